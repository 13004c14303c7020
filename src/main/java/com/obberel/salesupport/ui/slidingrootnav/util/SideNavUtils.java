/*
 * Linear interpolation helper used by the drag transformations.
 */
package com.obberel.salesupport.ui.slidingrootnav.util;

public abstract class SideNavUtils {


    /**
     * Fraction 0 yields startValue and 1 yields endValue; values outside 0..1 extrapolate.
     */
    public static float evaluate(float fraction, float startValue, float endValue) {
        return startValue + fraction * (endValue - startValue);
    }
}
