package listeners;

import android.view.View;

import java.util.ArrayList;

/** Receives one page of wallpapers from WallpaperRepository.loadPage (on the main thread); onClick is the side-sheet accessibility action. */
public interface ResultListener {
    void onResult(ArrayList list);

    boolean onClick(View view);
}
