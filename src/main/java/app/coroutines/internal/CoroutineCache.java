/*
 * Keeps a shared LookupEntry built from null parts, plus a writable static slot for a cached
 * entry.
 */
package app.coroutines.internal;

import app.lookup.LookupEntry;

public abstract class CoroutineCache {

    public static final LookupEntry EMPTY = new LookupEntry(null, null, null, 13);
    public static LookupEntry cachedResult;
}
