/*
 * Gives typed access to the `activity_antrian_retur_gudang` layout: a `RelativeLayout` root
 * holding a `LinearLayout` and a `RecyclerView`. Inflation goes through `bind`, which either
 * returns a complete binding or throws, naming the first view it could not find.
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

public final class ActivityAntrianReturGudangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAntrian;

  @NonNull
  public final RecyclerView rvAntrianStok;

  private ActivityAntrianReturGudangBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAntrianReturGudangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntrianReturGudangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are resolved; attaching is done separately
    // below, and only when it is requested.
    View root = inflater.inflate(R.layout.activity_antrian_retur_gudang, parent, false);
    if (attachToParent) {
      // This requires a non-null `parent` whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntrianReturGudangBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Views are looked up in the order listed, so the first missing one ends the search and later
    // ones are never checked.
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

      // A root view of any type other than `RelativeLayout` fails with `ClassCastException` at
      // this cast.
      return new ActivityAntrianReturGudangBinding((RelativeLayout) rootView, llAntrian,
          rvAntrianStok);
    }
    // This is reached only through a break, with `id` set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
