/*
 * Subclasses decide which Random instance each caller receives.
 */
package app.util.threads;

import java.util.Random;

/**
 * Gives the Random that the calling thread should use.
 */
public abstract class RandomProvider {
    public abstract Random getRandom();
}
