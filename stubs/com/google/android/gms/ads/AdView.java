// Stand-in for AdMob's banner AdView: a plain placeholder view, shown once loaded for a non-empty unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.rgb(251, 188, 5));
        setVisibility(GONE);
    }

    /** Banner height, not the whole space a plain View would take. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getSuggestedMinimumHeight());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        post(() -> setVisibility(adUnitId != null && !adUnitId.isEmpty() ? VISIBLE : GONE));
    }
}
