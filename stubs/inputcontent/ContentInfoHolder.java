// Stand-in for AndroidX core's InputContentInfoCompat impl (API 25+): wraps the platform InputContentInfo.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Offers no releasePermission, unlike AndroidX's impl, so a permission granted through
 * requestPermission is not released here.
 */
public class ContentInfoHolder {
    private final InputContentInfo info;

    public ContentInfoHolder(InputContentInfo info) {
        this.info = info;
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public Object unwrap() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
