package com.obberel.salesupport.ui.slidingrootnav;

/**
 * The side menu as seen by an activity: open it, close it, ask whether it is open.
 */
public interface SlidingRootNav {

    boolean isMenuOpened();

    void openMenu();

    void closeMenu();
}
