// Stand-in for an AdMob internal result handler.
package results;

public interface ResultHandler {
    void onResult(int code, Object data);
}
