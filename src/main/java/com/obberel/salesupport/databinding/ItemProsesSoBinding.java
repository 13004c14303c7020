/*
 * Binds the item_proses_so layout to typed references for its CircularProgressButton, its product
 * ImageView and seven TextViews. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each child by id in a fixed order and builds an instance only when all nine are
 * present; otherwise it throws and names the first id it could not find. Every field is final and
 * set once in the private constructor, so a binding always points at the views of the one tree it
 * was built from.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;

public final class ItemProsesSoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton cpbValidasiSO;

  @NonNull
  public final ImageView ivProduk;

  @NonNull
  public final TextView tvKodeProduk;

  @NonNull
  public final TextView tvPenjualan;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvReturGudang;

  @NonNull
  public final TextView tvReturToko;

  @NonNull
  public final TextView tvStokAkhir;

  @NonNull
  public final TextView tvStokAwal;

  private ItemProsesSoBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton cpbValidasiSO, @NonNull ImageView ivProduk,
      @NonNull TextView tvKodeProduk, @NonNull TextView tvPenjualan, @NonNull TextView tvProgram,
      @NonNull TextView tvReturGudang, @NonNull TextView tvReturToko,
      @NonNull TextView tvStokAkhir, @NonNull TextView tvStokAwal) {
    this.rootView = rootView;
    this.cpbValidasiSO = cpbValidasiSO;
    this.ivProduk = ivProduk;
    this.tvKodeProduk = tvKodeProduk;
    this.tvPenjualan = tvPenjualan;
    this.tvProgram = tvProgram;
    this.tvReturGudang = tvReturGudang;
    this.tvReturToko = tvReturToko;
    this.tvStokAkhir = tvStokAkhir;
    this.tvStokAwal = tvStokAwal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProsesSoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProsesSoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose, so the inflater uses parent only to build layout params for the
    // root; attaching is done below as a separate step.
    View root = inflater.inflate(R.layout.item_proses_so, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind at once makes a layout that lacks a required id fail here rather than later in
    // the caller.
    return bind(root);
  }

  @NonNull
  public static ItemProsesSoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cpbValidasiSO;
      // findViewById searches rootView and its descendants; a match of the wrong class fails with
      // ClassCastException on assignment, not with the missing-id message.
      CircularProgressButton cpbValidasiSO = rootView.findViewById(id);
      if (cpbValidasiSO == null) {
        break missingId;
      }

      // Example: if cpbValidasiSO is found but ivProduk is not, id still holds R.id.ivProduk at
      // the break, so that is the name reported.
      id = R.id.ivProduk;
      ImageView ivProduk = rootView.findViewById(id);
      if (ivProduk == null) {
        break missingId;
      }

      id = R.id.tvKodeProduk;
      TextView tvKodeProduk = rootView.findViewById(id);
      if (tvKodeProduk == null) {
        break missingId;
      }

      id = R.id.tvPenjualan;
      TextView tvPenjualan = rootView.findViewById(id);
      if (tvPenjualan == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = rootView.findViewById(id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvReturGudang;
      TextView tvReturGudang = rootView.findViewById(id);
      if (tvReturGudang == null) {
        break missingId;
      }

      id = R.id.tvReturToko;
      TextView tvReturToko = rootView.findViewById(id);
      if (tvReturToko == null) {
        break missingId;
      }

      id = R.id.tvStokAkhir;
      TextView tvStokAkhir = rootView.findViewById(id);
      if (tvStokAkhir == null) {
        break missingId;
      }

      id = R.id.tvStokAwal;
      TextView tvStokAwal = rootView.findViewById(id);
      if (tvStokAwal == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemProsesSoBinding((LinearLayout) rootView, cpbValidasiSO, ivProduk,
          tvKodeProduk, tvPenjualan, tvProgram, tvReturGudang, tvReturToko, tvStokAkhir,
          tvStokAwal);
    }
    // getResourceName gives the full package:type/entry name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
