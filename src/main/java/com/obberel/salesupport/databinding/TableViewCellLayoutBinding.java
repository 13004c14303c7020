/*
 * Binds the table_view_cell_layout tree: the root LinearLayout, exposed both as rootView and as
 * cellContainer, plus the cell_data TextView. The inflate overloads inflate the layout and hand
 * the root to bind, which resolves the child and returns the binding, or throws if the child is
 * absent.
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

public final class TableViewCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final TextView cellData;

  private TableViewCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellContainer, @NonNull TextView cellData) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellData = cellData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's own root rather than
    // parent; the addView below is the only attach step.
    View root = inflater.inflate(R.layout.table_view_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, not a looked-up child, so a root that is not a
      // LinearLayout fails here with ClassCastException before any ID check.
      LinearLayout cellContainer = (LinearLayout) rootView;

      id = R.id.cell_data;
      TextView cellData = rootView.findViewById(id);
      if (cellData == null) {
        break missingId;
      }

      return new TableViewCellLayoutBinding((LinearLayout) rootView, cellContainer, cellData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
