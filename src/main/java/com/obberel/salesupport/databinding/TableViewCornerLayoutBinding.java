/*
 * Wraps the table_view_corner_layout root, a RelativeLayout with no child views bound, so bind
 * only checks and casts the root. The inflate overloads inflate the layout detached, optionally
 * add it to parent, and return bind's result.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class TableViewCornerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TableViewCornerLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewCornerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewCornerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_view_corner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewCornerLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, null is caught here explicitly rather than by a failed
    // findViewById; a root of another type still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TableViewCornerLayoutBinding((RelativeLayout) rootView);
  }
}
