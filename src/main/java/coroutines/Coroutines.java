/*
 * Puts the launch helper and a scope factory under one class. scopeOf builds a scope from a
 * context, and kotlinx adds a Job when the context has none.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * CoroutineLauncher's launch, with kotlinx's CoroutineScope(context) as scopeOf.
 */
public final class Coroutines extends CoroutineLauncher {
    private Coroutines() {
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
