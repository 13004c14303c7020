/*
 * Binds the item_table_view_retur_bonus_cell_layout layout to its two TextViews, tvJumlah and
 * tvKode. The inflate overloads create the tree and hand it to bind. bind looks up tvJumlah before
 * tvKode and returns a binding only when both are present. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ItemTableViewReturBonusCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJumlah;

  @NonNull
  public final TextView tvKode;

  private ItemTableViewReturBonusCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJumlah, @NonNull TextView tvKode) {
    this.rootView = rootView;
    this.tvJumlah = tvJumlah;
    this.tvKode = tvKode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableViewReturBonusCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableViewReturBonusCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.item_table_view_retur_bonus_cell_layout, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableViewReturBonusCellLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvJumlah;
      // tvJumlah is checked first, so if both ids are absent it is the one reported.
      TextView tvJumlah = rootView.findViewById(id);
      if (tvJumlah == null) {
        break missingId;
      }

      id = R.id.tvKode;
      TextView tvKode = rootView.findViewById(id);
      if (tvKode == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout.
      return new ItemTableViewReturBonusCellLayoutBinding((LinearLayout) rootView, tvJumlah,
          tvKode);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
