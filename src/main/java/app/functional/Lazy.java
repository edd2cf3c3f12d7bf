/*
 * Offers only getValue, with no way to check whether the value has been computed yet.
 */
package app.functional;

/**
 * A value computed on first use.
 */
public interface Lazy {
    Object getValue();
}
