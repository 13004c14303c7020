/*
 * Binds PenjualanActivity's view fields by resource id under a root view and routes two button
 * clicks to its handlers. A missing id or a view of the wrong class makes binding fail with an
 * exception. The two clickable views are also held here so that unbind can detach their listeners
 * after clearing the target's fields. Unbind may run only once per binding.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.ry4nkim.objectspinner.ObjectSpinner;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PenjualanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the check that blocks a second unbind.
   */
  private PenjualanActivity target;

  private View btProgramTcView;

  /**
   * btnLanjut has no target field, so this is unbind's only way to reach its listener.
   */
  private View btnLanjutView;

  /**
   * Uses the window's decor view as the root, so the content view must be set first or the
   * required lookups throw.
   */
  public PenjualanActivity_ViewBinding(PenjualanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PenjualanActivity_ViewBinding(final PenjualanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup must match the declared class exactly enough to cast, for example spCustomer
    // must be an ObjectSpinner, not a plain Spinner.
    target.spTipePenjualan = Utils.findRequiredViewAsType(source, R.id.spTipePenjualan, "field 'spTipePenjualan'", Spinner.class);
    target.spArea = Utils.findRequiredViewAsType(source, R.id.spArea, "field 'spArea'", Spinner.class);
    target.spCaraPembayaran = Utils.findRequiredViewAsType(source, R.id.spCaraPembayaran, "field 'spCaraPembayaran'", Spinner.class);
    target.spCustomer = Utils.findRequiredViewAsType(source, R.id.spCustomer, "field 'spCustomer'", ObjectSpinner.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.etArea, "field 'etArea'", EditText.class);
    target.etCustomer = Utils.findRequiredViewAsType(source, R.id.etCustomer, "field 'etCustomer'", EditText.class);
    target.etCaraPembayaran = Utils.findRequiredViewAsType(source, R.id.etCaraPembayaran, "field 'etCaraPembayaran'", EditText.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.llCustomerName = Utils.findRequiredViewAsType(source, R.id.llCustomerName, "field 'llCustomerName'", LinearLayout.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
    target.tvKecamatan = Utils.findRequiredViewAsType(source, R.id.tvKecamatan, "field 'tvKecamatan'", TextView.class);
    target.tvKelurahan = Utils.findRequiredViewAsType(source, R.id.tvKelurahan, "field 'tvKelurahan'", TextView.class);
    target.tvKabupaten = Utils.findRequiredViewAsType(source, R.id.tvKabupaten, "field 'tvKabupaten'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'llArea'", LinearLayout.class);
    target.llPembayaran = Utils.findRequiredViewAsType(source, R.id.llPembayaran, "field 'llPembayaran'", LinearLayout.class);
    // One view serves both the btProgramTc field and clicks that call openProgramTc.
    view = Utils.findRequiredView(source, R.id.btProgramTc, "field 'btProgramTc' and method 'openProgramTc'");
    target.btProgramTc = Utils.castView(view, R.id.btProgramTc, "field 'btProgramTc'", Button.class);
    btProgramTcView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, so
    // openProgramTc is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProgramTc();
      }
    });
    target.llWaitLocation = Utils.findRequiredViewAsType(source, R.id.llWaitLocation, "field 'llWaitLocation'", LinearLayout.class);
    target.elTunai = Utils.findRequiredViewAsType(source, R.id.elTunai, "field 'elTunai'", ExpandableLayout.class);
    target.elKredit = Utils.findRequiredViewAsType(source, R.id.elKredit, "field 'elKredit'", ExpandableLayout.class);
    target.etRGCaraPembayaran = Utils.findRequiredViewAsType(source, R.id.etRGCaraPembayaran, "field 'etRGCaraPembayaran'", EditText.class);
    target.rgTunai = Utils.findRequiredViewAsType(source, R.id.rgTunai, "field 'rgTunai'", RadioGroup.class);
    target.rgKredit = Utils.findRequiredViewAsType(source, R.id.rgKredit, "field 'rgKredit'", RadioGroup.class);
    // Bound for its click only: no field is assigned, and the view is kept just in btnLanjutView.
    view = Utils.findRequiredView(source, R.id.btnLanjut, "method 'klikLanjut'");
    btnLanjutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klikLanjut();
      }
    });
  }

  /**
   * Fails on a second call, then nulls the activity's bound fields and detaches both listeners.
   */
  @Override
  public void unbind() {
    PenjualanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields gets null.
    target.spTipePenjualan = null;
    target.spArea = null;
    target.spCaraPembayaran = null;
    target.spCustomer = null;
    target.etArea = null;
    target.etCustomer = null;
    target.etCaraPembayaran = null;
    target.llCustomer = null;
    target.llCustomerName = null;
    target.tvAlamat = null;
    target.tvKecamatan = null;
    target.tvKelurahan = null;
    target.tvKabupaten = null;
    target.llArea = null;
    target.llPembayaran = null;
    target.btProgramTc = null;
    target.llWaitLocation = null;
    target.elTunai = null;
    target.elKredit = null;
    target.etRGCaraPembayaran = null;
    target.rgTunai = null;
    target.rgKredit = null;

    // Uses the stored views because the target's fields are already cleared; removing the listener
    // also drops its reference to the activity.
    btProgramTcView.setOnClickListener(null);
    btProgramTcView = null;
    btnLanjutView.setOnClickListener(null);
    btnLanjutView = null;
  }
}
