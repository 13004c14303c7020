/*
 * Binder that ButterKnife.bind(activity) builds for CustomerUpdateActivity. The two-argument
 * constructor fills each view field from the given tree, throwing if an id is absent or its view
 * has the wrong type, and attaches one click listener. unbind reverses this: it nulls every field,
 * detaches the listener and forgets the activity, so the form's views can no longer be reached
 * through these fields.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obberel.salesupport.ui.CustomSearchableSpinner;

/**
 * Binds CustomerUpdateActivity's form views from its @BindView fields and wires the save button to
 * updateCustomer.
 */
public class CustomerUpdateActivity_ViewBinding implements Unbinder {
  private CustomerUpdateActivity target;

  /**
   * Kept apart from the btnSimpanCustomer field so that unbind can still remove the click listener
   * after that field is nulled.
   */
  private View btnSimpanCustomerView;

  @UiThread
  public CustomerUpdateActivity_ViewBinding(CustomerUpdateActivity target) {
    // Uses the whole window as the search root, so the layout has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerUpdateActivity_ViewBinding(final CustomerUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.etNamaCustomer = Utils.findRequiredViewAsType(source, R.id.etNamaCustomer, "field 'etNamaCustomer'", EditText.class);
    target.etNamaToko = Utils.findRequiredViewAsType(source, R.id.etNamaToko, "field 'etNamaToko'", EditText.class);
    target.spTipeCustomer = Utils.findRequiredViewAsType(source, R.id.spTipeCustomer, "field 'spTipeCustomer'", Spinner.class);
    target.etTelp = Utils.findRequiredViewAsType(source, R.id.etTelp, "field 'etTelp'", EditText.class);
    target.etLokasi = Utils.findRequiredViewAsType(source, R.id.etLokasi, "field 'etLokasi'", EditText.class);
    target.spKawasanToko = Utils.findRequiredViewAsType(source, R.id.spKawasanToko, "field 'spKawasanToko'", Spinner.class);
    // Field etALamat, id etAlamat.
    target.etALamat = Utils.findRequiredViewAsType(source, R.id.etAlamat, "field 'etALamat'", EditText.class);
    target.etProvinsi = Utils.findRequiredViewAsType(source, R.id.etProvinsi, "field 'etProvinsi'", EditText.class);
    target.etKabupaten = Utils.findRequiredViewAsType(source, R.id.etKabupaten, "field 'etKabupaten'", EditText.class);
    target.etKecamatan = Utils.findRequiredViewAsType(source, R.id.etKecamatan, "field 'etKecamatan'", EditText.class);
    target.etKelurahan = Utils.findRequiredViewAsType(source, R.id.etKelurahan, "field 'etKelurahan'", EditText.class);
    target.svForm = Utils.findRequiredViewAsType(source, R.id.svForm, "field 'svForm'", ScrollView.class);
    // Field spProvinsi takes id spsProvinsi, and spKecamatan below likewise takes spsKecamatan,
    // while spKabupaten and spKelurahan use ids that match their names.
    target.spProvinsi = Utils.findRequiredViewAsType(source, R.id.spsProvinsi, "field 'spProvinsi'", CustomSearchableSpinner.class);
    target.spKabupaten = Utils.findRequiredViewAsType(source, R.id.spKabupaten, "field 'spKabupaten'", CustomSearchableSpinner.class);
    target.spKecamatan = Utils.findRequiredViewAsType(source, R.id.spsKecamatan, "field 'spKecamatan'", CustomSearchableSpinner.class);
    target.spKelurahan = Utils.findRequiredViewAsType(source, R.id.spKelurahan, "field 'spKelurahan'", CustomSearchableSpinner.class);
    target.spHari = Utils.findRequiredViewAsType(source, R.id.spHari, "field 'spHari'", Spinner.class);
    target.spFrekuensi = Utils.findRequiredViewAsType(source, R.id.spFrekuensi, "field 'spFrekuensi'", Spinner.class);
    // Looked up as a plain View first because the same view serves both the field and the click
    // handler; castView then checks that it is a CircularProgressButton.
    view = Utils.findRequiredView(source, R.id.btnSimpanCustomer, "field 'btnSimpanCustomer' and method 'updateCustomer'");
    target.btnSimpanCustomer = Utils.castView(view, R.id.btnSimpanCustomer, "field 'btnSimpanCustomer'", CircularProgressButton.class);
    btnSimpanCustomerView = view;
    // The debouncing listener drops further debounced clicks until the main thread runs a
    // re-enable it posts after the first one, so a quick double tap starts updateCustomer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateCustomer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerUpdateActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNamaCustomer = null;
    target.etNamaToko = null;
    target.spTipeCustomer = null;
    target.etTelp = null;
    target.etLokasi = null;
    target.spKawasanToko = null;
    target.etALamat = null;
    target.etProvinsi = null;
    target.etKabupaten = null;
    target.etKecamatan = null;
    target.etKelurahan = null;
    target.svForm = null;
    target.spProvinsi = null;
    target.spKabupaten = null;
    target.spKecamatan = null;
    target.spKelurahan = null;
    target.spHari = null;
    target.spFrekuensi = null;
    target.btnSimpanCustomer = null;

    // The listener is removed through the saved view reference, because the field was set to null
    // just above.
    btnSimpanCustomerView.setOnClickListener(null);
    btnSimpanCustomerView = null;
  }
}
