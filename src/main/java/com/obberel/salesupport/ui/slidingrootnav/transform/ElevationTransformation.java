/*
 * Sets a view's elevation from zero toward a fixed end value as drag progress grows, by linear
 * interpolation through SideNavUtils.evaluate.
 */
package com.obberel.salesupport.ui.slidingrootnav.transform;

import android.view.View;

import com.obberel.salesupport.ui.slidingrootnav.util.SideNavUtils;

public class ElevationTransformation implements RootTransformation {

    private final static float START_ELEVATION = 0;
    private final float endElevation;

    public ElevationTransformation(float endElevation) {
        this.endElevation = endElevation;
    }

    @Override
    public void transform(float progress, View view) {
        // setElevation exists only from API 21, so older devices skip the call and keep their
        // elevation.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            float elevation = SideNavUtils.evaluate(progress, START_ELEVATION, this.endElevation);
            view.setElevation(elevation);
        }
    }
}
