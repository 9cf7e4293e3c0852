// Stand-in for StartApp's AdDisplayListener.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

/**
 * Declares no adClicked, which StartApp's listener also has, so a click is never reported here.
 */
public interface AdDisplayListener {
    void adDisplayed(Ad ad);

    void adHidden(Ad ad);

    void adNotDisplayed(Ad ad);
}
