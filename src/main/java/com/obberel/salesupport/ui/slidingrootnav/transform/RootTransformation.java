package com.obberel.salesupport.ui.slidingrootnav.transform;

import android.view.View;

/**
 * Maps drag progress onto a visual property of the given view.
 */
public interface RootTransformation {

    /**
     * @param progress the progress of the drag
     * @param view the view to be transformed
     */
    void transform(float progress, View view);
}
