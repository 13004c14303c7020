// Stand-in for the library Mapbox Maps SDK (com.mapbox.mapboxsdk:mapbox-android-sdk, not usable here):
// only the members this app calls. The app uses MapView only as a view type in layouts.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
