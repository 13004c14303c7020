/*
 * Lets code that expects a DrawerLayout open, close and query a SlidingRootNavLayout instead. Each
 * overridden drawer call is forwarded to the adaptee, and the gravity argument is ignored.
 */
package com.obberel.salesupport.ui.slidingrootnav.util;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import com.obberel.salesupport.ui.slidingrootnav.SlidingRootNavLayout;

public class ActionBarToggleAdapter extends DrawerLayout {

    private SlidingRootNavLayout adaptee;

    public ActionBarToggleAdapter(Context context) {
        super(context);
    }

    @Override
    public void openDrawer(int edgeGravity) {
        adaptee.openMenu();
    }

    @Override
    public void closeDrawer(int edgeGravity) {
        adaptee.closeMenu();
    }

    @Override
    public boolean isDrawerVisible(int edgeGravity) {
        return !adaptee.isMenuClosed();
    }

    @Override
    public int getDrawerLockMode(int edgeGravity) {

        // A locked menu reports locked closed or locked open according to its current state;
        // otherwise it reports unlocked.
        if(adaptee.isMenuLocked() && adaptee.isMenuClosed())
            return LOCK_MODE_LOCKED_CLOSED;
        else if(adaptee.isMenuLocked() && !adaptee.isMenuClosed())
            return LOCK_MODE_LOCKED_OPEN;

        return LOCK_MODE_UNLOCKED;
    }

    /**
     * Must be called before any drawer method, since each of those dereferences adaptee.
     */
    public void setAdaptee(SlidingRootNavLayout adaptee) {
        this.adaptee = adaptee;
    }
}
