/*
 * Fills CustomerBaruActivity's form fields with the views found by id under a source view, and
 * makes the save button call the activity's simpanCustomer; unbind reverses both. Each lookup
 * fails at once if its view is missing or has another type, so a layout change shows up when the
 * screen opens rather than on first use. unbind works once: it clears target first, and a second
 * call throws.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obberel.salesupport.ui.CustomSearchableSpinner;

public class CustomerBaruActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the binding as released.
   */
  private CustomerBaruActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls that field before it detaches the
   * click listener from this view.
   */
  private View btnSimpanCustomerView;

  @UiThread
  public CustomerBaruActivity_ViewBinding(CustomerBaruActivity target) {
    // Searches from the window's decor view, so every id must be in the content the activity has
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerBaruActivity_ViewBinding(final CustomerBaruActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when a lookup fails.
    target.svForm = Utils.findRequiredViewAsType(source, R.id.svForm, "field 'svForm'", ScrollView.class);
    target.tvNamaToko = Utils.findRequiredViewAsType(source, R.id.tvNamaToko, "field 'tvNamaToko'", TextView.class);
    target.etNamaCustomer = Utils.findRequiredViewAsType(source, R.id.etNamaCustomer, "field 'etNamaCustomer'", EditText.class);
    target.etNamaToko = Utils.findRequiredViewAsType(source, R.id.etNamaToko, "field 'etNamaToko'", EditText.class);
    target.tvTelp = Utils.findRequiredViewAsType(source, R.id.tvTelp, "field 'tvTelp'", TextView.class);
    target.etTelp = Utils.findRequiredViewAsType(source, R.id.etTelp, "field 'etTelp'", EditText.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
    // The field name and the id differ in case; the id decides which view is found, and the field
    // name appears in errors.
    target.etALamat = Utils.findRequiredViewAsType(source, R.id.etAlamat, "field 'etALamat'", EditText.class);
    target.etProvinsi = Utils.findRequiredViewAsType(source, R.id.etProvinsi, "field 'etProvinsi'", EditText.class);
    target.etKabupaten = Utils.findRequiredViewAsType(source, R.id.etKabupaten, "field 'etKabupaten'", EditText.class);
    target.etKecamatan = Utils.findRequiredViewAsType(source, R.id.etKecamatan, "field 'etKecamatan'", EditText.class);
    target.etKelurahan = Utils.findRequiredViewAsType(source, R.id.etKelurahan, "field 'etKelurahan'", EditText.class);
    target.spTipeCustomer = Utils.findRequiredViewAsType(source, R.id.spTipeCustomer, "field 'spTipeCustomer'", Spinner.class);
    target.spKawasanToko = Utils.findRequiredViewAsType(source, R.id.spKawasanToko, "field 'spKawasanToko'", Spinner.class);
    // Here and for spKecamatan the id carries an extra s, so renaming either side must keep the
    // pair in step.
    target.spProvinsi = Utils.findRequiredViewAsType(source, R.id.spsProvinsi, "field 'spProvinsi'", CustomSearchableSpinner.class);
    target.spKabupaten = Utils.findRequiredViewAsType(source, R.id.spKabupaten, "field 'spKabupaten'", CustomSearchableSpinner.class);
    target.spKecamatan = Utils.findRequiredViewAsType(source, R.id.spsKecamatan, "field 'spKecamatan'", CustomSearchableSpinner.class);
    target.spKelurahan = Utils.findRequiredViewAsType(source, R.id.spKelurahan, "field 'spKelurahan'", CustomSearchableSpinner.class);
    target.spHari = Utils.findRequiredViewAsType(source, R.id.spHari, "field 'spHari'", Spinner.class);
    target.spFrekuensi = Utils.findRequiredViewAsType(source, R.id.spFrekuensi, "field 'spFrekuensi'", Spinner.class);
    target.etLokasi = Utils.findRequiredViewAsType(source, R.id.etLokasi, "field 'etLokasi'", EditText.class);
    // Fetched untyped first because one view serves both the field and the listener; castView then
    // checks its type.
    View view = Utils.findRequiredView(source, R.id.btnSimpanCustomer, "field 'btnSimpanCustomer' and method 'simpanCustomer'");
    target.btnSimpanCustomer = Utils.castView(view, R.id.btnSimpanCustomer, "field 'btnSimpanCustomer'", CircularProgressButton.class);
    btnSimpanCustomerView = view;
    // The debouncing listener drops repeated clicks delivered in the same frame, so a quick double
    // tap calls simpanCustomer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.simpanCustomer();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerBaruActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a screen already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svForm = null;
    target.tvNamaToko = null;
    target.etNamaCustomer = null;
    target.etNamaToko = null;
    target.tvTelp = null;
    target.etTelp = null;
    target.tvAlamat = null;
    target.etALamat = null;
    target.etProvinsi = null;
    target.etKabupaten = null;
    target.etKecamatan = null;
    target.etKelurahan = null;
    target.spTipeCustomer = null;
    target.spKawasanToko = null;
    target.spProvinsi = null;
    target.spKabupaten = null;
    target.spKecamatan = null;
    target.spKelurahan = null;
    target.spHari = null;
    target.spFrekuensi = null;
    target.etLokasi = null;
    target.btnSimpanCustomer = null;

    // Removing the listener frees the anonymous class that holds target, so the button no longer
    // keeps the activity reachable.
    btnSimpanCustomerView.setOnClickListener(null);
    btnSimpanCustomerView = null;
  }
}
