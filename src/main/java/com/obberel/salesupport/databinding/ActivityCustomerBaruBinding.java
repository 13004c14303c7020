/*
 * Binds the views of the activity_customer_baru layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate method inflates the layout and passes its root to
 * bind, or bind can be called directly on a view that already holds this layout. bind looks up all
 * twenty-two child views by id in a fixed order. It builds the instance only when every one is
 * present, and otherwise throws, naming the first id not found. The root must be a RelativeLayout,
 * since bind casts it to that type.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;
import com.obberel.salesupport.ui.CustomSearchableSpinner;

/**
 * Instances come only from bind, so every public field is non-null in any returned object, and the
 * final fields keep pointing at the same views for the life of the binding.
 */
public final class ActivityCustomerBaruBinding implements ViewBinding {
  /**
   * Holds the view that bind received and cast; it is exposed only through getRoot.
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
   * Four lookups use CustomSearchableSpinner while the others use plain Spinner. The layout must
   * declare these ids with a compatible class, or the assignment in bind fails.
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

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvNamaToko;

  @NonNull
  public final TextView tvTelp;

  /**
   * Only stores references and does no checks, relying on bind having verified that every view is
   * non-null.
   */
  private ActivityCustomerBaruBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressButton btnSimpanCustomer, @NonNull EditText etAlamat,
      @NonNull EditText etKabupaten, @NonNull EditText etKecamatan, @NonNull EditText etKelurahan,
      @NonNull EditText etLokasi, @NonNull EditText etNamaCustomer, @NonNull EditText etNamaToko,
      @NonNull EditText etProvinsi, @NonNull EditText etTelp, @NonNull Spinner spFrekuensi,
      @NonNull Spinner spHari, @NonNull CustomSearchableSpinner spKabupaten,
      @NonNull Spinner spKawasanToko, @NonNull CustomSearchableSpinner spKelurahan,
      @NonNull Spinner spTipeCustomer, @NonNull CustomSearchableSpinner spsKecamatan,
      @NonNull CustomSearchableSpinner spsProvinsi, @NonNull ScrollView svForm,
      @NonNull TextView tvAlamat, @NonNull TextView tvNamaToko, @NonNull TextView tvTelp) {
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
    this.tvAlamat = tvAlamat;
    this.tvNamaToko = tvNamaToko;
    this.tvTelp = tvTelp;
  }

  /**
   * Returns the same root stored at construction, which is the view passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityCustomerBaruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBaruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached, so attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_customer_baru, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids below, whether it was inflated here or
   * elsewhere; findViewById searches the view itself and its descendants.
   */
  @NonNull
  public static ActivityCustomerBaruBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the exception names
      // the earliest one in the sequence, for example btnSimpanCustomer before etAlamat.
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
      // findViewById takes its target type from the variable, so if this id belongs to a plain
      // Spinner, the assignment throws ClassCastException before the null check is reached.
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

      id = R.id.tvAlamat;
      TextView tvAlamat = rootView.findViewById(id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tvNamaToko;
      TextView tvNamaToko = rootView.findViewById(id);
      if (tvNamaToko == null) {
        break missingId;
      }

      id = R.id.tvTelp;
      TextView tvTelp = rootView.findViewById(id);
      if (tvTelp == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityCustomerBaruBinding((RelativeLayout) rootView, btnSimpanCustomer, etAlamat,
          etKabupaten, etKecamatan, etKelurahan, etLokasi, etNamaCustomer, etNamaToko, etProvinsi,
          etTelp, spFrekuensi, spHari, spKabupaten, spKawasanToko, spKelurahan, spTipeCustomer,
          spsKecamatan, spsProvinsi, svForm, tvAlamat, tvNamaToko, tvTelp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, for example ending in id/etTelp, instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view yields this exception, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
