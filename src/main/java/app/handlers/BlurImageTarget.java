/*
 * Takes a bitmap decoded by Glide and puts it on the wallpaper screen in one of two ways, chosen
 * by mode. Mode 0 acts only while the activity is still loading. It runs a radius-10 stack blur
 * over all four channels: a horizontal pass into per-channel arrays, then a vertical pass back
 * into packed pixels, and the result fades into blurImageView. Any other mode fades the bitmap
 * unchanged into photoView. Both fades run a WallTask built with this target when they end.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import app.wallpaper.dispatch.WallTask;

import java.lang.reflect.Array;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BlurImageTarget extends CustomTarget<Bitmap> {
    public final int mode;
    public final WallpaperActivity activity;

    public BlurImageTarget(WallpaperActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    private final void onPlaceholderCleared(Drawable drawable) {
    }

    private final void onPlaceholderSet(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        switch (this.mode) {
            case 0:
                // After the full wallpaper has loaded, isLoading is false, and a late preview is
                // dropped instead of covering the sharp image.
                if (activity.isLoading) {
                    // The view starts transparent so the fade to alpha 1 at the end has something
                    // to animate.
                    activity.blurImageView.setAlpha(0.0f);
                    ImageView imageView = activity.blurImageView;
                    // A factor of 1.0 keeps the size, e.g. 400x300 stays 400x300; the copy is
                    // mutable, as setPixels at the end needs.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 1.0f), Math.round(bitmap.getHeight() * 1.0f), false);
                    Bitmap bitmapCopy = scaledBitmap.copy(scaledBitmap.getConfig(), true);
                    int width = bitmapCopy.getWidth();
                    int height = bitmapCopy.getHeight();
                    // One int per pixel; width*height is the index range for pixels and for all
                    // four channel arrays.
                    int size = width * height;
                    int[] pixels = new int[size];
                    Log.e("pix", width + " " + height + " " + size);
                    bitmapCopy.getPixels(pixels, 0, width, 0, 0, width, height);
                    int lastX = width - 1;
                    int lastY = height - 1;
                    int[] reds = new int[size];
                    int[] greens = new int[size];
                    int[] blues = new int[size];
                    int[] alphas = new int[size];
                    // Holds clamped neighbour offsets, sized for the longer side so the vertical
                    // pass can reuse it.
                    int[] edgeOffsets = new int[Math.max(width, height)];
                    // Lookup table dividing a weighted sum by 121, the total weight of a radius-10 stack
                    int[] divide = new int[30976];
                    // The weights 1..11..1 sum to 11+2*(1+...+10)=121, and the largest channel
                    // sum, 255*121=30855, stays below the table size 30976 (256*121).
                    for (int i = 0; i < 30976; i++) {
                        divide[i] = i / 121;
                    }
                    // A ring of the 21 samples in the current window, each holding red, green,
                    // blue and alpha.
                    int[][] stack = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 21, 4);

                    // Stack blur with radius 10 on all four channels: horizontal pass first
                    int index = 0;
                    // index grows by one per pixel, so at the start of each row it equals
                    // rowStart.
                    int rowStart = 0;
                    for (int y = 0; y < height; y++) {
                        int redSum = 0;
                        int greenSum = 0;
                        int blueSum = 0;
                        int alphaSum = 0;
                        int redOut = 0;
                        int greenOut = 0;
                        int blueOut = 0;
                        int alphaOut = 0;
                        int redIn = 0;
                        int greenIn = 0;
                        int blueIn = 0;
                        int alphaIn = 0;
                        // Fills the window for x=0. Positions left of the edge repeat the first
                        // pixel and positions past lastX repeat the last one, e.g. with width 5,
                        // i=7 reads pixel 4.
                        for (int i = -10; i <= 10; i++) {
                            int pixel = pixels[Math.min(lastX, Math.max(i, 0)) + index];
                            int[] entry = stack[i + 10];
                            entry[0] = (pixel & 0xff0000) >> 16;
                            entry[1] = (pixel & 0xff00) >> 8;
                            entry[2] = pixel & 0xff;
                            entry[3] = (pixel >> 24) & 0xff;
                            // Triangular weight, from 1 at distance 10 up to 11 at the centre.
                            int weight = 11 - Math.abs(i);
                            redSum += entry[0] * weight;
                            greenSum += entry[1] * weight;
                            blueSum += entry[2] * weight;
                            alphaSum += entry[3] * weight;
                            // Samples right of the centre make up the incoming sum; the centre and
                            // the left side make up the outgoing sum that shrinks the total as the
                            // window slides.
                            if (i > 0) {
                                redIn += entry[0];
                                greenIn += entry[1];
                                blueIn += entry[2];
                                alphaIn += entry[3];
                            } else {
                                redOut += entry[0];
                                greenOut += entry[1];
                                blueOut += entry[2];
                                alphaOut += entry[3];
                            }
                        }
                        // At the start of each row, the window's centre sits in slot 10 of the
                        // ring.
                        int stackPointer = 10;
                        for (int x = 0; x < width; x++) {
                            // Each output is the weighted sum divided by 121, read from the table.
                            reds[index] = divide[redSum];
                            greens[index] = divide[greenSum];
                            blues[index] = divide[blueSum];
                            alphas[index] = divide[alphaSum];
                            // One step right lowers the weight of every left-side sample by one,
                            // so the whole outgoing sum is subtracted.
                            redSum -= redOut;
                            greenSum -= greenOut;
                            blueSum -= blueOut;
                            alphaSum -= alphaOut;
                            // (stackPointer+11)%21 is the slot ten places behind the centre, the
                            // oldest sample; it leaves the window, and its slot is reused for the
                            // sample entering on the right.
                            int[] entry = stack[(stackPointer + 11) % 21];
                            redOut -= entry[0];
                            greenOut -= entry[1];
                            blueOut -= entry[2];
                            alphaOut -= entry[3];
                            // These offsets depend only on x, so they are built on the first row
                            // and reused for every later row.
                            if (y == 0) {
                                // Clamps to the last column, e.g. width 5 and x=2 gives
                                // min(13,4)=4.
                                edgeOffsets[x] = Math.min(x + 11, lastX);
                            }
                            int pixel = pixels[rowStart + edgeOffsets[x]];
                            entry[0] = (pixel & 0xff0000) >> 16;
                            entry[1] = (pixel & 0xff00) >> 8;
                            entry[2] = pixel & 0xff;
                            entry[3] = (pixel >> 24) & 0xff;
                            redIn += entry[0];
                            greenIn += entry[1];
                            blueIn += entry[2];
                            alphaIn += entry[3];
                            // Adding the incoming sum raises every right-side sample by one weight
                            // step.
                            redSum += redIn;
                            greenSum += greenIn;
                            blueSum += blueIn;
                            alphaSum += alphaIn;
                            // Advances the centre; the sample that becomes the centre moves from
                            // the incoming sum to the outgoing sum.
                            stackPointer = (stackPointer + 1) % 21;
                            entry = stack[stackPointer];
                            redOut += entry[0];
                            greenOut += entry[1];
                            blueOut += entry[2];
                            alphaOut += entry[3];
                            redIn -= entry[0];
                            greenIn -= entry[1];
                            blueIn -= entry[2];
                            alphaIn -= entry[3];
                            index++;
                        }
                        rowStart += width;
                    }

                    // Vertical pass, writing the final pixels
                    for (int x = 0; x < width; x++) {
                        // Starts ten rows above the top; Math.max(0, offset) below maps those rows
                        // to row 0.
                        int offset = -10 * width;
                        int redSum = 0;
                        int greenSum = 0;
                        int blueSum = 0;
                        int alphaSum = 0;
                        int redOut = 0;
                        int greenOut = 0;
                        int blueOut = 0;
                        int alphaOut = 0;
                        int redIn = 0;
                        int greenIn = 0;
                        int blueIn = 0;
                        int alphaIn = 0;
                        for (int i = -10; i <= 10; i++) {
                            // Reads the horizontally blurred channel arrays, not the original
                            // pixels.
                            int source = Math.max(0, offset) + x;
                            int[] entry = stack[i + 10];
                            entry[0] = reds[source];
                            entry[1] = greens[source];
                            entry[2] = blues[source];
                            entry[3] = alphas[source];
                            int weight = 11 - Math.abs(i);
                            redSum += reds[source] * weight;
                            greenSum += greens[source] * weight;
                            blueSum += blues[source] * weight;
                            alphaSum += alphas[source] * weight;
                            if (i > 0) {
                                redIn += entry[0];
                                greenIn += entry[1];
                                blueIn += entry[2];
                                alphaIn += entry[3];
                            } else {
                                redOut += entry[0];
                                greenOut += entry[1];
                                blueOut += entry[2];
                                alphaOut += entry[3];
                            }
                            // A tall image moves down one row per step. A short one, e.g. height
                            // 5, has offset stop at 4*width after 14 steps, so the rest of the
                            // window repeats the bottom row.
                            if (i < lastY) {
                                offset += width;
                            }
                        }
                        // target walks down column x, one row per step.
                        int target = x;
                        int stackPointer = 10;
                        for (int y = 0; y < height; y++) {
                            // Packs the four blurred channels back into one int, with alpha in the
                            // top byte, then red, green and blue.
                            pixels[target] = divide[alphaSum] << 24 | divide[redSum] << 16 | divide[greenSum] << 8 | divide[blueSum];
                            redSum -= redOut;
                            greenSum -= greenOut;
                            blueSum -= blueOut;
                            alphaSum -= alphaOut;
                            int[] entry = stack[(stackPointer + 11) % 21];
                            redOut -= entry[0];
                            greenOut -= entry[1];
                            blueOut -= entry[2];
                            alphaOut -= entry[3];
                            // Built during the first column and reused for the others; stored
                            // already multiplied by width, so it is a row offset.
                            if (x == 0) {
                                edgeOffsets[y] = Math.min(y + 11, lastY) * width;
                            }
                            int source = edgeOffsets[y] + x;
                            entry[0] = reds[source];
                            entry[1] = greens[source];
                            entry[2] = blues[source];
                            entry[3] = alphas[source];
                            redIn += entry[0];
                            greenIn += entry[1];
                            blueIn += entry[2];
                            alphaIn += entry[3];
                            redSum += redIn;
                            greenSum += greenIn;
                            blueSum += blueIn;
                            alphaSum += alphaIn;
                            stackPointer = (stackPointer + 1) % 21;
                            entry = stack[stackPointer];
                            redOut += entry[0];
                            greenOut += entry[1];
                            blueOut += entry[2];
                            alphaOut += entry[3];
                            redIn -= entry[0];
                            greenIn -= entry[1];
                            blueIn -= entry[2];
                            alphaIn -= entry[3];
                            target += width;
                        }
                    }
                    Log.e("pix", width + " " + height + " " + size);
                    // Writes the blurred pixels into the mutable copy, which is then shown.
                    bitmapCopy.setPixels(pixels, 0, width, 0, 0, width, height);
                    imageView.setImageBitmap(bitmapCopy);
                    // The fade to full opacity lasts 300 ms, and WallTask mode 5 runs when it
                    // ends.
                    activity.blurImageView.animate().withEndAction(new WallTask(this, 5)).alpha(1.0f).setDuration(300L).start();
                }
                break;
            default:
                // Shows the bitmap as received, with the same 300 ms fade and WallTask mode 6 at
                // the end.
                activity.photoView.setAlpha(0.0f);
                activity.photoView.setImageBitmap(bitmap);
                activity.photoView.animate().withEndAction(new WallTask(this, 6)).alpha(1.0f).setDuration(300L).start();
                break;
        }
    }
}
