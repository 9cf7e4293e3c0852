// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat (internal): the builder calls this app makes.
package contentcompat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
