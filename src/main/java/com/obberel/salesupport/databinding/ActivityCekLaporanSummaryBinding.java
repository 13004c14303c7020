/*
 * Wraps the root of the `activity_cek_laporan_summary` layout, a `ConstraintLayout` with no child
 * views bound. `inflate` creates the tree unattached, optionally adds it to a parent, and passes
 * it to `bind`, which checks it for null and casts it.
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

public final class ActivityCekLaporanSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root is the only state, so the binding holds nothing besides the layout itself.
   */
  private ActivityCekLaporanSummaryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCekLaporanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCekLaporanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is always the layout root, never
    // the parent.
    View root = inflater.inflate(R.layout.activity_cek_laporan_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCekLaporanSummaryBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only check; it fails with the message "rootView"
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a `ConstraintLayout` throws `ClassCastException` here.
    return new ActivityCekLaporanSummaryBinding((ConstraintLayout) rootView);
  }
}
