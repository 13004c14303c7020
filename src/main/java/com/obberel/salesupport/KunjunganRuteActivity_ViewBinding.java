/*
 * Connects KunjunganRuteActivity's drawer, map view, recycler and position button fields to views
 * found by id under a root view, which defaults to the window's decor view. No click handlers are
 * set here, so unbind only nulls the four fields. A second call to unbind throws because target is
 * already null.
 */
package com.obberel.salesupport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;

public class KunjunganRuteActivity_ViewBinding implements Unbinder {
    private KunjunganRuteActivity target;

    public KunjunganRuteActivity_ViewBinding(KunjunganRuteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KunjunganRuteActivity_ViewBinding(KunjunganRuteActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type.
        target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawer'", FlowingDrawer.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_on_top_of_map, "field 'recyclerView'", RecyclerView.class);
        target.fabPosition = Utils.findRequiredViewAsType(source, R.id.fabPosition, "field 'fabPosition'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        KunjunganRuteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawer = null;
        target.mapView = null;
        target.recyclerView = null;
        target.fabPosition = null;
    }
}
