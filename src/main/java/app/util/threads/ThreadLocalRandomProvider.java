package app.util.threads;

import runtime.Checks;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final PerThreadDefaults threadRandom = new PerThreadDefaults(0);

    @Override
    public final Random getRandom() {
        // get() never returns null here, because initialValue for kind 0 always creates a Random.
        PerThreadDefaults perThreadDefaults = this.threadRandom;
        Object obj = perThreadDefaults.get();
        Checks.checkExpressionNotNull(obj, "get(...)");
        return (Random) obj;
    }
}
