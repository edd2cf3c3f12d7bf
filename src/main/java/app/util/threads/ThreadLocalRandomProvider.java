/*
 * Hands each calling thread its own Random, made on that thread's first call and reused after
 * that.
 */
package app.util.threads;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final PerThreadDefaults threadRandom = new PerThreadDefaults(0);

    @Override
    public final Random getRandom() {
        PerThreadDefaults perThreadDefaults = this.threadRandom;
        Object obj = perThreadDefaults.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
