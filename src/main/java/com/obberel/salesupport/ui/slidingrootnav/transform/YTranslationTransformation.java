/*
 * Moves a view vertically from its resting position toward a fixed end offset in step with drag
 * progress, using linear interpolation.
 */
package com.obberel.salesupport.ui.slidingrootnav.transform;

import android.view.View;

import com.obberel.salesupport.ui.slidingrootnav.util.SideNavUtils;

public class YTranslationTransformation implements RootTransformation {

    private final static float START_TRANSLATION = 0;
    private final float endTranslation;

    public YTranslationTransformation(float endTranslation){
        this.endTranslation = endTranslation;
    }

    @Override
    public void transform(float progress, View view) {
            // With endTranslation 200 and progress 0.25, the view moves 0 + 0.25 * 200 = 50 pixels
            // down.
            float translateY = SideNavUtils.evaluate(progress, START_TRANSLATION, this.endTranslation);
            view.setTranslationY(translateY);
    }
}
