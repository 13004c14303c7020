/*
 * A FrameLayout that is measured as a square. onMeasure passes the width spec for both dimensions,
 * so the height follows the width the parent allows; for example, exactly 300px wide yields
 * exactly 300px tall. The four constructors only forward to FrameLayout, so the view can be
 * created from code or from XML, with or without style attributes.
 */
package com.obberel.salesupport.ui.kunjunganrute;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquaredFrameLayout extends FrameLayout {

    public SquaredFrameLayout(Context context) {
        super(context);
    }

    public SquaredFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquaredFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquaredFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure height with the width spec so the layout stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
