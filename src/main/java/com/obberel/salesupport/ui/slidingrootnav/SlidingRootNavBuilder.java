/*
 * Collects the side-menu settings and applies them in inject(). inject() moves the first child of
 * android.R.id.content into a new SlidingRootNavLayout and inflates the menu layout behind it. The
 * drag distance, the scale and the elevation come from the default constants. With a toolbar,
 * inject() also connects an ActionBarDrawerToggle to the layout's drag callbacks. The activity's
 * content view must already be set, and the with methods must be called before inject(), since
 * inject() reads their fields only then.
 */
package com.obberel.salesupport.ui.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

import com.obberel.salesupport.ui.slidingrootnav.callback.DragListener;
import com.obberel.salesupport.ui.slidingrootnav.callback.DragStateListener;
import com.obberel.salesupport.ui.slidingrootnav.transform.ElevationTransformation;
import com.obberel.salesupport.ui.slidingrootnav.transform.ScaleTransformation;
import com.obberel.salesupport.ui.slidingrootnav.util.ActionBarToggleAdapter;

/**
 * Wraps the activity's content view, set before inject(), together with the menu layout in a
 * SlidingRootNavLayout.
 */
public class SlidingRootNavBuilder {

    private static final float DEFAULT_END_SCALE = 0.65f;
    private static final int DEFAULT_END_ELEVATION_DP = 8;
    /**
     * The distance the content slides when the menu is fully open; dpToPx turns it into pixels.
     */
    private static final int DEFAULT_DRAG_DIST_DP = 180;

    // The layout saves and restores its open state itself, so it needs an id; this one lies
    // above the ids of View.generateViewId and below the resource ids.
    private static final int ROOT_LAYOUT_ID = 0x00ffffff;

    private final Activity activity;
    @LayoutRes
    private int menuLayoutRes;
    private Toolbar toolbar;
    private boolean isMenuOpened;
    /**
     * True by default, so the content keeps taking touches while the menu is open.
     */
    private boolean isContentClickableWhenMenuOpened = true;
    private Bundle savedState;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuLayout(@LayoutRes int layout) {
        menuLayoutRes = layout;
        return this;
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        isMenuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        isContentClickableWhenMenuOpened = clickable;
        return this;
    }

    /**
     * With a saved state the open state is restored from it, and withMenuOpened is not applied.
     */
    public SlidingRootNavBuilder withSavedState(Bundle state) {
        savedState = state;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // Only this first child is moved; it becomes the layout's root view, the one that slides.
        View oldRoot = contentView.getChildAt(0);
        contentView.removeAllViews();

        SlidingRootNavLayout newRoot = new SlidingRootNavLayout(activity);
        newRoot.setId(ROOT_LAYOUT_ID);
        View menu = LayoutInflater.from(activity).inflate(menuLayoutRes, newRoot, false);
        // The menu goes first, so the content is drawn over it.
        newRoot.addView(menu);
        newRoot.addView(oldRoot);
        // The layout slides and transforms this view, so it must be the same view as the one just
        // added.
        newRoot.setRootView(oldRoot);
        newRoot.setMaxDragDistance(dpToPx(DEFAULT_DRAG_DIST_DP));
        newRoot.addRootTransformation(new ScaleTransformation(DEFAULT_END_SCALE));
        newRoot.addRootTransformation(new ElevationTransformation(dpToPx(DEFAULT_END_ELEVATION_DP)));
        newRoot.setContentClickableWhenMenuOpened(isContentClickableWhenMenuOpened);
        // The new layout replaces the old content as the only child of the content frame.
        contentView.addView(newRoot);

        if (toolbar != null) {
            ActionBarToggleAdapter toggleAdapter = new ActionBarToggleAdapter(activity);
            toggleAdapter.setAdaptee(newRoot);
            // No content descriptions are given for the open/close states (0).
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, toggleAdapter, toolbar, 0, 0);
            // Sets the toolbar icon from the state the adapter reports now.
            toggle.syncState();
            newRoot.addDragListener(new DragListener() {
                @Override
                public void onDrag(float progress) {
                    // Each progress value, from 0 to 1, moves the toggle icon along with the menu.
                    toggle.onDrawerSlide(toggleAdapter, progress);
                }
            });
            newRoot.addDragStateListener(new DragStateListener() {
                @Override
                public void onDragStart() {
                }

                @Override
                public void onDragEnd(boolean isMenuOpened) {
                    // The layout reports an end only when the progress reaches 0 or 1, so the
                    // toggle gets one open or closed call per move.
                    if (isMenuOpened) {
                        toggle.onDrawerOpened(toggleAdapter);
                    } else {
                        toggle.onDrawerClosed(toggleAdapter);
                    }
                }
            });
        }

        if (savedState == null) {
            // setMenuOpened jumps straight to 0 or 1 without animation, running the
            // transformations and listeners once.
            newRoot.setMenuOpened(isMenuOpened);
        }
        return newRoot;
    }

    private int dpToPx(int dp) {
        // For example, 180 dp at density 2.0 gives 360 px; rounding gives whole pixels.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics()));
    }
}
