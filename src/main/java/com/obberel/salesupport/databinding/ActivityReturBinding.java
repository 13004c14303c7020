/*
 * Binds the activity_retur layout and exposes its EditText, its ObjectSpinner, two LinearLayouts
 * and a RecyclerView as typed fields. inflate builds the tree and hands it to bind. bind looks up
 * the five children in field order and builds the binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

import kr.ry4nkim.objectspinner.ObjectSpinner;

public final class ActivityReturBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final LinearLayout llPenjualanRetur;

  @NonNull
  public final LinearLayout llWaitLocation;

  @NonNull
  public final RecyclerView rvReturPenjualan;

  /**
   * The declared type comes from the objectspinner package rather than the platform, so the layout
   * must use that class for this id; otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final ObjectSpinner spCustomer;

  private ActivityReturBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCustomer,
      @NonNull LinearLayout llPenjualanRetur, @NonNull LinearLayout llWaitLocation,
      @NonNull RecyclerView rvReturPenjualan, @NonNull ObjectSpinner spCustomer) {
    this.rootView = rootView;
    this.etCustomer = etCustomer;
    this.llPenjualanRetur = llPenjualanRetur;
    this.llWaitLocation = llWaitLocation;
    this.rvReturPenjualan = rvReturPenjualan;
    this.spCustomer = spCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retur, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly; the root is returned either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The five lookups run in order, and a break jumps to the error path with id still set to the
    // failed lookup. For example, if both spCustomer and etCustomer are missing, only etCustomer
    // is reported, because it is checked first.
    missingId: {
      id = R.id.etCustomer;
      EditText etCustomer = rootView.findViewById(id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.llPenjualanRetur;
      LinearLayout llPenjualanRetur = rootView.findViewById(id);
      if (llPenjualanRetur == null) {
        break missingId;
      }

      id = R.id.llWaitLocation;
      LinearLayout llWaitLocation = rootView.findViewById(id);
      if (llWaitLocation == null) {
        break missingId;
      }

      id = R.id.rvReturPenjualan;
      RecyclerView rvReturPenjualan = rootView.findViewById(id);
      if (rvReturPenjualan == null) {
        break missingId;
      }

      id = R.id.spCustomer;
      ObjectSpinner spCustomer = rootView.findViewById(id);
      if (spCustomer == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ActivityReturBinding((RelativeLayout) rootView, etCustomer, llPenjualanRetur,
          llWaitLocation, rvReturPenjualan, spCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
