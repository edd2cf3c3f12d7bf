package app.ui.status;

public interface ValueListener {
    void onValueEntered(String str);

    void onCleared();
}
