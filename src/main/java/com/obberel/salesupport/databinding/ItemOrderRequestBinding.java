/*
 * Exposes the views of the item_order_request layout: an EditText, an ImageView, an inner
 * LinearLayout and two TextViews, plus the LinearLayout root. Creation always ends in bind, which
 * resolves the five children in a fixed order and either returns a complete holder or throws
 * naming the first absent ID. Each binding refers only to the view tree it was bound from.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ItemOrderRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJumlahOrder;

  @NonNull
  public final ImageView ivProduk;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvKodeProduk;

  @NonNull
  public final TextView tvSisaStok;

  private ItemOrderRequestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJumlahOrder, @NonNull ImageView ivProduk, @NonNull LinearLayout llBottom,
      @NonNull TextView tvKodeProduk, @NonNull TextView tvSisaStok) {
    this.rootView = rootView;
    this.etJumlahOrder = etJumlahOrder;
    this.ivProduk = ivProduk;
    this.llBottom = llBottom;
    this.tvKodeProduk = tvKodeProduk;
    this.tvSisaStok = tvSisaStok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_request, parent, false);
    // Attaching manually after inflation gives the same end result as letting the inflater attach,
    // but keeps root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.etJumlahOrder;
      // The generic findViewById result is cast implicitly to EditText, so a different widget type
      // declared under this ID throws ClassCastException here.
      EditText etJumlahOrder = rootView.findViewById(id);
      if (etJumlahOrder == null) {
        break missingId;
      }

      id = R.id.ivProduk;
      ImageView ivProduk = rootView.findViewById(id);
      if (ivProduk == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvKodeProduk;
      TextView tvKodeProduk = rootView.findViewById(id);
      if (tvKodeProduk == null) {
        break missingId;
      }

      id = R.id.tvSisaStok;
      TextView tvSisaStok = rootView.findViewById(id);
      if (tvSisaStok == null) {
        break missingId;
      }

      // All five references are non-null by the time the constructor runs, matching the @NonNull
      // fields.
      return new ItemOrderRequestBinding((LinearLayout) rootView, etJumlahOrder, ivProduk, llBottom,
          tvKodeProduk, tvSisaStok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
