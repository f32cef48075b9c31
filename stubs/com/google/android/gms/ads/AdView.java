// Stand-in for the ads SDK's banner: a plain box once its request is answered.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        postDelayed(() -> setBackgroundColor(Color.LTGRAY), 1000);
    }
}
