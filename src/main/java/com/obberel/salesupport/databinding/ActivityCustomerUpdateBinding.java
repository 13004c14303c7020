/*
 * Holds typed references to the views of the activity_customer_update layout, so callers reach
 * them without repeated findViewById calls. A caller either inflates the layout through one of the
 * two inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * finds each of the nineteen child views by id and hands them, with the root, to the private
 * constructor. Every field is final and set once. If any expected view is absent, bind throws
 * instead of returning a partly filled object, so a layout edit that drops or renames an id
 * surfaces at bind time.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;
import com.obberel.salesupport.ui.CustomSearchableSpinner;

public final class ActivityCustomerUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * passed view to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressButton btnSimpanCustomer;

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
  public final Spinner spFrekuensi;

  @NonNull
  public final Spinner spHari;

  /**
   * Declared as CustomSearchableSpinner rather than Spinner. Because the local in bind has this
   * type, a view of any other class under this id makes bind fail with ClassCastException.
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

  @NonNull
  public final ScrollView svForm;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCustomerUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressButton btnSimpanCustomer, @NonNull EditText etAlamat,
      @NonNull EditText etKabupaten, @NonNull EditText etKecamatan, @NonNull EditText etKelurahan,
      @NonNull EditText etLokasi, @NonNull EditText etNamaCustomer, @NonNull EditText etNamaToko,
      @NonNull EditText etProvinsi, @NonNull EditText etTelp, @NonNull Spinner spFrekuensi,
      @NonNull Spinner spHari, @NonNull CustomSearchableSpinner spKabupaten,
      @NonNull Spinner spKawasanToko, @NonNull CustomSearchableSpinner spKelurahan,
      @NonNull Spinner spTipeCustomer, @NonNull CustomSearchableSpinner spsKecamatan,
      @NonNull CustomSearchableSpinner spsProvinsi, @NonNull ScrollView svForm) {
    this.rootView = rootView;
    this.btnSimpanCustomer = btnSimpanCustomer;
    this.etAlamat = etAlamat;
    this.etKabupaten = etKabupaten;
    this.etKecamatan = etKecamatan;
    this.etKelurahan = etKelurahan;
    this.etLokasi = etLokasi;
    this.etNamaCustomer = etNamaCustomer;
    this.etNamaToko = etNamaToko;
    this.etProvinsi = etProvinsi;
    this.etTelp = etTelp;
    this.spFrekuensi = spFrekuensi;
    this.spHari = spHari;
    this.spKabupaten = spKabupaten;
    this.spKawasanToko = spKawasanToko;
    this.spKelurahan = spKelurahan;
    this.spTipeCustomer = spTipeCustomer;
    this.spsKecamatan = spsKecamatan;
    this.spsProvinsi = spsProvinsi;
    this.svForm = svForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. A non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_customer_update, parent, false);
    // Attaching is done by hand instead. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root is bound whether or not it was attached, so both inflate paths follow the
    // same lookup rules.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerUpdateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving this labeled block is the only way to reach the throw below. A complete set of views
    // returns from inside it.
    missingId: {
      // Lookups run in a fixed order, so if both etAlamat and svForm were missing, only etAlamat
      // would be reported.
      id = R.id.btnSimpanCustomer;
      CircularProgressButton btnSimpanCustomer = rootView.findViewById(id);
      if (btnSimpanCustomer == null) {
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

      id = R.id.svForm;
      ScrollView svForm = rootView.findViewById(id);
      if (svForm == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups pass. A root of another type
      // therefore fails here with ClassCastException, not with a missing-view error.
      return new ActivityCustomerUpdateBinding((RelativeLayout) rootView, btnSimpanCustomer,
          etAlamat, etKabupaten, etKecamatan, etKelurahan, etLokasi, etNamaCustomer, etNamaToko,
          etProvinsi, etTelp, spFrekuensi, spHari, spKabupaten, spKawasanToko, spKelurahan,
          spTipeCustomer, spsKecamatan, spsProvinsi, svForm);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // etKecamatan gives a message ending in id/etKecamatan.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
