// Stand-in for emoji2's MetadataRepoLoaderCallback (D = onLoaded, C = onFailed); not Glide.
package com.bumptech.glide;

import app.net.util.EmojiMetadataRepo;

public class d_2 {
    public EmojiMetadataRepo loaded;
    public Throwable failure;

    public void D(EmojiMetadataRepo repo) {
        loaded = repo;
    }

    public void C(Throwable error) {
        failure = error;
    }
}
