package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for androidx.core's InputContentInfoCompat before API 25
 * (InputContentInfoCompat.InputContentInfoCompatBaseImpl, which androidx.core keeps
 * package-private): the content's URI, its description and an optional link.
 */
public class InputContentInfoCompatBaseImpl {
    public final Uri mContentUri;
    public final ClipDescription mDescription;
    public final Uri mLinkUri;

    public InputContentInfoCompatBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.mContentUri = contentUri;
        this.mDescription = description;
        this.mLinkUri = linkUri;
    }
}
