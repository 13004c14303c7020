package com.obberel.salesupport.ui.slidingrootnav.callback;

/**
 * Brackets one drag gesture: start first, then end with resulting menu state.
 */
public interface DragStateListener {

    /**
     * Called when starts to drag sliding root nav layout
     */
    void onDragStart();

    /**
     * Called when sliding root nav layout drag is ended
     *
     * @param isMenuOpened opened state of menu
     */
    void onDragEnd(boolean isMenuOpened);
}
