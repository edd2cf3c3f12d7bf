package app.ui.status;

/**
 * Callbacks for a value being entered and for the input being cleared.
 */
public interface ValueListener {
    void onValueEntered(String value);

    void onCleared();
}
