/*
 * Inflates the options layout and gives each of its four choices a WallpaperClickListener that
 * holds this dialog and the index of that choice.
 */
package ui.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.calbevel.Monster_For_MotoGP_Wallpapers.R;

/** Where to put the wallpaper: home screen, lock screen, both, or download it instead. */
public final class WallpaperOptionsDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wallpaper_options, container, false);
        // The array position is the action number passed on: home 0, lock 1, both 2, download 3.
        // Reordering the array changes what each button does.
        int[] ids = {R.id.optionHome, R.id.optionLock, R.id.optionBoth, R.id.optionDownload};
        for (int action = 0; action < ids.length; action++) {
            view.findViewById(ids[action]).setOnClickListener(new WallpaperClickListener(this, action));
        }
        return view;
    }
}
