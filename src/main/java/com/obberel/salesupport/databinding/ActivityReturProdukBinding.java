/*
 * Binds the activity_retur_produk layout, which has a RelativeLayout root, and exposes two
 * Buttons, a CardView, a RecyclerView and four TextViews as typed fields. Both inflate overloads
 * end in bind. bind resolves the eight children in field order and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first missing id.
 * bind can also wrap a tree that was inflated elsewhere, as long as its root is a RelativeLayout.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ActivityReturProdukBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btShowConfirm;

  @NonNull
  public final Button btnTambahProduk;

  @NonNull
  public final CardView cvBuyer;

  @NonNull
  public final RecyclerView rvProduk;

  @NonNull
  public final TextView tvJenisPenjualan;

  @NonNull
  public final TextView tvNamaCustomer;

  @NonNull
  public final TextView tvNominalPenjualan;

  @NonNull
  public final TextView tvTanggalPenjualan;

  /**
   * Four parameters are TextViews and two are Buttons, so the order must match the call in bind; a
   * swapped pair would still compile but store the wrong views.
   */
  private ActivityReturProdukBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btShowConfirm, @NonNull Button btnTambahProduk, @NonNull CardView cvBuyer,
      @NonNull RecyclerView rvProduk, @NonNull TextView tvJenisPenjualan,
      @NonNull TextView tvNamaCustomer, @NonNull TextView tvNominalPenjualan,
      @NonNull TextView tvTanggalPenjualan) {
    this.rootView = rootView;
    this.btShowConfirm = btShowConfirm;
    this.btnTambahProduk = btnTambahProduk;
    this.cvBuyer = cvBuyer;
    this.rvProduk = rvProduk;
    this.tvJenisPenjualan = tvJenisPenjualan;
    this.tvNamaCustomer = tvNamaCustomer;
    this.tvNominalPenjualan = tvNominalPenjualan;
    this.tvTanggalPenjualan = tvTanggalPenjualan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturProdukBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retur_produk, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturProdukBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if both cvBuyer and rvProduk are absent, only
    // cvBuyer is named, because it is checked third and rvProduk fourth.
    missingId: {
      id = R.id.btShowConfirm;
      Button btShowConfirm = rootView.findViewById(id);
      if (btShowConfirm == null) {
        break missingId;
      }

      id = R.id.btnTambahProduk;
      Button btnTambahProduk = rootView.findViewById(id);
      if (btnTambahProduk == null) {
        break missingId;
      }

      id = R.id.cvBuyer;
      CardView cvBuyer = rootView.findViewById(id);
      if (cvBuyer == null) {
        break missingId;
      }

      id = R.id.rvProduk;
      RecyclerView rvProduk = rootView.findViewById(id);
      if (rvProduk == null) {
        break missingId;
      }

      id = R.id.tvJenisPenjualan;
      TextView tvJenisPenjualan = rootView.findViewById(id);
      if (tvJenisPenjualan == null) {
        break missingId;
      }

      id = R.id.tvNamaCustomer;
      TextView tvNamaCustomer = rootView.findViewById(id);
      if (tvNamaCustomer == null) {
        break missingId;
      }

      id = R.id.tvNominalPenjualan;
      TextView tvNominalPenjualan = rootView.findViewById(id);
      if (tvNominalPenjualan == null) {
        break missingId;
      }

      id = R.id.tvTanggalPenjualan;
      TextView tvTanggalPenjualan = rootView.findViewById(id);
      if (tvTanggalPenjualan == null) {
        break missingId;
      }

      // All eight checks have passed at this point; the root cast is the last step that can still
      // fail.
      return new ActivityReturProdukBinding((RelativeLayout) rootView, btShowConfirm,
          btnTambahProduk, cvBuyer, rvProduk, tvJenisPenjualan, tvNamaCustomer,
          tvNominalPenjualan, tvTanggalPenjualan);
    }
    // getResourceName returns the id's full package:type/entry name, so the message shows which
    // layout id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
