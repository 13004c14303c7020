/*
 * Binds the table_view_customer_cell_layout tree, holding its root LinearLayout and the TextViews
 * tvCustomerNama and tvCustomerToko. inflate creates the view tree and delegates to bind. bind can
 * also be called on a root inflated elsewhere, as long as that root contains both IDs. The
 * returned object only keeps references and does no further lookups.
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

public final class TableViewCustomerCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomerNama;

  @NonNull
  public final TextView tvCustomerToko;

  private TableViewCustomerCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomerNama, @NonNull TextView tvCustomerToko) {
    this.rootView = rootView;
    this.tvCustomerNama = tvCustomerNama;
    this.tvCustomerToko = tvCustomerToko;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewCustomerCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewCustomerCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attaching happens in the next step,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.table_view_customer_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewCustomerCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so the shared exception below reports whichever
    // view was missing first, in the order tvCustomerNama then tvCustomerToko.
    missingId: {
      id = R.id.tvCustomerNama;
      TextView tvCustomerNama = rootView.findViewById(id);
      if (tvCustomerNama == null) {
        break missingId;
      }

      id = R.id.tvCustomerToko;
      TextView tvCustomerToko = rootView.findViewById(id);
      if (tvCustomerToko == null) {
        break missingId;
      }

      return new TableViewCustomerCellLayoutBinding((LinearLayout) rootView, tvCustomerNama,
          tvCustomerToko);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
