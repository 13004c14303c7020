package com.obberel.salesupport.ui.slidingrootnav.callback;

/**
 * Notified with the current drag progress of the sliding root layout.
 */
public interface DragListener {

    /**
     * Callback for drag events
     * @param progress the progress of the drag
     */
    void onDrag(float progress);
}
