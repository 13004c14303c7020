// Stand-in for the library Mapbox Maps SDK (com.mapbox.mapboxsdk:mapbox-android-sdk, not usable here):
// only the members this app calls. The app uses BubbleLayout only as the root view type of a callout layout.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLayout extends LinearLayout {

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
