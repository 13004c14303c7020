/*
 * Wires a layout to PelunasanPaymentActivity: the constructor finds each view by resource id under
 * a root view, casts it to the field's type and stores it on the target, and four clickable views
 * get listeners that call the activity's handlers. Any id missing from the layout, or a view of
 * the wrong class, makes binding fail with an exception. The four clickable views are also held
 * here, so unbind can detach their listeners after it has nulled the target's fields. Unbind may
 * run only once per binding.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Each instance serves exactly one target; after unbind it cannot be unbound again and must be
 * replaced by a new binding.
 */
public class PelunasanPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is what marks the binding as already
   * released.
   */
  private PelunasanPaymentActivity target;

  /**
   * Kept apart from the target's field because unbind nulls the target's fields before it removes
   * listeners and still needs a reference to this view.
   */
  private View btTransaksiPiutangFotoNotaView;

  private View btBGJatuhTempoView;

  private View cpbKonfirmTransaksiView;

  /**
   * This view has no field on the target, so this reference is the only way unbind can reach its
   * listener.
   */
  private View btByrFotoBuktiBayarView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs, or every required lookup fails.
   */
  public PelunasanPaymentActivity_ViewBinding(PelunasanPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups cover only the hierarchy under source; target is final because the anonymous click
   * listeners below capture it.
   */
  public PelunasanPaymentActivity_ViewBinding(final PelunasanPaymentActivity target, View source) {
    this.target = target;

    // Reused by each block that also attaches a listener; each block assigns it before use.
    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvPembayaranNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvPembayaranNamaCustomer, "field 'tvPembayaranNamaCustomer'", TextView.class);
    target.tvPembayaranTanggal = Utils.findRequiredViewAsType(source, R.id.tvPembayaranTanggal, "field 'tvPembayaranTanggal'", TextView.class);
    target.tvPembayaranWaktu = Utils.findRequiredViewAsType(source, R.id.tvPembayaranWaktu, "field 'tvPembayaranWaktu'", TextView.class);
    target.tvPiutangTanggal = Utils.findRequiredViewAsType(source, R.id.tvPiutangTanggal, "field 'tvPiutangTanggal'", TextView.class);
    target.tvPiutangCountDay = Utils.findRequiredViewAsType(source, R.id.tvPiutangCountDay, "field 'tvPiutangCountDay'", TextView.class);
    target.tvPiutangTotal = Utils.findRequiredViewAsType(source, R.id.tvPiutangTotal, "field 'tvPiutangTotal'", TextView.class);
    target.tvPiutangPembayaranSebelumnya = Utils.findRequiredViewAsType(source, R.id.tvPiutangPembayaranSebelumnya, "field 'tvPiutangPembayaranSebelumnya'", TextView.class);
    target.tvPiutangSisa = Utils.findRequiredViewAsType(source, R.id.tvPiutangSisa, "field 'tvPiutangSisa'", TextView.class);
    target.etTransaksiPiutangNomorNota = Utils.findRequiredViewAsType(source, R.id.etTransaksiPiutangNomorNota, "field 'etTransaksiPiutangNomorNota'", EditText.class);
    target.etTransaksiPiutangFotoNota = Utils.findRequiredViewAsType(source, R.id.etTransaksiPiutangFotoNota, "field 'etTransaksiPiutangFotoNota'", EditText.class);
    // Fetched first as a plain View so the same instance can be cast into the field and also
    // receive the listener; the description names both the field and openCameraNota.
    view = Utils.findRequiredView(source, R.id.btTransaksiPiutangFotoNota, "field 'btTransaksiPiutangFotoNota' and method 'openCameraNota'");
    target.btTransaksiPiutangFotoNota = Utils.castView(view, R.id.btTransaksiPiutangFotoNota, "field 'btTransaksiPiutangFotoNota'", Button.class);
    btTransaksiPiutangFotoNotaView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap calls openCameraNota only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCameraNota();
      }
    });
    target.etByrTipePayment = Utils.findRequiredViewAsType(source, R.id.etByrTipePayment, "field 'etByrTipePayment'", EditText.class);
    target.tgByrTipePayment = Utils.findRequiredViewAsType(source, R.id.tgByrTipePayment, "field 'tgByrTipePayment'", MaterialButtonToggleGroup.class);
    target.tvByrNamaBank = Utils.findRequiredViewAsType(source, R.id.tvByrNamaBank, "field 'tvByrNamaBank'", TextView.class);
    target.rlByrNamaBank = Utils.findRequiredViewAsType(source, R.id.rlByrNamaBank, "field 'rlByrNamaBank'", RelativeLayout.class);
    target.etByrNamaBank = Utils.findRequiredViewAsType(source, R.id.etByrNamaBank, "field 'etByrNamaBank'", EditText.class);
    target.cvByrNamaBank = Utils.findRequiredViewAsType(source, R.id.cvByrNamaBank, "field 'cvByrNamaBank'", CardView.class);
    target.smsByrNamaBank = Utils.findRequiredViewAsType(source, R.id.smsByrNamaBank, "field 'smsByrNamaBank'", SmartMaterialSpinner.class);
    target.tvByrNamaPenyetor = Utils.findRequiredViewAsType(source, R.id.tvByrNamaPenyetor, "field 'tvByrNamaPenyetor'", TextView.class);
    target.cvByrNamaPenyetor = Utils.findRequiredViewAsType(source, R.id.cvByrNamaPenyetor, "field 'cvByrNamaPenyetor'", CardView.class);
    target.etByrNamaPenyetor = Utils.findRequiredViewAsType(source, R.id.etByrNamaPenyetor, "field 'etByrNamaPenyetor'", EditText.class);
    target.tvByrNomorReferensi = Utils.findRequiredViewAsType(source, R.id.tvByrNomorReferensi, "field 'tvByrNomorReferensi'", TextView.class);
    target.cvByrNomorReferensi = Utils.findRequiredViewAsType(source, R.id.cvByrNomorReferensi, "field 'cvByrNomorReferensi'", CardView.class);
    target.etByrNomorReferensi = Utils.findRequiredViewAsType(source, R.id.etByrNomorReferensi, "field 'etByrNomorReferensi'", EditText.class);
    target.tvByrNominalBayar = Utils.findRequiredViewAsType(source, R.id.tvByrNominalBayar, "field 'tvByrNominalBayar'", TextView.class);
    target.cvByrNominalBayar = Utils.findRequiredViewAsType(source, R.id.cvByrNominalBayar, "field 'cvByrNominalBayar'", CardView.class);
    target.etByrNominalBayar = Utils.findRequiredViewAsType(source, R.id.etByrNominalBayar, "field 'etByrNominalBayar'", EditText.class);
    target.tvByrBuktiBayar = Utils.findRequiredViewAsType(source, R.id.tvByrBuktiBayar, "field 'tvByrBuktiBayar'", TextView.class);
    target.tvBGJatuhTempo = Utils.findRequiredViewAsType(source, R.id.tvBGJatuhTempo, "field 'tvBGJatuhTempo'", TextView.class);
    target.cvBGJatuhTempo = Utils.findRequiredViewAsType(source, R.id.cvBGJatuhTempo, "field 'cvBGJatuhTempo'", CardView.class);
    target.llBGJatuhTempo = Utils.findRequiredViewAsType(source, R.id.llBGJatuhTempo, "field 'llBGJatuhTempo'", LinearLayout.class);
    target.etBGJatuhTempo = Utils.findRequiredViewAsType(source, R.id.etBGJatuhTempo, "field 'etBGJatuhTempo'", EditText.class);
    // Same pattern as above: one view fills btBGJatuhTempo and routes its clicks to
    // openDatePickerBG.
    view = Utils.findRequiredView(source, R.id.btBGJatuhTempo, "field 'btBGJatuhTempo' and method 'openDatePickerBG'");
    target.btBGJatuhTempo = Utils.castView(view, R.id.btBGJatuhTempo, "field 'btBGJatuhTempo'", Button.class);
    btBGJatuhTempoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePickerBG();
      }
    });
    target.cvByrBuktiBayar = Utils.findRequiredViewAsType(source, R.id.cvByrBuktiBayar, "field 'cvByrBuktiBayar'", CardView.class);
    target.etByrBuktiBayar = Utils.findRequiredViewAsType(source, R.id.etByrBuktiBayar, "field 'etByrBuktiBayar'", EditText.class);
    target.llByrJadikanDP = Utils.findRequiredViewAsType(source, R.id.llByrJadikanDP, "field 'llByrJadikanDP'", LinearLayout.class);
    target.cbByrJadikanDP = Utils.findRequiredViewAsType(source, R.id.cbByrJadikanDP, "field 'cbByrJadikanDP'", CheckBox.class);
    target.tvPiutangTotal2 = Utils.findRequiredViewAsType(source, R.id.tvPiutangTotal2, "field 'tvPiutangTotal2'", TextView.class);
    target.tvPiutangPembayaranSebelumnya2 = Utils.findRequiredViewAsType(source, R.id.tvPiutangPembayaranSebelumnya2, "field 'tvPiutangPembayaranSebelumnya2'", TextView.class);
    target.tvPiutangPembayaranSekarang = Utils.findRequiredViewAsType(source, R.id.tvPiutangPembayaranSekarang, "field 'tvPiutangPembayaranSekarang'", TextView.class);
    target.tvPiutangSisaAkhir = Utils.findRequiredViewAsType(source, R.id.tvPiutangSisaAkhir, "field 'tvPiutangSisaAkhir'", TextView.class);
    // The layout must hold a CircularProgressButton under this id, or castView fails; its clicks
    // go to konfirmasiTransaksi.
    view = Utils.findRequiredView(source, R.id.cpbKonfirmTransaksi, "field 'cpbKonfirmTransaksi' and method 'konfirmasiTransaksi'");
    target.cpbKonfirmTransaksi = Utils.castView(view, R.id.cpbKonfirmTransaksi, "field 'cpbKonfirmTransaksi'", CircularProgressButton.class);
    cpbKonfirmTransaksiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.konfirmasiTransaksi();
      }
    });
    // Bound for its click only: the description names just the method, no target field is
    // assigned, and the view is held only in btByrFotoBuktiBayarView.
    view = Utils.findRequiredView(source, R.id.btByrFotoBuktiBayar, "method 'openCameraPembayaran'");
    btByrFotoBuktiBayarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCameraPembayaran();
      }
    });
  }

  /**
   * Reads target once, throws on a second call, then nulls every bound field on the activity and
   * detaches all four listeners.
   */
  @Override
  public void unbind() {
    PelunasanPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already counts as released even if a later step
    // throws.
    this.target = null;

    // Dropping each reference stops the activity from holding its old views; code in the activity
    // that reads these fields afterwards gets null.
    target.tvPembayaranNamaCustomer = null;
    target.tvPembayaranTanggal = null;
    target.tvPembayaranWaktu = null;
    target.tvPiutangTanggal = null;
    target.tvPiutangCountDay = null;
    target.tvPiutangTotal = null;
    target.tvPiutangPembayaranSebelumnya = null;
    target.tvPiutangSisa = null;
    target.etTransaksiPiutangNomorNota = null;
    target.etTransaksiPiutangFotoNota = null;
    target.btTransaksiPiutangFotoNota = null;
    target.etByrTipePayment = null;
    target.tgByrTipePayment = null;
    target.tvByrNamaBank = null;
    target.rlByrNamaBank = null;
    target.etByrNamaBank = null;
    target.cvByrNamaBank = null;
    target.smsByrNamaBank = null;
    target.tvByrNamaPenyetor = null;
    target.cvByrNamaPenyetor = null;
    target.etByrNamaPenyetor = null;
    target.tvByrNomorReferensi = null;
    target.cvByrNomorReferensi = null;
    target.etByrNomorReferensi = null;
    target.tvByrNominalBayar = null;
    target.cvByrNominalBayar = null;
    target.etByrNominalBayar = null;
    target.tvByrBuktiBayar = null;
    target.tvBGJatuhTempo = null;
    target.cvBGJatuhTempo = null;
    target.llBGJatuhTempo = null;
    target.etBGJatuhTempo = null;
    target.btBGJatuhTempo = null;
    target.cvByrBuktiBayar = null;
    target.etByrBuktiBayar = null;
    target.llByrJadikanDP = null;
    target.cbByrJadikanDP = null;
    target.tvPiutangTotal2 = null;
    target.tvPiutangPembayaranSebelumnya2 = null;
    target.tvPiutangPembayaranSekarang = null;
    target.tvPiutangSisaAkhir = null;
    target.cpbKonfirmTransaksi = null;

    // Listeners are removed through the views stored here, because the target's fields are null by
    // now; this also drops each listener's captured reference to the activity.
    btTransaksiPiutangFotoNotaView.setOnClickListener(null);
    btTransaksiPiutangFotoNotaView = null;
    btBGJatuhTempoView.setOnClickListener(null);
    btBGJatuhTempoView = null;
    cpbKonfirmTransaksiView.setOnClickListener(null);
    cpbKonfirmTransaksiView = null;
    btByrFotoBuktiBayarView.setOnClickListener(null);
    btByrFotoBuktiBayarView = null;
  }
}
