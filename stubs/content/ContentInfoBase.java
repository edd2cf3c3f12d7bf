package content;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for androidx.core's InputContentInfoCompat before API 25: the content's URI, its
 * description and an optional link.
 */
public class ContentInfoBase {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
