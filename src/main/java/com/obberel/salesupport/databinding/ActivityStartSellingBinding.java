/*
 * Binds the R.layout.activity_start_selling layout, a RelativeLayout root containing a
 * CircularProgressButton and a LinearLayout. inflate builds the tree and delegates to bind, which
 * locates both views by ID and either returns a binding holding them as final fields or throws
 * naming the first ID it could not find.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;

public final class ActivityStartSellingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressButton cpbBerjualan;

  @NonNull
  public final LinearLayout llBerljualan;

  private ActivityStartSellingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressButton cpbBerjualan, @NonNull LinearLayout llBerljualan) {
    this.rootView = rootView;
    this.cpbBerjualan = cpbBerjualan;
    this.llBerljualan = llBerljualan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartSellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below attaches only on request
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_start_selling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartSellingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cpbBerjualan;
      // cpbBerjualan is checked first, so if both views are absent the error names cpbBerjualan
      // and llBerljualan is never looked up.
      CircularProgressButton cpbBerjualan = rootView.findViewById(id);
      if (cpbBerjualan == null) {
        break missingId;
      }

      id = R.id.llBerljualan;
      LinearLayout llBerljualan = rootView.findViewById(id);
      if (llBerljualan == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityStartSellingBinding((RelativeLayout) rootView, cpbBerjualan, llBerljualan);
    }
    // id here is the ID of the lookup that returned null, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
