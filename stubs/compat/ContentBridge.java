// Stand-in for two AndroidX core internals under one obfuscated name: InputContentInfoCompat (field content = its impl,
// an inputcontent.ContentInfoHolder) and ContentInfoCompat's API 31 builder (ctor (ClipData, int)).
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

import contentcompat.ContentBuilder;

public class ContentBridge implements ContentBuilder {
    public Object content;
    private final ContentInfoCompat.Builder builder;

    public ContentBridge(ClipData clip, int source) {
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override public ContentInfoCompat build() {
        return builder.build();
    }
}
