/*
 * Typed access to the activity_antrian_stok layout: the root RelativeLayout plus llAntrian and
 * rvAntrianStok. Both inflate overloads end in bind. bind looks up each required child in order
 * and throws NullPointerException naming the first id it cannot find.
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

public final class ActivityAntrianStokBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAntrian;

  @NonNull
  public final RecyclerView rvAntrianStok;

  /**
   * Private, so instances come only from bind, which checks that every view is non-null first.
   */
  private ActivityAntrianStokBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAntrianStokBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntrianStokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_antrian_stok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntrianStokBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id, so
    // one throw site can name it.
    missingId: {
      id = R.id.llAntrian;
      LinearLayout llAntrian = rootView.findViewById(id);
      if (llAntrian == null) {
        break missingId;
      }

      id = R.id.rvAntrianStok;
      RecyclerView rvAntrianStok = rootView.findViewById(id);
      if (rvAntrianStok == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAntrianStokBinding((RelativeLayout) rootView, llAntrian, rvAntrianStok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.obberel.salesupport:id/llAntrian".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
