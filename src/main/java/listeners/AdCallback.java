package listeners;

import android.view.View;
import android.widget.Toast;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/** StartApp ad shown from the reward dialog: the progress goes away when the ad closes or cannot show. */
public final class AdCallback implements AdDisplayListener {
    public final WallpaperActivity activity;

    public AdCallback(WallpaperActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adHidden(Ad ad) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
    }
}
