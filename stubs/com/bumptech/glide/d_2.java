// Stand-in for emoji2's MetadataRepoLoaderCallback (D = onLoaded, C = onFailed) and core's TypefaceCompatUtil.mmap (B);
// not Glide.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.net.util.EmojiMetadataRepo;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class d_2 {
    public EmojiMetadataRepo loaded;
    public Throwable failure;

    public void D(EmojiMetadataRepo repo) {
        loaded = repo;
    }

    public void C(Throwable error) {
        failure = error;
    }

    public static MappedByteBuffer B(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
                FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
