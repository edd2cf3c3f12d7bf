package Y2;

import kotlin.ResultKt;

/** Stand-in for Kotlin's Result.throwOnFailure under its R8 name: b. */
public final class n_2 {
    private n_2() {
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
