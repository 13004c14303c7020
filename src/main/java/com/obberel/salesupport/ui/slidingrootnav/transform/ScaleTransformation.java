/*
 * Scales a view uniformly on both axes, from full size (1) toward a chosen end scale, as drag
 * progress rises.
 */
package com.obberel.salesupport.ui.slidingrootnav.transform;

import android.view.View;

import com.obberel.salesupport.ui.slidingrootnav.util.SideNavUtils;

public class ScaleTransformation implements RootTransformation {

    private final static float START_SCALE = 1f;
    private final float endScale;

    public ScaleTransformation(float endScale) {
        this.endScale = endScale;
    }

    @Override
    public void transform(float progress, View view) {
        // With endScale 0.7 and progress 0.5 the scale is 1 + 0.5 * (0.7 - 1) = 0.85.
        float scale = SideNavUtils.evaluate(progress, START_SCALE, this.endScale);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
