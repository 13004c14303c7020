/*
 * Connects KunjunganAntrianActivity's annotated fields to views found by id under a root view. It
 * also routes the three floating buttons' clicks to openKunjungan, openKunjunganRute and
 * openKunjunganQrCode. The clicked views are kept in fields so unbind can detach their listeners;
 * unbind then nulls every field and may run only once.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class KunjunganAntrianActivity_ViewBinding implements Unbinder {
    private KunjunganAntrianActivity target;

    private View view7f090139;
    private View view7f090137;
    private View view7f090136;

    public KunjunganAntrianActivity_ViewBinding(KunjunganAntrianActivity target) {
        // Without an explicit root, lookups start at the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public KunjunganAntrianActivity_ViewBinding(final KunjunganAntrianActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description if the id is absent or its view
        // has another type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fabTambah, "field 'fabTambah' and method 'openKunjungan'");
        target.fabTambah = Utils.castView(view, R.id.fabTambah, "field 'fabTambah'", FloatingActionButton.class);
        view7f090139 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; the
        // activity's own 1000 ms check applies on top of it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openKunjungan();
            }
        });
        view = Utils.findRequiredView(source, R.id.fabKunjunganRute, "field 'fabKunjunganRute' and method 'openKunjunganRute'");
        target.fabKunjunganRute = Utils.castView(view, R.id.fabKunjunganRute, "field 'fabKunjunganRute'", FloatingActionButton.class);
        view7f090137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openKunjunganRute();
            }
        });
        view = Utils.findRequiredView(source, R.id.fabKunjunganQrCode, "field 'fabKunjunganQrCode' and method 'openKunjunganQrCode'");
        target.fabKunjunganQrCode = Utils.castView(view, R.id.fabKunjunganQrCode, "field 'fabKunjunganQrCode'", FloatingActionButton.class);
        view7f090136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openKunjunganQrCode();
            }
        });
    }

    @Override
    public void unbind() {
        KunjunganAntrianActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.mRecyclerView = null;
        target.fabTambah = null;
        target.fabKunjunganRute = null;
        target.fabKunjunganQrCode = null;

        // Listeners are removed so the views no longer hold a reference to the old activity.
        view7f090139.setOnClickListener(null);
        view7f090139 = null;
        view7f090137.setOnClickListener(null);
        view7f090137 = null;
        view7f090136.setOnClickListener(null);
        view7f090136 = null;
    }
}
