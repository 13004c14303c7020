// Stand-in for the library FlowingDrawer (com.mxn.soul:flowingdrawer-core, not served by any registry):
// only the members this app calls. The app uses FlowingDrawer only as a layout root view type.
package com.mxn.soul.flowingdrawer_core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlowingDrawer extends FrameLayout {

    public FlowingDrawer(Context context) {
        super(context);
    }

    public FlowingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowingDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
