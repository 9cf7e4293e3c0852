// Stand-in for PhotoView's OnPhotoTapListener (obfuscated N1.e_2): a marker type; the app's tap handler reads it back by cast.
package callbacks;

public interface LayoutCallback {
}
