/*
 * Gives typed access to the two views of the `activity_antrian_order` layout, whose root is a
 * `RelativeLayout`. Both `inflate` overloads end in `bind`, which checks that every view is
 * present before it builds the immutable holder.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ActivityAntrianOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAntrian;

  @NonNull
  public final RecyclerView rvAntrianStok;

  private ActivityAntrianOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAntrian, @NonNull RecyclerView rvAntrianStok) {
    this.rootView = rootView;
    this.llAntrian = llAntrian;
    this.rvAntrianStok = rvAntrianStok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntrianOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntrianOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling `addView` by hand means `bind` always
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_antrian_order, parent, false);
    if (attachToParent) {
      // A null `parent` together with `attachToParent` true throws a `NullPointerException` here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntrianOrderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // `id` always holds the id that was looked up last, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.llAntrian;
      LinearLayout llAntrian = (LinearLayout) rootView.findViewById(id);
      if (llAntrian == null) {
        break missingId;
      }

      id = R.id.rvAntrianStok;
      RecyclerView rvAntrianStok = (RecyclerView) rootView.findViewById(id);
      if (rvAntrianStok == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a `RelativeLayout` throws
      // `ClassCastException`.
      return new ActivityAntrianOrderBinding((RelativeLayout) rootView, llAntrian, rvAntrianStok);
    }
    // The numeric id is turned into its resource name, so the error message reads as a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
