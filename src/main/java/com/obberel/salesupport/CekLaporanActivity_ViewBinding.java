/*
 * Binds CekLaporanActivity's view fields to views found in a source view and wires the reload
 * button's clicks to reloadData. unbind undoes this: it clears every field and removes the click
 * listener. The constructor must run before the activity uses its fields, and unbind may run only
 * once.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;

public class CekLaporanActivity_ViewBinding implements Unbinder {
    private CekLaporanActivity target;

    /**
     * This keeps the reload button's view so unbind can remove its click listener after the target
     * field has been cleared.
     */
    private View view7f0900ba;

    /**
     * Looks views up from the window's decor view, so it must run after setContentView has
     * inflated the layout.
     */
    public CekLaporanActivity_ViewBinding(CekLaporanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws if the id is missing from source or has another
     * type. A layout change therefore fails here, not later with a null field.
     */
    public CekLaporanActivity_ViewBinding(final CekLaporanActivity target, View source) {
        this.target = target;

        target.llLaporanServerTanggal = Utils.findRequiredViewAsType(source, R.id.llLaporanServerTanggal, "field 'llLaporanServerTanggal'", LinearLayout.class);
        target.tvLaporanServerTanggal = Utils.findRequiredViewAsType(source, R.id.tvLaporanServerTanggal, "field 'tvLaporanServerTanggal'", TextView.class);
        target.mTableView = Utils.findRequiredViewAsType(source, R.id.tableview, "field 'mTableView'", TableView.class);
        // One lookup serves both the cpbReload field and the click binding; the description string
        // names both in any error message.
        View view = Utils.findRequiredView(source, R.id.cpbReload, "field 'cpbReload' and method 'reloadData'");
        target.cpbReload = Utils.castView(view, R.id.cpbReload, "field 'cpbReload'", CircularProgressButton.class);
        view7f0900ba = view;
        // DebouncingOnClickListener ignores further taps in quick succession, so rapid taps do not
        // start several reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadData();
            }
        });
        target.llLaporanSummary = Utils.findRequiredViewAsType(source, R.id.llLaporanSummary, "field 'llLaporanSummary'", LinearLayout.class);
        target.tvTotalTunaiServer = Utils.findRequiredViewAsType(source, R.id.tvTotalTunaiServer, "field 'tvTotalTunaiServer'", TextView.class);
        target.tvTotalTagihanServer = Utils.findRequiredViewAsType(source, R.id.tvTotalTagihanServer, "field 'tvTotalTagihanServer'", TextView.class);
        target.tvTotalDPServer = Utils.findRequiredViewAsType(source, R.id.tvTotalDPServer, "field 'tvTotalDPServer'", TextView.class);
        target.tvTotalKreditServer = Utils.findRequiredViewAsType(source, R.id.tvTotalKreditServer, "field 'tvTotalKreditServer'", TextView.class);
        target.tvTotalReturServer = Utils.findRequiredViewAsType(source, R.id.tvTotalReturServer, "field 'tvTotalReturServer'", TextView.class);
        target.tvTotalSetoranServer = Utils.findRequiredViewAsType(source, R.id.tvTotalSetoranServer, "field 'tvTotalSetoranServer'", TextView.class);
        target.tvTotalTunaiAplikasi = Utils.findRequiredViewAsType(source, R.id.tvTotalTunaiAplikasi, "field 'tvTotalTunaiAplikasi'", TextView.class);
        target.tvTotalTagihanAplikasi = Utils.findRequiredViewAsType(source, R.id.tvTotalTagihanAplikasi, "field 'tvTotalTagihanAplikasi'", TextView.class);
        target.tvTotalDPAplikasi = Utils.findRequiredViewAsType(source, R.id.tvTotalDPAplikasi, "field 'tvTotalDPAplikasi'", TextView.class);
        target.tvTotalKreditAplikasi = Utils.findRequiredViewAsType(source, R.id.tvTotalKreditAplikasi, "field 'tvTotalKreditAplikasi'", TextView.class);
        target.tvTotalReturAplikasi = Utils.findRequiredViewAsType(source, R.id.tvTotalReturAplikasi, "field 'tvTotalReturAplikasi'", TextView.class);
        target.tvTotalSetoranAplikasi = Utils.findRequiredViewAsType(source, R.id.tvTotalSetoranAplikasi, "field 'tvTotalSetoranAplikasi'", TextView.class);
    }

    @Override
    public void unbind() {
        CekLaporanActivity target = this.target;
        // A second unbind throws because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLaporanServerTanggal = null;
        target.tvLaporanServerTanggal = null;
        target.mTableView = null;
        target.cpbReload = null;
        target.llLaporanSummary = null;
        target.tvTotalTunaiServer = null;
        target.tvTotalTagihanServer = null;
        target.tvTotalDPServer = null;
        target.tvTotalKreditServer = null;
        target.tvTotalReturServer = null;
        target.tvTotalSetoranServer = null;
        target.tvTotalTunaiAplikasi = null;
        target.tvTotalTagihanAplikasi = null;
        target.tvTotalDPAplikasi = null;
        target.tvTotalKreditAplikasi = null;
        target.tvTotalReturAplikasi = null;
        target.tvTotalSetoranAplikasi = null;

        // Removing the listener stops a later tap from calling reloadData on the released
        // activity.
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;
    }
}
