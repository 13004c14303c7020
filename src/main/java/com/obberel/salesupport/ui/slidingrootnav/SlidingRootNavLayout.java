/*
 * A FrameLayout with the menu below and the root view above, whose state is a single dragProgress
 * from 0 (closed) to 1 (open). openMenu and closeMenu animate that value. Each step passes through
 * changeMenuVisibility, which applies the transformations, slides the root view by maxDragDistance
 * times the progress and informs the drag listeners. When the menu is not closed and content
 * clicks are off, touches inside the root view's visible bounds are taken here, and a release
 * closes the menu. The open state is saved with the view state and restored from it.
 */
package com.obberel.salesupport.ui.slidingrootnav;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.obberel.salesupport.ui.slidingrootnav.callback.DragListener;
import com.obberel.salesupport.ui.slidingrootnav.callback.DragStateListener;
import com.obberel.salesupport.ui.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the menu view behind the activity's content (the root view). Opening slides the root view
 * to the side by maxDragDistance and applies the transformations with the progress (0 closed, 1
 * open), uncovering the menu.
 */
public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    private static final String EXTRA_SUPER = "extra_super";
    private static final String EXTRA_IS_OPENED = "extra_is_opened";
    /**
     * Length of one open or close animation, in milliseconds.
     */
    private static final long ANIMATION_DURATION = 300;

    private View rootView;
    /**
     * Values between 0 and 1 come only from the animator.
     */
    private float dragProgress;
    private int maxDragDistance;
    private boolean isContentClickableWhenMenuOpened = true;

    private final List<RootTransformation> transformations = new ArrayList<>();
    private final List<DragListener> dragListeners = new ArrayList<>();
    private final List<DragStateListener> dragStateListeners = new ArrayList<>();

    private ValueAnimator animator;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    void setRootView(View rootView) {
        this.rootView = rootView;
    }

    void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    void setContentClickableWhenMenuOpened(boolean contentClickableWhenMenuOpened) {
        isContentClickableWhenMenuOpened = contentClickableWhenMenuOpened;
    }

    void addRootTransformation(RootTransformation transformation) {
        transformations.add(transformation);
    }

    void addDragListener(DragListener listener) {
        dragListeners.add(listener);
    }

    void addDragStateListener(DragStateListener listener) {
        dragStateListeners.add(listener);
    }

    @Override
    public boolean isMenuOpened() {
        // True only at exactly 1, so the menu counts as open only once an opening has fully ended.
        return dragProgress == 1f;
    }

    public boolean isMenuClosed() {
        return dragProgress == 0f;
    }

    /**
     * This layout has no lock; the menu can always be moved.
     */
    public boolean isMenuLocked() {
        return false;
    }

    @Override
    public void openMenu() {
        animateTo(1f);
    }

    @Override
    public void closeMenu() {
        animateTo(0f);
    }

    void setMenuOpened(boolean opened) {
        changeMenuVisibility(opened ? 1f : 0f);
    }

    private void animateTo(float target) {
        if (animator != null) {
            // Cancelling first keeps an earlier animation from writing dragProgress alongside this
            // one; the new one starts from wherever the earlier one stopped.
            animator.cancel();
        }
        // Already at the target: no animation and no drag callbacks.
        if (dragProgress == target) {
            return;
        }
        for (DragStateListener listener : dragStateListeners) {
            listener.onDragStart();
        }
        // For example, from 0.4 to 1 the progress passes through values in between, and each one
        // goes to changeMenuVisibility.
        animator = ValueAnimator.ofFloat(dragProgress, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> changeMenuVisibility((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void changeMenuVisibility(float progress) {
        // Taken before the update, so setting the same 0 or 1 again does not report a second end.
        boolean changed = dragProgress != progress;
        dragProgress = progress;
        for (RootTransformation transformation : transformations) {
            transformation.transform(progress, rootView);
        }
        // For example, a maxDragDistance of 360 px at progress 0.5 shifts the root view 180 px to
        // the right.
        rootView.setTranslationX(maxDragDistance * progress);
        for (DragListener listener : dragListeners) {
            listener.onDrag(progress);
        }
        // The end of a move is reported once, when the progress reaches 0 or 1.
        if (changed && (progress == 0f || progress == 1f)) {
            for (DragStateListener listener : dragStateListeners) {
                listener.onDragEnd(progress == 1f);
            }
        }
    }

    /**
     * While the menu is open and the content must not be clickable, touches on the content are
     * taken here; a tap on it closes the menu.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the rest of this gesture to onTouchEvent instead of to the
        // content's children.
        if (!isContentClickableWhenMenuOpened && !isMenuClosed() && isOnRootView(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isContentClickableWhenMenuOpened && !isMenuClosed() && isOnRootView(ev)) {
            // Only the release closes the menu; down and move events are consumed with no effect.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                closeMenu();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnRootView(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // The root view's bounds after translation and scaling.
        float left = rootView.getX() + rootView.getWidth() * (1 - rootView.getScaleX()) / 2;
        float top = rootView.getY() + rootView.getHeight() * (1 - rootView.getScaleY()) / 2;
        // For example, width 1000 at scale 0.65 with getX 360 gives left 360 + 175 = 535 and right
        // 535 + 650 = 1185.
        return x >= left && x <= left + rootView.getWidth() * rootView.getScaleX()
                && y >= top && y <= top + rootView.getHeight() * rootView.getScaleY();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(EXTRA_SUPER, super.onSaveInstanceState());
        // Any progress above 0 is saved as open, so a half-open menu comes back fully open.
        state.putBoolean(EXTRA_IS_OPENED, !isMenuClosed());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast relies on the Bundle that onSaveInstanceState writes.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(EXTRA_SUPER));
        // Jumps to fully open or closed, without animation.
        setMenuOpened(bundle.getBoolean(EXTRA_IS_OPENED));
    }
}
