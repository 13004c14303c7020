/*
 * Binds the activity_customer layout's search field, add button, list and five total text views to
 * typed final fields. inflate inflates the layout and hands the root to bind, and bind can also be
 * called on an existing view tree. bind looks up the eight views in a fixed order and either
 * returns a complete binding or throws, naming the first id it could not find. The root must be a
 * RelativeLayout.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every public field is non-null in any instance, because the only constructor is private and is
 * called from bind only after all eight lookups succeed.
 */
public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabTambah;

  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final TextView tvTotalAktif;

  @NonNull
  public final TextView tvTotalGrosir;

  @NonNull
  public final TextView tvTotalNonAktif;

  @NonNull
  public final TextView tvTotalRetail;

  @NonNull
  public final TextView tvTotalSubGrosir;

  private ActivityCustomerBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabTambah, @NonNull RecyclerView rvCustomer,
      @NonNull TextView tvTotalAktif, @NonNull TextView tvTotalGrosir,
      @NonNull TextView tvTotalNonAktif, @NonNull TextView tvTotalRetail,
      @NonNull TextView tvTotalSubGrosir) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabTambah = fabTambah;
    this.rvCustomer = rvCustomer;
    this.tvTotalAktif = tvTotalAktif;
    this.tvTotalGrosir = tvTotalGrosir;
    this.tvTotalNonAktif = tvTotalNonAktif;
    this.tvTotalRetail = tvTotalRetail;
    this.tvTotalSubGrosir = tvTotalSubGrosir;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since with true addView is called on it.
   * The inflater gets false, so the root is attached at most once, through addView.
   */
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabTambah;
      // If this id belongs to a widget other than a FloatingActionButton, the cast taken from the
      // variable type fails with ClassCastException before the null check.
      FloatingActionButton fabTambah = rootView.findViewById(id);
      if (fabTambah == null) {
        break missingId;
      }

      id = R.id.rvCustomer;
      RecyclerView rvCustomer = rootView.findViewById(id);
      if (rvCustomer == null) {
        break missingId;
      }

      id = R.id.tvTotalAktif;
      TextView tvTotalAktif = rootView.findViewById(id);
      if (tvTotalAktif == null) {
        break missingId;
      }

      id = R.id.tvTotalGrosir;
      TextView tvTotalGrosir = rootView.findViewById(id);
      if (tvTotalGrosir == null) {
        break missingId;
      }

      id = R.id.tvTotalNonAktif;
      TextView tvTotalNonAktif = rootView.findViewById(id);
      if (tvTotalNonAktif == null) {
        break missingId;
      }

      id = R.id.tvTotalRetail;
      TextView tvTotalRetail = rootView.findViewById(id);
      if (tvTotalRetail == null) {
        break missingId;
      }

      id = R.id.tvTotalSubGrosir;
      TextView tvTotalSubGrosir = rootView.findViewById(id);
      if (tvTotalSubGrosir == null) {
        break missingId;
      }

      // All eight lookups succeeded here; the cast requires the layout's top-level element to be a
      // RelativeLayout.
      return new ActivityCustomerBinding((RelativeLayout) rootView, etSearch, fabTambah, rvCustomer,
          tvTotalAktif, tvTotalGrosir, tvTotalNonAktif, tvTotalRetail, tvTotalSubGrosir);
    }
    // Converts the saved id to its resource name, so the message ends in id/tvTotalRetail if that
    // were the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
