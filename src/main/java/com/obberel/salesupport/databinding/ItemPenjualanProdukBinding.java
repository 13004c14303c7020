/*
 * Gives direct, typed references to the views of the item_penjualan_produk layout: one Button and
 * six TextViews under a LinearLayout root. Both inflate overloads inflate that layout and hand the
 * root to bind, which resolves the seven children in declaration order. A binding is only produced
 * when every child exists; otherwise bind throws before any instance is created.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ItemPenjualanProdukBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBatal;

  @NonNull
  public final TextView tvDiskon;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvJumlah;

  @NonNull
  public final TextView tvNamaProduk;

  @NonNull
  public final TextView tvPita;

  @NonNull
  public final TextView tvSubTotal;

  private ItemPenjualanProdukBinding(@NonNull LinearLayout rootView, @NonNull Button btBatal,
      @NonNull TextView tvDiskon, @NonNull TextView tvHarga, @NonNull TextView tvJumlah,
      @NonNull TextView tvNamaProduk, @NonNull TextView tvPita, @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.btBatal = btBatal;
    this.tvDiskon = tvDiskon;
    this.tvHarga = tvHarga;
    this.tvJumlah = tvJumlah;
    this.tvNamaProduk = tvNamaProduk;
    this.tvPita = tvPita;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPenjualanProdukBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPenjualanProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent create the root's layout
    // parameters, yet the inflater still returns the root itself.
    View root = inflater.inflate(R.layout.item_penjualan_produk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPenjualanProdukBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btBatal;
      // If btBatal is missing, this first lookup fails, id stays R.id.btBatal and none of the six
      // TextViews are looked up.
      Button btBatal = rootView.findViewById(id);
      if (btBatal == null) {
        break missingId;
      }

      id = R.id.tvDiskon;
      TextView tvDiskon = rootView.findViewById(id);
      if (tvDiskon == null) {
        break missingId;
      }

      id = R.id.tvHarga;
      TextView tvHarga = rootView.findViewById(id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tvJumlah;
      TextView tvJumlah = rootView.findViewById(id);
      if (tvJumlah == null) {
        break missingId;
      }

      id = R.id.tvNamaProduk;
      TextView tvNamaProduk = rootView.findViewById(id);
      if (tvNamaProduk == null) {
        break missingId;
      }

      id = R.id.tvPita;
      TextView tvPita = rootView.findViewById(id);
      if (tvPita == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = rootView.findViewById(id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; since six of them are
      // TextViews, swapping two would still compile but bind the wrong views to the fields.
      return new ItemPenjualanProdukBinding((LinearLayout) rootView, btBatal, tvDiskon, tvHarga,
          tvJumlah, tvNamaProduk, tvPita, tvSubTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
