/*
 * Holds direct references to each view of the customer-update form layout, so callers reach every
 * field, spinner and button without repeated lookups. Instances come from inflate, which inflates
 * the layout and passes its root to bind, or from bind on a view that is already inflated. bind
 * finds each child by ID and calls the private constructor only once all of them are found;
 * otherwise it throws and no binding exists. The root of the layout must be a RelativeLayout,
 * because bind casts it to that type.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;
import com.obberel.salesupport.ui.CustomSearchableSpinner;

public final class FormDialogUpdateCustomerBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. Like every field here it is final and
   * set once, so a binding keeps the same view objects for its whole life.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressButton btUpdateCustomer;

  @NonNull
  public final EditText etAlamat;

  @NonNull
  public final EditText etKabupaten;

  @NonNull
  public final EditText etKecamatan;

  @NonNull
  public final EditText etKelurahan;

  @NonNull
  public final EditText etLokasi;

  @NonNull
  public final EditText etNamaCustomer;

  @NonNull
  public final EditText etNamaToko;

  @NonNull
  public final EditText etProvinsi;

  @NonNull
  public final EditText etTelp;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final Spinner spFrekuensi;

  @NonNull
  public final Spinner spHari;

  /**
   * spKabupaten, spKelurahan, spsKecamatan and spsProvinsi are CustomSearchableSpinner, while the
   * other spinners are plain Spinner, so code that configures them must use the matching type.
   */
  @NonNull
  public final CustomSearchableSpinner spKabupaten;

  @NonNull
  public final Spinner spKawasanToko;

  @NonNull
  public final CustomSearchableSpinner spKelurahan;

  @NonNull
  public final Spinner spTipeCustomer;

  @NonNull
  public final CustomSearchableSpinner spsKecamatan;

  @NonNull
  public final CustomSearchableSpinner spsProvinsi;

  /**
   * Private, so bind is the only path that creates a binding, and it calls this only after every
   * lookup returned a non-null view.
   */
  private FormDialogUpdateCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressButton btUpdateCustomer, @NonNull EditText etAlamat,
      @NonNull EditText etKabupaten, @NonNull EditText etKecamatan, @NonNull EditText etKelurahan,
      @NonNull EditText etLokasi, @NonNull EditText etNamaCustomer, @NonNull EditText etNamaToko,
      @NonNull EditText etProvinsi, @NonNull EditText etTelp, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llHeader, @NonNull Spinner spFrekuensi, @NonNull Spinner spHari,
      @NonNull CustomSearchableSpinner spKabupaten, @NonNull Spinner spKawasanToko,
      @NonNull CustomSearchableSpinner spKelurahan, @NonNull Spinner spTipeCustomer,
      @NonNull CustomSearchableSpinner spsKecamatan, @NonNull CustomSearchableSpinner spsProvinsi) {
    this.rootView = rootView;
    this.btUpdateCustomer = btUpdateCustomer;
    this.etAlamat = etAlamat;
    this.etKabupaten = etKabupaten;
    this.etKecamatan = etKecamatan;
    this.etKelurahan = etKelurahan;
    this.etLokasi = etLokasi;
    this.etNamaCustomer = etNamaCustomer;
    this.etNamaToko = etNamaToko;
    this.etProvinsi = etProvinsi;
    this.etTelp = etTelp;
    this.llForm = llForm;
    this.llHeader = llHeader;
    this.spFrekuensi = spFrekuensi;
    this.spHari = spHari;
    this.spKabupaten = spKabupaten;
    this.spKawasanToko = spKawasanToko;
    this.spKelurahan = spKelurahan;
    this.spTipeCustomer = spTipeCustomer;
    this.spsKecamatan = spsKecamatan;
    this.spsProvinsi = spsProvinsi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDialogUpdateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root is added to nothing, and layout parameters on
    // the root element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDialogUpdateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_dialog_update_customer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDialogUpdateCustomerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block and skips the return. Because id is assigned before each
    // lookup, it still holds the ID that failed. For example, if etAlamat is absent, id equals
    // R.id.etAlamat when the break runs.
    missingId: {
      id = R.id.btUpdateCustomer;
      CircularProgressButton btUpdateCustomer = rootView.findViewById(id);
      if (btUpdateCustomer == null) {
        break missingId;
      }

      id = R.id.etAlamat;
      EditText etAlamat = rootView.findViewById(id);
      if (etAlamat == null) {
        break missingId;
      }

      id = R.id.etKabupaten;
      EditText etKabupaten = rootView.findViewById(id);
      if (etKabupaten == null) {
        break missingId;
      }

      id = R.id.etKecamatan;
      EditText etKecamatan = rootView.findViewById(id);
      if (etKecamatan == null) {
        break missingId;
      }

      id = R.id.etKelurahan;
      EditText etKelurahan = rootView.findViewById(id);
      if (etKelurahan == null) {
        break missingId;
      }

      id = R.id.etLokasi;
      EditText etLokasi = rootView.findViewById(id);
      if (etLokasi == null) {
        break missingId;
      }

      id = R.id.etNamaCustomer;
      EditText etNamaCustomer = rootView.findViewById(id);
      if (etNamaCustomer == null) {
        break missingId;
      }

      id = R.id.etNamaToko;
      EditText etNamaToko = rootView.findViewById(id);
      if (etNamaToko == null) {
        break missingId;
      }

      id = R.id.etProvinsi;
      EditText etProvinsi = rootView.findViewById(id);
      if (etProvinsi == null) {
        break missingId;
      }

      id = R.id.etTelp;
      EditText etTelp = rootView.findViewById(id);
      if (etTelp == null) {
        break missingId;
      }

      id = R.id.llForm;
      LinearLayout llForm = rootView.findViewById(id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.spFrekuensi;
      Spinner spFrekuensi = rootView.findViewById(id);
      if (spFrekuensi == null) {
        break missingId;
      }

      id = R.id.spHari;
      Spinner spHari = rootView.findViewById(id);
      if (spHari == null) {
        break missingId;
      }

      id = R.id.spKabupaten;
      CustomSearchableSpinner spKabupaten = rootView.findViewById(id);
      if (spKabupaten == null) {
        break missingId;
      }

      id = R.id.spKawasanToko;
      Spinner spKawasanToko = rootView.findViewById(id);
      if (spKawasanToko == null) {
        break missingId;
      }

      id = R.id.spKelurahan;
      CustomSearchableSpinner spKelurahan = rootView.findViewById(id);
      if (spKelurahan == null) {
        break missingId;
      }

      id = R.id.spTipeCustomer;
      Spinner spTipeCustomer = rootView.findViewById(id);
      if (spTipeCustomer == null) {
        break missingId;
      }

      id = R.id.spsKecamatan;
      CustomSearchableSpinner spsKecamatan = rootView.findViewById(id);
      if (spsKecamatan == null) {
        break missingId;
      }

      id = R.id.spsProvinsi;
      CustomSearchableSpinner spsProvinsi = rootView.findViewById(id);
      if (spsProvinsi == null) {
        break missingId;
      }

      // Reached only when all 20 child lookups succeeded, so every constructor argument is
      // non-null.
      return new FormDialogUpdateCustomerBinding((RelativeLayout) rootView, btUpdateCustomer,
          etAlamat, etKabupaten, etKecamatan, etKelurahan, etLokasi, etNamaCustomer, etNamaToko,
          etProvinsi, etTelp, llForm, llHeader, spFrekuensi, spHari, spKabupaten, spKawasanToko,
          spKelurahan, spTipeCustomer, spsKecamatan, spsProvinsi);
    }
    // Turns the numeric ID into its full resource name, so the message says which view is missing
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause, and no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
