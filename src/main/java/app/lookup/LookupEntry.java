/*
 * An immutable holder: all four fields are final and set once in the constructor, and kind is
 * stored as given, without checks.
 */
package app.lookup;

/**
 * Three looked-up values kept together, with the kind of lookup they came from.
 */
public final class LookupEntry {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LookupEntry(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
