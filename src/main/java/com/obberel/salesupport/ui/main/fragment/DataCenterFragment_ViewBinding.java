/*
 * Binds a fragment's nine pairs of a date TextView and a CircularProgressButton. Each button's
 * clicks are forwarded to its own fragment method. For each pair the constructor stores both views
 * on the fragment, keeps the button's view here as well, and attaches a debouncing click listener.
 * unbind reverses this once: it drops the fragment reference, nulls all eighteen fragment fields,
 * and then detaches and forgets the nine listeners. A second call throws.
 */
package com.obberel.salesupport.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class DataCenterFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, so a later unbind can tell that the bindings were
   * already cleared.
   */
  private DataCenterFragment target;

  /**
   * Each syn…View holds the same instance as the matching btSyn… field. It is kept here because
   * unbind nulls the fragment field before removing the listener.
   */
  private View synPenjualanView;

  private View synPiutangView;

  private View synKunjunganView;

  private View synReturView;

  private View synPelunasanView;

  private View synCustomerView;

  private View synProdukView;

  private View synAlamatView;

  private View synPerizinanView;

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
   * source or the view is not of the requested type, here TextView or CircularProgressButton. If a
   * lookup fails partway, pairs bound before it remain on the fragment with their listeners
   * attached.
   */
  public DataCenterFragment_ViewBinding(final DataCenterFragment target, View source) {
    this.target = target;

    View view;
    target.tvPenjualanDate = Utils.findRequiredViewAsType(source, R.id.tvPenjualanDate, "field 'tvPenjualanDate'", TextView.class);
    // The view is fetched untyped once and then cast, so the field assignment and the click
    // listener use one instance.
    view = Utils.findRequiredView(source, R.id.btSynPenjualan, "field 'btSynPenjualan' and method 'synPenjualan'");
    target.btSynPenjualan = Utils.castView(view, R.id.btSynPenjualan, "field 'btSynPenjualan'", CircularProgressButton.class);
    synPenjualanView = view;
    // DebouncingOnClickListener drops clicks on any debouncing listener until a reset posted to
    // the main thread runs, so a quick double tap starts synPenjualan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synPenjualan();
      }
    });
    target.tvPiutangDate = Utils.findRequiredViewAsType(source, R.id.tvPiutangDate, "field 'tvPiutangDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSynPiutang, "field 'btSynPiutang' and method 'synPiutang'");
    target.btSynPiutang = Utils.castView(view, R.id.btSynPiutang, "field 'btSynPiutang'", CircularProgressButton.class);
    synPiutangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synPiutang();
      }
    });
    target.tvKunjunganDate = Utils.findRequiredViewAsType(source, R.id.tvKunjunganDate, "field 'tvKunjunganDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSynKunjungan, "field 'btSynKunjungan' and method 'synKunjungan'");
    target.btSynKunjungan = Utils.castView(view, R.id.btSynKunjungan, "field 'btSynKunjungan'", CircularProgressButton.class);
    synKunjunganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synKunjungan();
      }
    });
    target.tvReturDate = Utils.findRequiredViewAsType(source, R.id.tvReturDate, "field 'tvReturDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSynRetur, "field 'btSynRetur' and method 'synRetur'");
    target.btSynRetur = Utils.castView(view, R.id.btSynRetur, "field 'btSynRetur'", CircularProgressButton.class);
    synReturView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synRetur();
      }
    });
    target.tvPelunasanDate = Utils.findRequiredViewAsType(source, R.id.tvPelunasanDate, "field 'tvPelunasanDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSynPelunasan, "field 'btSynPelunasan' and method 'synPelunasan'");
    target.btSynPelunasan = Utils.castView(view, R.id.btSynPelunasan, "field 'btSynPelunasan'", CircularProgressButton.class);
    synPelunasanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synPelunasan();
      }
    });
    target.tvCustomerDate = Utils.findRequiredViewAsType(source, R.id.tvCustomerDate, "field 'tvCustomerDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSynCustomer, "field 'btSynCustomer' and method 'synCustomer'");
    target.btSynCustomer = Utils.castView(view, R.id.btSynCustomer, "field 'btSynCustomer'", CircularProgressButton.class);
    synCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synCustomer();
      }
    });
    target.tvProdukDate = Utils.findRequiredViewAsType(source, R.id.tvProdukDate, "field 'tvProdukDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSynProduk, "field 'btSynProduk' and method 'synProduk'");
    target.btSynProduk = Utils.castView(view, R.id.btSynProduk, "field 'btSynProduk'", CircularProgressButton.class);
    synProdukView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synProduk();
      }
    });
    target.tvAlamatDate = Utils.findRequiredViewAsType(source, R.id.tvAlamatDate, "field 'tvAlamatDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSynAlamat, "field 'btSynAlamat' and method 'synAlamat'");
    target.btSynAlamat = Utils.castView(view, R.id.btSynAlamat, "field 'btSynAlamat'", CircularProgressButton.class);
    synAlamatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synAlamat();
      }
    });
    target.tvPerizinanDate = Utils.findRequiredViewAsType(source, R.id.tvPerizinanDate, "field 'tvPerizinanDate'", TextView.class);
    // Unlike the other eight, this click handler is setBtSynPerizinan rather than a syn-prefixed
    // method. Renaming that fragment method requires changing both this call and the description
    // string.
    view = Utils.findRequiredView(source, R.id.btSynPerizinan, "field 'btSynPerizinan' and method 'setBtSynPerizinan'");
    target.btSynPerizinan = Utils.castView(view, R.id.btSynPerizinan, "field 'btSynPerizinan'", CircularProgressButton.class);
    synPerizinanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtSynPerizinan();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the field before clearing anything else makes a repeated unbind fail on the check
    // instead of dereferencing views that are already gone.
    DataCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no view references after this, so it can outlive the layout it was bound
    // to.
    target.tvPenjualanDate = null;
    target.btSynPenjualan = null;
    target.tvPiutangDate = null;
    target.btSynPiutang = null;
    target.tvKunjunganDate = null;
    target.btSynKunjungan = null;
    target.tvReturDate = null;
    target.btSynRetur = null;
    target.tvPelunasanDate = null;
    target.btSynPelunasan = null;
    target.tvCustomerDate = null;
    target.btSynCustomer = null;
    target.tvProdukDate = null;
    target.btSynProduk = null;
    target.tvAlamatDate = null;
    target.btSynAlamat = null;
    target.tvPerizinanDate = null;
    target.btSynPerizinan = null;

    // Each anonymous listener captures target, so detaching it stops the button keeping the
    // fragment reachable. All nine views are non-null here, because the constructor set every one
    // or threw.
    synPenjualanView.setOnClickListener(null);
    synPenjualanView = null;
    synPiutangView.setOnClickListener(null);
    synPiutangView = null;
    synKunjunganView.setOnClickListener(null);
    synKunjunganView = null;
    synReturView.setOnClickListener(null);
    synReturView = null;
    synPelunasanView.setOnClickListener(null);
    synPelunasanView = null;
    synCustomerView.setOnClickListener(null);
    synCustomerView = null;
    synProdukView.setOnClickListener(null);
    synProdukView = null;
    synAlamatView.setOnClickListener(null);
    synAlamatView = null;
    synPerizinanView.setOnClickListener(null);
    synPerizinanView = null;
  }
}
