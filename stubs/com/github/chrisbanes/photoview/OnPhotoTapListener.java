// Stand-in for PhotoView's OnPhotoTapListener: a marker type; the app's tap handler reads it back by cast.
package com.github.chrisbanes.photoview;

public interface OnPhotoTapListener {
}
