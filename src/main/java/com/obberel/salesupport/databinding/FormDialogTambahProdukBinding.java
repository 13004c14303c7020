/*
 * Gives typed access to eighteen child views of form_dialog_tambah_produk under a FrameLayout
 * root: one CircularProgressButton, one CheckBox, seven EditTexts, four Spinners, one ScrollView
 * and four TextViews. The three-argument inflate builds the view tree unattached, optionally adds
 * it to the parent, and passes the root to bind. bind finds each child by id, in the order the
 * fields are declared. It returns a binding only when all eighteen are present; otherwise it
 * throws, naming the first id it did not find.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;

public final class FormDialogTambahProdukBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with id btnTambahkan must be a CircularProgressButton, because the typed assignment
   * in bind casts the result of findViewById.
   */
  @NonNull
  public final CircularProgressButton btnTambahkan;

  @NonNull
  public final CheckBox cbBonus;

  @NonNull
  public final EditText etCondtition;

  @NonNull
  public final EditText etDiskonPack;

  @NonNull
  public final EditText etHargaPack;

  @NonNull
  public final EditText etJumlah;

  @NonNull
  public final EditText etNamaProduk;

  @NonNull
  public final EditText etPita;

  @NonNull
  public final EditText etStokProduk;

  @NonNull
  public final Spinner spCondition;

  @NonNull
  public final Spinner spNamaProduk;

  @NonNull
  public final Spinner spPita;

  @NonNull
  public final Spinner spSatuanProduk;

  @NonNull
  public final ScrollView svForm;

  @NonNull
  public final TextView tvDiskonPack;

  @NonNull
  public final TextView tvHargaPack;

  @NonNull
  public final TextView tvSatuanProduk;

  @NonNull
  public final TextView tvStokProduk;

  /**
   * The constructor is private, so bind is the only path to an instance, and it stores only views
   * that were actually found.
   */
  private FormDialogTambahProdukBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressButton btnTambahkan, @NonNull CheckBox cbBonus,
      @NonNull EditText etCondtition, @NonNull EditText etDiskonPack, @NonNull EditText etHargaPack,
      @NonNull EditText etJumlah, @NonNull EditText etNamaProduk, @NonNull EditText etPita,
      @NonNull EditText etStokProduk, @NonNull Spinner spCondition, @NonNull Spinner spNamaProduk,
      @NonNull Spinner spPita, @NonNull Spinner spSatuanProduk, @NonNull ScrollView svForm,
      @NonNull TextView tvDiskonPack, @NonNull TextView tvHargaPack,
      @NonNull TextView tvSatuanProduk, @NonNull TextView tvStokProduk) {
    this.rootView = rootView;
    this.btnTambahkan = btnTambahkan;
    this.cbBonus = cbBonus;
    this.etCondtition = etCondtition;
    this.etDiskonPack = etDiskonPack;
    this.etHargaPack = etHargaPack;
    this.etJumlah = etJumlah;
    this.etNamaProduk = etNamaProduk;
    this.etPita = etPita;
    this.etStokProduk = etStokProduk;
    this.spCondition = spCondition;
    this.spNamaProduk = spNamaProduk;
    this.spPita = spPita;
    this.spSatuanProduk = spSatuanProduk;
    this.svForm = svForm;
    this.tvDiskonPack = tvDiskonPack;
    this.tvHargaPack = tvHargaPack;
    this.tvSatuanProduk = tvSatuanProduk;
    this.tvStokProduk = tvStokProduk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDialogTambahProdukBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is never attached and receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDialogTambahProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the layout's own root for bind. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_dialog_tambah_produk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be this layout's FrameLayout. It is cast only at the end, after the eighteen
   * lookups.
   */
  @NonNull
  public static FormDialogTambahProdukBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor and
    // reaching the throw with id still set to the failed lookup's id.
    missingId: {
      id = R.id.btnTambahkan;
      // The inferred type turns this call into an implicit cast. A view with this id of another
      // class throws ClassCastException here instead of breaking.
      CircularProgressButton btnTambahkan = rootView.findViewById(id);
      if (btnTambahkan == null) {
        break missingId;
      }

      id = R.id.cbBonus;
      CheckBox cbBonus = rootView.findViewById(id);
      if (cbBonus == null) {
        break missingId;
      }

      id = R.id.etCondtition;
      EditText etCondtition = rootView.findViewById(id);
      if (etCondtition == null) {
        break missingId;
      }

      id = R.id.etDiskonPack;
      EditText etDiskonPack = rootView.findViewById(id);
      if (etDiskonPack == null) {
        break missingId;
      }

      id = R.id.etHargaPack;
      EditText etHargaPack = rootView.findViewById(id);
      if (etHargaPack == null) {
        break missingId;
      }

      id = R.id.etJumlah;
      EditText etJumlah = rootView.findViewById(id);
      if (etJumlah == null) {
        break missingId;
      }

      id = R.id.etNamaProduk;
      EditText etNamaProduk = rootView.findViewById(id);
      if (etNamaProduk == null) {
        break missingId;
      }

      id = R.id.etPita;
      EditText etPita = rootView.findViewById(id);
      if (etPita == null) {
        break missingId;
      }

      id = R.id.etStokProduk;
      EditText etStokProduk = rootView.findViewById(id);
      if (etStokProduk == null) {
        break missingId;
      }

      id = R.id.spCondition;
      Spinner spCondition = rootView.findViewById(id);
      if (spCondition == null) {
        break missingId;
      }

      id = R.id.spNamaProduk;
      Spinner spNamaProduk = rootView.findViewById(id);
      if (spNamaProduk == null) {
        break missingId;
      }

      id = R.id.spPita;
      Spinner spPita = rootView.findViewById(id);
      if (spPita == null) {
        break missingId;
      }

      id = R.id.spSatuanProduk;
      Spinner spSatuanProduk = rootView.findViewById(id);
      if (spSatuanProduk == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView svForm = rootView.findViewById(id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvDiskonPack;
      TextView tvDiskonPack = rootView.findViewById(id);
      if (tvDiskonPack == null) {
        break missingId;
      }

      id = R.id.tvHargaPack;
      TextView tvHargaPack = rootView.findViewById(id);
      if (tvHargaPack == null) {
        break missingId;
      }

      id = R.id.tvSatuanProduk;
      TextView tvSatuanProduk = rootView.findViewById(id);
      if (tvSatuanProduk == null) {
        break missingId;
      }

      id = R.id.tvStokProduk;
      TextView tvStokProduk = rootView.findViewById(id);
      if (tvStokProduk == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null. Only the cast of rootView to
      // FrameLayout can still fail at this point.
      return new FormDialogTambahProdukBinding((FrameLayout) rootView, btnTambahkan, cbBonus,
          etCondtition, etDiskonPack, etHargaPack, etJumlah, etNamaProduk, etPita, etStokProduk,
          spCondition, spNamaProduk, spPita, spSatuanProduk, svForm, tvDiskonPack, tvHargaPack,
          tvSatuanProduk, tvStokProduk);
    }
    // For example, if every view up to etJumlah is present but etNamaProduk is not, id is
    // R.id.etNamaProduk at the break. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
