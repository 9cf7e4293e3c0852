// Stand-in for emoji2's EmojiCompat, holding only its MetadataRepoLoaderCallback.
package androidx.emoji2.text;

import app.net.util.EmojiMetadataRepo;

public class EmojiCompat {
    public static class MetadataRepoLoaderCallback {
        public EmojiMetadataRepo loaded;
        public Throwable failure;

        /**
         * Unlike emoji2, where these callback methods are abstract, this stub's onLoaded and
         * onFailed just record their argument in a field.
         */
        public void onLoaded(EmojiMetadataRepo repo) {
            loaded = repo;
        }

        public void onFailed(Throwable error) {
            failure = error;
        }
    }
}
