package common;

/**
 * A screen whose binding's views call back into it.
 */
public interface ViewActions {
}
