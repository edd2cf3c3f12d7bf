/*
 * Returns Object because a failed Result is, at runtime, its wrapped failure value, which Java
 * code passes on as it is.
 */
package messages;

import kotlin.ResultKt;

/**
 * The failed outcome that a Pigeon reply hands its callback: Kotlin's Result.failure.
 */
public final class Outcomes {
    private Outcomes() {
    }

    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
