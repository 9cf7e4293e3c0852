package app.wallpapers.probe;

import com.calbevel.Monster_For_MotoGP_Wallpapers.MainApplication;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.DashboardActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.MoreWallsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SearchActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization callback shared by several screens; its body only reads a static
 * field of the screen selected by {@code kind}.
 */
public final class WallpaperConstantReader implements OnInitializationCompleteListener {

    public final int kind;

    /**
     * Kind 0 reads MainApplication. Kinds 1 to 3 read Dashboard, MoreWalls and Search. Any other
     * value reads WallpaperActivity's interstitial.
     */
    public WallpaperConstantReader(int kind) {
        this.kind = kind;
    }

    /**
     * Whatever the kind, this only reads a static value into a local that is then discarded.
     * Nothing is stored or returned, and the InitializationStatus argument is ignored.
     */
    @Override public void onInitializationComplete(InitializationStatus status) {
        switch (kind) {
            case 1: { int v = DashboardActivity.DEFAULT_VALUE; break;
            }
            case 2: { int v = MoreWallsActivity.DEFAULT_VALUE; break;
            }
            case 3: { int v = SearchActivity.DEFAULT_VALUE; break;
            }
            case 0: { int v = MainApplication.DEFAULT_VALUE; break;
            }
            default: { InterstitialAd v = WallpaperActivity.fbInterstitialAd; break;
            }
        }
    }
}
