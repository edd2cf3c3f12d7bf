/*
 * Passes a defaults mask through to kotlinx's launch, settling each masked argument before the
 * call.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts a coroutine in a scope: kotlinx's launch. Bit 1 of defaults takes the empty context in
 * place of context, bit 2 the default start in place of start.
 */
public class CoroutineLauncher {
    /**
     * Protected so that Coroutines can extend it; the class itself has only static members.
     */
    protected CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Example: defaults 3 launches with the empty context and the default start, whatever
        // context and start were passed. Defaults 0 uses both as given.
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }
}
