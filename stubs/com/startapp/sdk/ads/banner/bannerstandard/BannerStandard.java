// Stand-in for StartApp's BannerStandard: a plain placeholder view; c is an internal refresh.
package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class BannerStandard extends View {
    public BannerStandard(Context context) {
        super(context);
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.rgb(0, 150, 136));
    }

    /** Banner height, not the whole space a plain View would take. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getSuggestedMinimumHeight());
    }

    public static void c(BannerStandard banner) {
        banner.invalidate();
    }
}
