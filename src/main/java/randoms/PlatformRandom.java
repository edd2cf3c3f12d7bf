/*
 * Supplies randomness from the calling thread's own generator, so threads never share a single
 * Random instance.
 */
package randoms;

import app.util.threads.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The platform's own per-thread Random.
 */
public final class PlatformRandom extends RandomProvider {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
