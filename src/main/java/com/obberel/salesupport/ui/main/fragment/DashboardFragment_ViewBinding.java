/*
 * Binds a dashboard fragment's layout to its fields and click handlers, and later undoes that
 * binding. The constructor looks up each required view in the given source hierarchy, stores typed
 * references on the fragment, and attaches a debouncing click listener that forwards to a fragment
 * method. Views that only trigger a method, with no fragment field, are referenced here alone so
 * that unbind can still reach them. unbind may run once after construction: it clears the
 * fragment's view fields, removes every listener and drops the fragment reference.
 */
package com.obberel.salesupport.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  private DashboardFragment target;

  /**
   * Kept separately from target.btOrder because unbind nulls that fragment field before it removes
   * this view's listener.
   */
  private View btOrderView;

  private View btReturView;

  private View btSelesaiBerjualanView;

  /**
   * The seven ll…View fields have no matching fragment field, so these are the only references
   * unbind has for removing their listeners.
   */
  private View llCustomerView;

  private View llPenjualanView;

  private View llReturView;

  private View llPelunasanView;

  private View llKunjunganView;

  private View llLaporanView;

  private View llQrCodeView;

  /**
   * Each lookup throws IllegalStateException, naming the quoted field or method, if the id is
   * missing from source or the view is not of the requested type. A layout change that drops or
   * retypes one of these ids therefore fails here, and fields assigned before the failing lookup
   * stay set on the fragment.
   */
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    target.ciProfil = Utils.findRequiredViewAsType(source, R.id.ciProfil, "field 'ciProfil'", CircleImageView.class);
    target.tvNamaSales = Utils.findRequiredViewAsType(source, R.id.tvNamaSales, "field 'tvNamaSales'", TextView.class);
    target.tvIdSales = Utils.findRequiredViewAsType(source, R.id.tvIdSales, "field 'tvIdSales'", TextView.class);
    // The view is fetched once untyped and then cast, so the field and the click listener share
    // the same instance.
    view = Utils.findRequiredView(source, R.id.btOrder, "field 'btOrder' and method 'openOrderStock'");
    target.btOrder = Utils.castView(view, R.id.btOrder, "field 'btOrder'", Button.class);
    btOrderView = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until a reset
    // posted to the main thread runs, so a fast double tap calls openOrderStock once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrderStock();
      }
    });
    view = Utils.findRequiredView(source, R.id.btRetur, "field 'btRetur' and method 'showDropDownRetur'");
    target.btRetur = Utils.castView(view, R.id.btRetur, "field 'btRetur'", Button.class);
    btReturView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDropDownRetur();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSelesaiBerjualan, "field 'btSelesaiBerjualan' and method 'openSelesaiBerjualan'");
    target.btSelesaiBerjualan = Utils.castView(view, R.id.btSelesaiBerjualan, "field 'btSelesaiBerjualan'", Button.class);
    btSelesaiBerjualanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSelesaiBerjualan();
      }
    });
    target.rvInfoStok = Utils.findRequiredViewAsType(source, R.id.rvInfoStok, "field 'rvInfoStok'", RecyclerView.class);
    target.llLoad = Utils.findRequiredViewAsType(source, R.id.llLoad, "field 'llLoad'", LinearLayout.class);
    target.llParengQrCode = Utils.findRequiredViewAsType(source, R.id.llParengQrCode, "field 'llParengQrCode'", LinearLayout.class);
    // Only a click handler is bound here; the description names just the method because the
    // fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.llCustomer, "method 'openCustomer'");
    llCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPenjualan, "method 'openPenjualan'");
    llPenjualanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPenjualan();
      }
    });
    view = Utils.findRequiredView(source, R.id.llRetur, "method 'openRetur'");
    llReturView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRetur();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPelunasan, "method 'openPelunasan'");
    llPelunasanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPelunasan();
      }
    });
    view = Utils.findRequiredView(source, R.id.llKunjungan, "method 'openKunjungan'");
    llKunjunganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openKunjungan();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLaporan, "method 'openLaporan'");
    llLaporanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLaporan();
      }
    });
    view = Utils.findRequiredView(source, R.id.llQrCode, "method 'openQrCode'");
    llQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQrCode();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind throw instead of
    // touching views that were already cleared.
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive its view hierarchy without holding on to the old
    // views.
    target.ciProfil = null;
    target.tvNamaSales = null;
    target.tvIdSales = null;
    target.btOrder = null;
    target.btRetur = null;
    target.btSelesaiBerjualan = null;
    target.rvInfoStok = null;
    target.llLoad = null;
    target.llParengQrCode = null;

    // Each anonymous listener captures target, so removing it breaks the reference from the view
    // back to the fragment. None of these views is null here, because the constructor either set
    // all ten or threw.
    btOrderView.setOnClickListener(null);
    btOrderView = null;
    btReturView.setOnClickListener(null);
    btReturView = null;
    btSelesaiBerjualanView.setOnClickListener(null);
    btSelesaiBerjualanView = null;
    llCustomerView.setOnClickListener(null);
    llCustomerView = null;
    llPenjualanView.setOnClickListener(null);
    llPenjualanView = null;
    llReturView.setOnClickListener(null);
    llReturView = null;
    llPelunasanView.setOnClickListener(null);
    llPelunasanView = null;
    llKunjunganView.setOnClickListener(null);
    llKunjunganView = null;
    llLaporanView.setOnClickListener(null);
    llLaporanView = null;
    llQrCodeView.setOnClickListener(null);
    llQrCodeView = null;
  }
}
