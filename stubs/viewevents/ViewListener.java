// Stand-in for an unidentified library's view-event listener (WallTask default kind): only the member this app calls.
package viewevents;

import android.view.View;

public interface ViewListener {
    void onViewEvent(ViewItem item, View view, boolean handled);
}
