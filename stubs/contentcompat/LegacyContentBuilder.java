// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompatImpl (internal, below API 31): builds a real ContentInfoCompat.
package contentcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Unlike AndroidX, clip and source are fields set directly here, and flags cannot be set.
 */
public class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    private Uri linkUri;
    private Bundle extras;

    @Override public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
