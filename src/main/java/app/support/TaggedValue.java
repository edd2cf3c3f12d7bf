/*
 * Pairs an int tag with a string; both are fixed at construction.
 */
package app.support;

/**
 * A name with the tag of what it names.
 */
public final class TaggedValue {
    public final int tag;
    public final String value;

    public TaggedValue(int tag, String value) {
        this.tag = tag;
        this.value = value;
    }
}
