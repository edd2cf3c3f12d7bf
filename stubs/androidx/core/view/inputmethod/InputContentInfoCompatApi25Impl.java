package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Stand-in for androidx.core's InputContentInfoCompat from API 25
 * (InputContentInfoCompat.InputContentInfoCompatApi25Impl, which androidx.core keeps
 * package-private): the platform's InputContentInfo.
 */
public final class InputContentInfoCompatApi25Impl {
    public final InputContentInfo mObject;

    public InputContentInfoCompatApi25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.mObject = new InputContentInfo(contentUri, description, linkUri);
    }
}
