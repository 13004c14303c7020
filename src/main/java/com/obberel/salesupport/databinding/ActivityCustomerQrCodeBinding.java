/*
 * Binds the activity_customer_qr_code layout's search field, header image, waiting container, list
 * and waiting text to typed final fields. inflate inflates the layout detached and passes it to
 * bind. bind checks the five ids in order, then either builds the binding around the
 * RelativeLayout root or throws, naming the first id absent.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

/**
 * The ids etSearch and rvCustomer are also bound by ActivityCustomerBinding. Each binding resolves
 * them only within its own root's subtree, so the same id in two layouts does not conflict.
 */
public final class ActivityCustomerQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llWaiting;

  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final TextView tvWaiting;

  private ActivityCustomerQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivHeader, @NonNull LinearLayout llWaiting,
      @NonNull RecyclerView rvCustomer, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivHeader = ivHeader;
    this.llWaiting = llWaiting;
    this.rvCustomer = rvCustomer;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false for attach lets the root take layout params from parent without
    // being added twice. Attaching, if requested, happens in the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_customer_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerQrCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llWaiting;
      LinearLayout llWaiting = rootView.findViewById(id);
      if (llWaiting == null) {
        break missingId;
      }

      id = R.id.rvCustomer;
      RecyclerView rvCustomer = rootView.findViewById(id);
      if (rvCustomer == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      // Reached only after all five views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCustomerQrCodeBinding((RelativeLayout) rootView, etSearch, ivHeader,
          llWaiting, rvCustomer, tvWaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
