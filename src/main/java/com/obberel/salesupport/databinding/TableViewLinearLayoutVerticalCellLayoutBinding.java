/*
 * Binds the table_view_linear_layout_vertical_cell_layout tree. Its root LinearLayout is exposed
 * as both rootView and cellContainer, and its child LinearLayout llKonten is found by ID. The
 * inflate overloads produce the view tree and route it through bind, the single place where the
 * child is resolved and where a missing ID turns into an exception.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class TableViewLinearLayoutVerticalCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final LinearLayout llKonten;

  private TableViewLinearLayoutVerticalCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellContainer, @NonNull LinearLayout llKonten) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.llKonten = llKonten;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewLinearLayoutVerticalCellLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewLinearLayoutVerticalCellLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_view_linear_layout_vertical_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewLinearLayoutVerticalCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cellContainer needs no lookup because it is the root; the cast throws ClassCastException
      // for a root of another type, before llKonten is searched.
      LinearLayout cellContainer = (LinearLayout) rootView;

      id = R.id.llKonten;
      LinearLayout llKonten = rootView.findViewById(id);
      if (llKonten == null) {
        break missingId;
      }

      return new TableViewLinearLayoutVerticalCellLayoutBinding((LinearLayout) rootView,
          cellContainer, llKonten);
    }
    // Reached only through the break, when llKonten was not found, so the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
