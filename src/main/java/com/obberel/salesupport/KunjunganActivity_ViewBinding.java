/*
 * Binder that ButterKnife.bind(activity) builds for KunjunganActivity. The two-argument
 * constructor writes each found view into its field, throwing if an id is absent or its view has
 * the wrong type, and hooks up two click handlers. unbind nulls the fields, removes both listeners
 * and drops the activity.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import kr.ry4nkim.objectspinner.ObjectSpinner;

/**
 * Binds KunjunganActivity's form views from its @BindView fields and wires btCamera and
 * btSubmitKunjungan to their @OnClick methods.
 */
public class KunjunganActivity_ViewBinding implements Unbinder {
  private KunjunganActivity target;

  /**
   * Held so that unbind can detach btCamera's listener after the btCamera field is cleared.
   */
  private View btCameraView;

  /**
   * The only reference this binder keeps to the submit button, since the activity has no field for
   * it.
   */
  private View btSubmitKunjunganView;

  @UiThread
  public KunjunganActivity_ViewBinding(KunjunganActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KunjunganActivity_ViewBinding(final KunjunganActivity target, View source) {
    this.target = target;

    View view;
    target.etCustomer = Utils.findRequiredViewAsType(source, R.id.etCustomer, "field 'etCustomer'", EditText.class);
    target.btnSimpanKunjungan = Utils.findRequiredViewAsType(source, R.id.btnSimpanKunjungan, "field 'btnSimpanKunjungan'", CircularProgressButton.class);
    // spCustomer is an ObjectSpinner and smsTokoGrosir below is a SmartMaterialSpinner, both from
    // outside libraries; the other fields are platform widgets or the CircularProgressButton.
    target.spCustomer = Utils.findRequiredViewAsType(source, R.id.spCustomer, "field 'spCustomer'", ObjectSpinner.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.etArea, "field 'etArea'", EditText.class);
    target.spArea = Utils.findRequiredViewAsType(source, R.id.spArea, "field 'spArea'", Spinner.class);
    target.etUploadKunjungan = Utils.findRequiredViewAsType(source, R.id.etUploadKunjungan, "field 'etUploadKunjungan'", EditText.class);
    target.spInfoPengambilan = Utils.findRequiredViewAsType(source, R.id.spInfoPengambilan, "field 'spInfoPengambilan'", Spinner.class);
    target.etInfoPengambilan = Utils.findRequiredViewAsType(source, R.id.etInfoPengambilan, "field 'etInfoPengambilan'", EditText.class);
    target.etSmsTokoGrosir = Utils.findRequiredViewAsType(source, R.id.etSmsTokoGrosir, "field 'etSmsTokoGrosir'", EditText.class);
    target.etNamaTokoGrosir = Utils.findRequiredViewAsType(source, R.id.etNamaTokoGrosir, "field 'etNamaTokoGrosir'", EditText.class);
    target.llPilihTokoGrosir = Utils.findRequiredViewAsType(source, R.id.llPilihTokoGrosir, "field 'llPilihTokoGrosir'", LinearLayout.class);
    target.llNamaTokoGrosir = Utils.findRequiredViewAsType(source, R.id.llNamaTokoGrosir, "field 'llNamaTokoGrosir'", LinearLayout.class);
    // btCamera has both a field and a click method, so it is found once as a View and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.btCamera, "field 'btCamera' and method 'openCameraSebelum'");
    target.btCamera = Utils.castView(view, R.id.btCamera, "field 'btCamera'", Button.class);
    btCameraView = view;
    // Clicks are debounced: after one click, further debounced clicks are ignored until a
    // re-enable posted to the main thread runs, so a double tap opens the camera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCameraSebelum();
      }
    });
    // ivGambarToko and the fields after it are bound after btCamera's listener is set. If one of
    // these ids is not in the layout, the exception leaves the earlier fields and that listener in
    // place.
    target.ivGambarToko = Utils.findRequiredViewAsType(source, R.id.ivGambarToko, "field 'ivGambarToko'", ImageView.class);
    target.spKeterangan = Utils.findRequiredViewAsType(source, R.id.spKeterangan, "field 'spKeterangan'", Spinner.class);
    target.llWaitLocation = Utils.findRequiredViewAsType(source, R.id.llWaitLocation, "field 'llWaitLocation'", LinearLayout.class);
    target.smsTokoGrosir = Utils.findRequiredViewAsType(source, R.id.smsTokoGrosir, "field 'smsTokoGrosir'", SmartMaterialSpinner.class);
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tvNama, "field 'tvNama'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
    target.tvTipe = Utils.findRequiredViewAsType(source, R.id.tvTipe, "field 'tvTipe'", TextView.class);
    // btSubmitKunjungan has no field; it is looked up only for its click.
    view = Utils.findRequiredView(source, R.id.btSubmitKunjungan, "method 'klikSubmit'");
    btSubmitKunjunganView = view;
    // The same debouncing as the camera button; klikSubmit runs once per accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klikSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KunjunganActivity target = this.target;
    // Only the first unbind finds a target; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared here, so the activity stops holding views of a
    // layout it no longer uses.
    target.etCustomer = null;
    target.btnSimpanKunjungan = null;
    target.spCustomer = null;
    target.etArea = null;
    target.spArea = null;
    target.etUploadKunjungan = null;
    target.spInfoPengambilan = null;
    target.etInfoPengambilan = null;
    target.etSmsTokoGrosir = null;
    target.etNamaTokoGrosir = null;
    target.llPilihTokoGrosir = null;
    target.llNamaTokoGrosir = null;
    target.btCamera = null;
    target.ivGambarToko = null;
    target.spKeterangan = null;
    target.llWaitLocation = null;
    target.smsTokoGrosir = null;
    target.tvNama = null;
    target.tvAlamat = null;
    target.tvTipe = null;

    // Listeners are cleared last and through the saved views, because the btCamera field is
    // already null and the submit button never had a field.
    btCameraView.setOnClickListener(null);
    btCameraView = null;
    btSubmitKunjunganView.setOnClickListener(null);
    btSubmitKunjunganView = null;
  }
}
