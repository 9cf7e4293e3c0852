/*
 * Chooses the ad network from settings read through ResponseUtils.getPreLoginString, then shows a
 * banner or loads an interstitial with it. showBanner tries AdMob, then Audience Network, then
 * StartApp, and adds only the first whose setting equals "1" to the container. prepareAds does the
 * same for interstitials with AdMob and Audience Network only, handing the activity and mode 1 to
 * that network's callback. afterAdDismissed closes the loop by requesting the next one.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import app.handlers.FbInterstitialListener;
import app.handlers.InterstitialLoadCallback;
import app.net.util.ResponseUtils;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;

/**
 * Banner and interstitial for the screens other than WallpaperActivity, per the settings in
 * PreLoginPreferences: a priority of "1" selects a network, AdMob before Audience Network.
 */
public final class AdHelper {

    public static void showBanner(Activity activity, LinearLayout container) {
        // equals is called on the stored value, so the setting must come back as a non-null
        // string; any value other than "1" skips this network.
        if (ResponseUtils.getPreLoginString(activity, "admob_banner_priority").equals("1")) {
            AdView banner = new AdView(activity);
            banner.setAdUnitId(ResponseUtils.getPreLoginString(activity, "admob_banner_id"));
            container.addView(banner);
            banner.loadAd(new AdRequest(new AdRequest.Builder()));
        } else if (ResponseUtils.getPreLoginString(activity, "fb_banner_priority").equals("1")) {
            com.facebook.ads.AdView banner = new com.facebook.ads.AdView(activity,
                    ResponseUtils.getPreLoginString(activity, "fb_banner_id"));
            container.addView(banner);
            banner.loadAd();
        } else if (ResponseUtils.getPreLoginString(activity, "StartAppBanner").equals("1")) {
            // Unlike the other two networks, StartApp gets no unit id and no load call here.
            container.addView(new BannerStandard(activity));
        }
    }

    public static void prepareAds(Activity activity) {
        if (ResponseUtils.getPreLoginString(activity, "admob_inter_priority").equals("1")) {
            // Mode 1 here, where WallpaperActivity passes 0 for its own load.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, ResponseUtils.getPreLoginString(activity, "admob_inter_id"),
                    new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(activity, 1));
        } else if (ResponseUtils.getPreLoginString(activity, "fb_inter_priority").equals("1")) {
            InterstitialAd ad = new InterstitialAd(activity, ResponseUtils.getPreLoginString(activity, "fb_inter_id"));
            // The listener is attached through the load config, so it receives the events of this
            // load.
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new FbInterstitialListener(activity, 1)).build());
        }
    }

    /** The next interstitial is requested once one closes. */
    public static void afterAdDismissed(Activity activity) {
        prepareAds(activity);
    }
}
