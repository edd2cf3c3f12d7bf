/*
 * Chooses the process-wide random provider once: PlatformRandom from API 34 on or when the version
 * is unknown, else per-thread Randoms.
 */
package app.util.threads;

import platform.SdkVersion;

import randoms.PlatformRandom;

public abstract class RandomSources {
    public static final RandomProvider provider;

    static {
        Integer num = SdkVersion.current;
        provider = (num == null || num.intValue() >= 34) ? new PlatformRandom() : new ThreadLocalRandomProvider();
    }

    public RandomSources() {}

    public RandomSources(int i) {}
}
