/*
 * Binds the item_order_aktif_detail layout, exposing its ImageView and two TextViews through final
 * fields. The inflate overloads produce the layout root and delegate to bind, which looks up each
 * child by ID and fails fast if any is absent.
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

import com.obberel.salesupport.R;

public final class ItemOrderAktifDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduk;

  @NonNull
  public final TextView tvJumlahOrder;

  @NonNull
  public final TextView tvKodeProduk;

  private ItemOrderAktifDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduk,
      @NonNull TextView tvJumlahOrder, @NonNull TextView tvKodeProduk) {
    this.rootView = rootView;
    this.ivProduk = ivProduk;
    this.tvJumlahOrder = tvJumlahOrder;
    this.tvKodeProduk = tvKodeProduk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAktifDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAktifDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_order_aktif_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAktifDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivProduk;
      // findViewById searches the root and its descendants, so the view may sit at any depth; if
      // two views share this ID, the first one found is bound.
      ImageView ivProduk = rootView.findViewById(id);
      if (ivProduk == null) {
        break missingId;
      }

      id = R.id.tvJumlahOrder;
      TextView tvJumlahOrder = rootView.findViewById(id);
      if (tvJumlahOrder == null) {
        break missingId;
      }

      id = R.id.tvKodeProduk;
      TextView tvKodeProduk = rootView.findViewById(id);
      if (tvKodeProduk == null) {
        break missingId;
      }

      return new ItemOrderAktifDetailBinding((LinearLayout) rootView, ivProduk, tvJumlahOrder,
          tvKodeProduk);
    }
    // getResourceName turns the numeric ID into its full resource name, which is what appears at
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
