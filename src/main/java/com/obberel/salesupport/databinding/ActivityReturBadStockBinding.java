/*
 * Binds the activity_retur_bad_stock layout. The layout exposes no child views, so the binding
 * only wraps its ConstraintLayout root. inflate creates the tree, and bind stores the root after a
 * null check.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ActivityReturBadStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityReturBadStockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturBadStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturBadStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retur_bad_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturBadStockBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so there is no missing-id path. The only checks are this
    // explicit null test and the cast below, which needs a ConstraintLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityReturBadStockBinding((ConstraintLayout) rootView);
  }
}
