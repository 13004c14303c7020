/*
 * Wires the PaymentActivity screen's views and click handlers to the activity. The constructor
 * looks up each view by resource ID in a source view tree, casts it to the declared widget type
 * and stores it in the matching field of the activity. It also attaches debounced click listeners
 * that forward taps to six activity methods. Views form a transaction section plus three card
 * groups whose names carry the prefixes Byr, BG and DP. Every clickable view is also kept in a
 * private field here so unbind can detach its listener later; unbind may run only once, after
 * construction.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Holds the activity and the six clickable views between binding and unbinding; implementing
 * Unbinder lets the owner release all of it through a single unbind call without knowing the
 * individual fields.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private PaymentActivity target;

  /**
   * Each of the six View fields below keeps a view that received a click listener. Three of those
   * views (btTransaksiFotoNota, btByrFotoBuktiBayar, btDPBuktiBayar) are never stored on the
   * activity, so these fields are the only way unbind can reach them.
   */
  private View btBGJatuhTempoView;

  private View btBGBuktiBayarView;

  private View cpbKonfirmTransaksiView;

  private View btTransaksiFotoNotaView;

  private View btByrFotoBuktiBayarView;

  private View btDPBuktiBayarView;

  /**
   * Binds against the window's decor view, so every ID is searched across the whole window
   * hierarchy. The activity's content layout must already be set, or the first required lookup
   * throws.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. If any required view is missing or has the wrong type, Utils
   * throws at that point, leaving earlier target fields assigned and earlier listeners attached
   * with no rollback. target is final because the anonymous listeners capture it.
   */
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    // Reused for each clickable element: found once as a plain View, then cast into the activity
    // field where one exists, kept in a holder field, and given a listener.
    View view;
    // findRequiredViewAsType both finds and casts. The quoted description only feeds the exception
    // message, so a layout lacking R.id.svContent fails with text naming field 'svContent'.
    target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
    target.tvJudul = Utils.findRequiredViewAsType(source, R.id.tvJudul, "field 'tvJudul'", TextView.class);
    target.tvNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvNamaCustomer, "field 'tvNamaCustomer'", TextView.class);
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tvTanggal, "field 'tvTanggal'", TextView.class);
    target.tvWaktu = Utils.findRequiredViewAsType(source, R.id.tvWaktu, "field 'tvWaktu'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.tvDiskon = Utils.findRequiredViewAsType(source, R.id.tvDiskon, "field 'tvDiskon'", TextView.class);
    target.tvTotalTransaksi = Utils.findRequiredViewAsType(source, R.id.tvTotalTransaksi, "field 'tvTotalTransaksi'", TextView.class);
    target.llTransaksiNomorNota = Utils.findRequiredViewAsType(source, R.id.llTransaksiNomorNota, "field 'llTransaksiNomorNota'", LinearLayout.class);
    target.etTransaksiNomorNota = Utils.findRequiredViewAsType(source, R.id.etTransaksiNomorNota, "field 'etTransaksiNomorNota'", EditText.class);
    target.tvTransaksiFotoNota = Utils.findRequiredViewAsType(source, R.id.tvTransaksiFotoNota, "field 'tvTransaksiFotoNota'", TextView.class);
    target.etTransaksiFotoNota = Utils.findRequiredViewAsType(source, R.id.etTransaksiFotoNota, "field 'etTransaksiFotoNota'", EditText.class);
    // Each Byr input comes with a label TextView and a CardView container. The bank name exists
    // both as an EditText and as a SmartMaterialSpinner, with rlByrNamaBank and cvByrNamaBank
    // around them. Binding only stores these views and sets no visibility.
    target.cvByr = Utils.findRequiredViewAsType(source, R.id.cvByr, "field 'cvByr'", CardView.class);
    target.tvByrNomor = Utils.findRequiredViewAsType(source, R.id.tvByrNomor, "field 'tvByrNomor'", TextView.class);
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
    target.cvByrBuktiBayar = Utils.findRequiredViewAsType(source, R.id.cvByrBuktiBayar, "field 'cvByrBuktiBayar'", CardView.class);
    target.etByrBuktiBayar = Utils.findRequiredViewAsType(source, R.id.etByrBuktiBayar, "field 'etByrBuktiBayar'", EditText.class);
    // Unlike Byr and DP, the BG group has no nomor label or toggle group. Instead it adds the
    // JatuhTempo row, running from tvBGJatuhTempo to btBGJatuhTempo, and its own bukti bayar
    // button.
    target.cvBG = Utils.findRequiredViewAsType(source, R.id.cvBG, "field 'cvBG'", CardView.class);
    target.tvBGNamaBank = Utils.findRequiredViewAsType(source, R.id.tvBGNamaBank, "field 'tvBGNamaBank'", TextView.class);
    target.rlBGNamaBank = Utils.findRequiredViewAsType(source, R.id.rlBGNamaBank, "field 'rlBGNamaBank'", RelativeLayout.class);
    target.etBGNamaBank = Utils.findRequiredViewAsType(source, R.id.etBGNamaBank, "field 'etBGNamaBank'", EditText.class);
    target.cvBGNamaBank = Utils.findRequiredViewAsType(source, R.id.cvBGNamaBank, "field 'cvBGNamaBank'", CardView.class);
    target.smsBGNamaBank = Utils.findRequiredViewAsType(source, R.id.smsBGNamaBank, "field 'smsBGNamaBank'", SmartMaterialSpinner.class);
    target.tvBGNamaPenyetor = Utils.findRequiredViewAsType(source, R.id.tvBGNamaPenyetor, "field 'tvBGNamaPenyetor'", TextView.class);
    target.cvBGNamaPenyetor = Utils.findRequiredViewAsType(source, R.id.cvBGNamaPenyetor, "field 'cvBGNamaPenyetor'", CardView.class);
    target.etBGNamaPenyetor = Utils.findRequiredViewAsType(source, R.id.etBGNamaPenyetor, "field 'etBGNamaPenyetor'", EditText.class);
    target.tvBGNomorReferensi = Utils.findRequiredViewAsType(source, R.id.tvBGNomorReferensi, "field 'tvBGNomorReferensi'", TextView.class);
    target.cvBGNomorReferensi = Utils.findRequiredViewAsType(source, R.id.cvBGNomorReferensi, "field 'cvBGNomorReferensi'", CardView.class);
    target.etBGNomorReferensi = Utils.findRequiredViewAsType(source, R.id.etBGNomorReferensi, "field 'etBGNomorReferensi'", EditText.class);
    target.tvBGNominalBayar = Utils.findRequiredViewAsType(source, R.id.tvBGNominalBayar, "field 'tvBGNominalBayar'", TextView.class);
    target.cvBGNominalBayar = Utils.findRequiredViewAsType(source, R.id.cvBGNominalBayar, "field 'cvBGNominalBayar'", CardView.class);
    target.etBGNominalBayar = Utils.findRequiredViewAsType(source, R.id.etBGNominalBayar, "field 'etBGNominalBayar'", EditText.class);
    target.tvBGJatuhTempo = Utils.findRequiredViewAsType(source, R.id.tvBGJatuhTempo, "field 'tvBGJatuhTempo'", TextView.class);
    target.cvBGJatuhTempo = Utils.findRequiredViewAsType(source, R.id.cvBGJatuhTempo, "field 'cvBGJatuhTempo'", CardView.class);
    target.llBGJatuhTempo = Utils.findRequiredViewAsType(source, R.id.llBGJatuhTempo, "field 'llBGJatuhTempo'", LinearLayout.class);
    target.etBGJatuhTempo = Utils.findRequiredViewAsType(source, R.id.etBGJatuhTempo, "field 'etBGJatuhTempo'", EditText.class);
    // Clickable views are found untyped first so the same instance can be cast into the activity
    // field and also kept for unbind. The description names both the field and the handler method,
    // so a failure points at either binding.
    view = Utils.findRequiredView(source, R.id.btBGJatuhTempo, "field 'btBGJatuhTempo' and method 'openDatePickerBG'");
    target.btBGJatuhTempo = Utils.castView(view, R.id.btBGJatuhTempo, "field 'btBGJatuhTempo'", Button.class);
    btBGJatuhTempoView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the re-enable step it posts to
    // the main thread has run, so a fast double tap calls openDatePickerBG once. doClick receives
    // the tapped view, but the handler does not use it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDatePickerBG();
      }
    });
    target.tvBGBuktiBayar = Utils.findRequiredViewAsType(source, R.id.tvBGBuktiBayar, "field 'tvBGBuktiBayar'", TextView.class);
    target.cvBGBuktiBayar = Utils.findRequiredViewAsType(source, R.id.cvBGBuktiBayar, "field 'cvBGBuktiBayar'", CardView.class);
    target.llBGBuktiBayar = Utils.findRequiredViewAsType(source, R.id.llBGBuktiBayar, "field 'llBGBuktiBayar'", LinearLayout.class);
    target.etBGBuktiBayar = Utils.findRequiredViewAsType(source, R.id.etBGBuktiBayar, "field 'etBGBuktiBayar'", EditText.class);
    // Same find, cast, store and listen pattern as btBGJatuhTempo, with taps routed to
    // openCameraBG.
    view = Utils.findRequiredView(source, R.id.btBGBuktiBayar, "field 'btBGBuktiBayar' and method 'openCameraBG'");
    target.btBGBuktiBayar = Utils.castView(view, R.id.btBGBuktiBayar, "field 'btBGBuktiBayar'", Button.class);
    btBGBuktiBayarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCameraBG();
      }
    });
    // The DP group repeats the Byr layout: nomor label, toggle group, bank name as text and
    // spinner, then penyetor, referensi, nominal and bukti bayar. Its photo button is bound
    // further down by click only, with no activity field.
    target.cvDP = Utils.findRequiredViewAsType(source, R.id.cvDP, "field 'cvDP'", CardView.class);
    target.tvDPNomor = Utils.findRequiredViewAsType(source, R.id.tvDPNomor, "field 'tvDPNomor'", TextView.class);
    target.tgDPTipePayment = Utils.findRequiredViewAsType(source, R.id.tgDPTipePayment, "field 'tgDPTipePayment'", MaterialButtonToggleGroup.class);
    target.tvDPNamaBank = Utils.findRequiredViewAsType(source, R.id.tvDPNamaBank, "field 'tvDPNamaBank'", TextView.class);
    target.rlDPNamaBank = Utils.findRequiredViewAsType(source, R.id.rlDPNamaBank, "field 'rlDPNamaBank'", RelativeLayout.class);
    target.etDPNamaBank = Utils.findRequiredViewAsType(source, R.id.etDPNamaBank, "field 'etDPNamaBank'", EditText.class);
    target.cvDPNamaBank = Utils.findRequiredViewAsType(source, R.id.cvDPNamaBank, "field 'cvDPNamaBank'", CardView.class);
    target.smsDPNamaBank = Utils.findRequiredViewAsType(source, R.id.smsDPNamaBank, "field 'smsDPNamaBank'", SmartMaterialSpinner.class);
    target.tvDPNamaPenyetor = Utils.findRequiredViewAsType(source, R.id.tvDPNamaPenyetor, "field 'tvDPNamaPenyetor'", TextView.class);
    target.cvDPNamaPenyetor = Utils.findRequiredViewAsType(source, R.id.cvDPNamaPenyetor, "field 'cvDPNamaPenyetor'", CardView.class);
    target.etDPNamaPenyetor = Utils.findRequiredViewAsType(source, R.id.etDPNamaPenyetor, "field 'etDPNamaPenyetor'", EditText.class);
    target.tvDPNomorReferensi = Utils.findRequiredViewAsType(source, R.id.tvDPNomorReferensi, "field 'tvDPNomorReferensi'", TextView.class);
    target.cvDPNomorReferensi = Utils.findRequiredViewAsType(source, R.id.cvDPNomorReferensi, "field 'cvDPNomorReferensi'", CardView.class);
    target.etDPNomorReferensi = Utils.findRequiredViewAsType(source, R.id.etDPNomorReferensi, "field 'etDPNomorReferensi'", EditText.class);
    target.tvDPNominalBayar = Utils.findRequiredViewAsType(source, R.id.tvDPNominalBayar, "field 'tvDPNominalBayar'", TextView.class);
    target.cvDPNominalBayar = Utils.findRequiredViewAsType(source, R.id.cvDPNominalBayar, "field 'cvDPNominalBayar'", CardView.class);
    target.etDPNominalBayar = Utils.findRequiredViewAsType(source, R.id.etDPNominalBayar, "field 'etDPNominalBayar'", EditText.class);
    target.tvDPBuktiBayar = Utils.findRequiredViewAsType(source, R.id.tvDPBuktiBayar, "field 'tvDPBuktiBayar'", TextView.class);
    target.cvDPBuktiBayar = Utils.findRequiredViewAsType(source, R.id.cvDPBuktiBayar, "field 'cvDPBuktiBayar'", CardView.class);
    target.etDPBuktiBayar = Utils.findRequiredViewAsType(source, R.id.etDPBuktiBayar, "field 'etDPBuktiBayar'", EditText.class);
    // The confirm button is stored on the activity typed as CircularProgressButton, and its taps
    // call konfirmasiTransaksi. Debouncing stops two taps in quick succession from both reaching
    // that method.
    view = Utils.findRequiredView(source, R.id.cpbKonfirmTransaksi, "field 'cpbKonfirmTransaksi' and method 'konfirmasiTransaksi'");
    target.cpbKonfirmTransaksi = Utils.castView(view, R.id.cpbKonfirmTransaksi, "field 'cpbKonfirmTransaksi'", CircularProgressButton.class);
    cpbKonfirmTransaksiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.konfirmasiTransaksi();
      }
    });
    // These three views bind only a method. They get no cast and no activity field, so the private
    // holder field is their only reference for removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.btTransaksiFotoNota, "method 'openCameraNota'");
    btTransaksiFotoNotaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCameraNota();
      }
    });
    view = Utils.findRequiredView(source, R.id.btByrFotoBuktiBayar, "method 'openCameraPembayaran'");
    btByrFotoBuktiBayarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCameraPembayaran();
      }
    });
    // Last binding. Any view added to this constructor with a listener needs its own holder field
    // and matching cleanup lines in unbind.
    view = Utils.findRequiredView(source, R.id.btDPBuktiBayar, "method 'openCameraDP'");
    btDPBuktiBayarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCameraDP();
      }
    });
  }

  /**
   * Releases the activity. It drops this holder's reference, nulls each view field set in the
   * constructor, then detaches all six listeners. Those listeners capture target and would
   * otherwise keep the activity reachable from the view tree.
   */
  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second call finds target null and throws, so owners must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the writes below, which go through the local copy taken above.
    this.target = null;

    // Fields are nulled in the order they were assigned. The three method-only buttons have no
    // activity field and so do not appear in this list.
    target.svContent = null;
    target.tvJudul = null;
    target.tvNamaCustomer = null;
    target.tvTanggal = null;
    target.tvWaktu = null;
    target.tvSubTotal = null;
    target.tvDiskon = null;
    target.tvTotalTransaksi = null;
    target.llTransaksiNomorNota = null;
    target.etTransaksiNomorNota = null;
    target.tvTransaksiFotoNota = null;
    target.etTransaksiFotoNota = null;
    target.cvByr = null;
    target.tvByrNomor = null;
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
    target.cvByrBuktiBayar = null;
    target.etByrBuktiBayar = null;
    target.cvBG = null;
    target.tvBGNamaBank = null;
    target.rlBGNamaBank = null;
    target.etBGNamaBank = null;
    target.cvBGNamaBank = null;
    target.smsBGNamaBank = null;
    target.tvBGNamaPenyetor = null;
    target.cvBGNamaPenyetor = null;
    target.etBGNamaPenyetor = null;
    target.tvBGNomorReferensi = null;
    target.cvBGNomorReferensi = null;
    target.etBGNomorReferensi = null;
    target.tvBGNominalBayar = null;
    target.cvBGNominalBayar = null;
    target.etBGNominalBayar = null;
    target.tvBGJatuhTempo = null;
    target.cvBGJatuhTempo = null;
    target.llBGJatuhTempo = null;
    target.etBGJatuhTempo = null;
    target.btBGJatuhTempo = null;
    target.tvBGBuktiBayar = null;
    target.cvBGBuktiBayar = null;
    target.llBGBuktiBayar = null;
    target.etBGBuktiBayar = null;
    target.btBGBuktiBayar = null;
    target.cvDP = null;
    target.tvDPNomor = null;
    target.tgDPTipePayment = null;
    target.tvDPNamaBank = null;
    target.rlDPNamaBank = null;
    target.etDPNamaBank = null;
    target.cvDPNamaBank = null;
    target.smsDPNamaBank = null;
    target.tvDPNamaPenyetor = null;
    target.cvDPNamaPenyetor = null;
    target.etDPNamaPenyetor = null;
    target.tvDPNomorReferensi = null;
    target.cvDPNomorReferensi = null;
    target.etDPNomorReferensi = null;
    target.tvDPNominalBayar = null;
    target.cvDPNominalBayar = null;
    target.etDPNominalBayar = null;
    target.tvDPBuktiBayar = null;
    target.cvDPBuktiBayar = null;
    target.etDPBuktiBayar = null;
    target.cpbKonfirmTransaksi = null;

    // Listeners are removed through this holder's own references, not through the activity fields
    // just nulled. Each reference is then dropped so the holder keeps no view alive after unbind.
    btBGJatuhTempoView.setOnClickListener(null);
    btBGJatuhTempoView = null;
    btBGBuktiBayarView.setOnClickListener(null);
    btBGBuktiBayarView = null;
    cpbKonfirmTransaksiView.setOnClickListener(null);
    cpbKonfirmTransaksiView = null;
    btTransaksiFotoNotaView.setOnClickListener(null);
    btTransaksiFotoNotaView = null;
    btByrFotoBuktiBayarView.setOnClickListener(null);
    btByrFotoBuktiBayarView = null;
    btDPBuktiBayarView.setOnClickListener(null);
    btDPBuktiBayarView = null;
  }
}
