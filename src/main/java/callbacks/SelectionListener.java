/*
 * A one-method callback, so it can be written as a lambda; it receives the picked item untyped.
 */
package callbacks;

/** Told of the item picked in a list. */
public interface SelectionListener {
    void onSelected(Object item);
}
