/*
 * One shared zero-length int array for callers to reuse.
 */
package app.ui.status;

public abstract class ArrayConstants {
    public static final int[] EMPTY_INTS = new int[0];
}
