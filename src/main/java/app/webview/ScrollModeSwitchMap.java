/*
 * Holds a table from each OverScrollMode ordinal to a fixed number from 1 to 4. Any constant
 * missing at run time throws NoSuchFieldError, which is caught so that its entry stays 0.
 */
package app.webview;

public abstract class ScrollModeSwitchMap {
    public static final int[] $SwitchMap$webview$OverScrollMode = new int[OverScrollMode.values().length];

    static {
        try {
            $SwitchMap$webview$OverScrollMode[OverScrollMode.ALWAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$OverScrollMode[OverScrollMode.IF_CONTENT_SCROLLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$OverScrollMode[OverScrollMode.NEVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$OverScrollMode[OverScrollMode.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
