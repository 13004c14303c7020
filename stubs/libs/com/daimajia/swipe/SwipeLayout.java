// Stand-in for the library AndroidSwipeLayout (com.daimajia.swipelayout, support-library bound, not usable here):
// only the members this app calls. The last child is the surface; dragging it left reveals the first child
// (the bottom actions) by that child's width; close() slides it back.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private float downX, downY, startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * This stub snaps the surface back at once; the library's close() slides it back with an
     * animation by default.
     */
    public void close() {
        View surface = getSurface();
        if (surface != null) surface.setTranslationX(0);
    }

    private View getSurface() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View surface = getSurface();
        if (surface == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = surface.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurface();
        if (surface == null) return super.onTouchEvent(ev);
        float open = -getChildAt(0).getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                surface.setTranslationX(Math.max(open, Math.min(0, startTranslation + ev.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                surface.setTranslationX(surface.getTranslationX() < open / 2 ? open : 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
