// Stand-in for emoji2's MetadataRepo (typeface + metadata table) and, in its second role, WorkManager's Trackers
// (the names of constraints currently unmet).
package app.net.util;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

public class EmojiMetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadataList;
    public final Set<String> unmetConstraints = new HashSet<>();

    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
