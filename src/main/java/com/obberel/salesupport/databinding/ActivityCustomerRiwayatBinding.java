/*
 * Binds the activity_customer_riwayat layout's tab strip, four text views and view pager to typed
 * final fields. Unlike the other bindings here, its root is a CoordinatorLayout, so getRoot and
 * the cast in bind use that type. inflate inflates the layout and passes its root to bind. bind
 * checks the six ids in order and throws, naming the first one missing.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obberel.salesupport.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCustomerRiwayatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvNamaCustomer;

  @NonNull
  public final TextView tvTelp;

  @NonNull
  public final TextView tvTipe;

  /**
   * This field is bound from the id view_pager, so the field name and the layout id are spelled
   * differently.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityCustomerRiwayatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabs, @NonNull TextView tvAlamat, @NonNull TextView tvNamaCustomer,
      @NonNull TextView tvTelp, @NonNull TextView tvTipe, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tvAlamat = tvAlamat;
    this.tvNamaCustomer = tvNamaCustomer;
    this.tvTelp = tvTelp;
    this.tvTipe = tvTipe;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_customer_riwayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerRiwayatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvAlamat;
      TextView tvAlamat = rootView.findViewById(id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tvNamaCustomer;
      TextView tvNamaCustomer = rootView.findViewById(id);
      if (tvNamaCustomer == null) {
        break missingId;
      }

      id = R.id.tvTelp;
      TextView tvTelp = rootView.findViewById(id);
      if (tvTelp == null) {
        break missingId;
      }

      id = R.id.tvTipe;
      TextView tvTipe = rootView.findViewById(id);
      if (tvTipe == null) {
        break missingId;
      }

      // If this view is missing, the exception message names view_pager, not the field name
      // viewPager.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. A view from a layout with another
      // root type throws ClassCastException even if all six ids exist.
      return new ActivityCustomerRiwayatBinding((CoordinatorLayout) rootView, tabs, tvAlamat,
          tvNamaCustomer, tvTelp, tvTipe, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
