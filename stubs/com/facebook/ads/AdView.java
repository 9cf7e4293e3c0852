// Stand-in for Audience Network's banner AdView: a plain placeholder view, shown once loaded for a non-empty placement id.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.rgb(66, 103, 178));
        setVisibility(GONE);
    }

    /** Banner height, not the whole space a plain View would take. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getSuggestedMinimumHeight());
    }

    public void loadAd() {
        post(() -> setVisibility(placementId != null && !placementId.isEmpty() ? VISIBLE : GONE));
    }
}
