/*
 * Binds the table_view_verify_cell_layout tree, a LinearLayout root holding the cbVerify CheckBox.
 * Both inflate overloads end in bind, which locates the CheckBox by ID and returns the binding, or
 * throws a NullPointerException naming the ID if it is absent.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class TableViewVerifyCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbVerify;

  private TableViewVerifyCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbVerify) {
    this.rootView = rootView;
    this.cbVerify = cbVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewVerifyCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewVerifyCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached by addView only if asked;
    // attachToParent true with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.table_view_verify_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewVerifyCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbVerify;
      CheckBox cbVerify = rootView.findViewById(id);
      if (cbVerify == null) {
        break missingId;
      }

      // Because the cast comes after the lookup, a missing cbVerify is reported before a wrong
      // root type is.
      return new TableViewVerifyCellLayoutBinding((LinearLayout) rootView, cbVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
