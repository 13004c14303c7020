/*
 * Binds the item_rute_customer layout, where the root LinearLayout is also the view exposed as
 * llKonten, to typed references for one nested LinearLayout and two TextViews. The inflate
 * overloads create the tree and pass it to bind. bind takes llKonten from the root itself and
 * looks up only the other three ids, in a fixed order. It returns a binding only if all three are
 * found and otherwise throws, naming the first missing id.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ItemRuteCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final LinearLayout llKonten;

  @NonNull
  public final LinearLayout llKunjunganIndicator;

  @NonNull
  public final TextView tvCustomerAlamat;

  @NonNull
  public final TextView tvCustomerNama;

  private ItemRuteCustomerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKonten,
      @NonNull LinearLayout llKunjunganIndicator, @NonNull TextView tvCustomerAlamat,
      @NonNull TextView tvCustomerNama) {
    this.rootView = rootView;
    this.llKonten = llKonten;
    this.llKunjunganIndicator = llKunjunganIndicator;
    this.tvCustomerAlamat = tvCustomerAlamat;
    this.tvCustomerNama = tvCustomerNama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuteCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuteCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater's hands; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_rute_customer, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuteCustomerBinding bind(@NonNull View rootView) {
    // The root layout itself is the llKonten view.
    LinearLayout llKonten = (LinearLayout) rootView;

    // Unlike the other lookups, the cast above runs first, so a root that is not a LinearLayout
    // throws ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.llKunjunganIndicator;
      // Searched under rootView; the first match by id is used.
      LinearLayout llKunjunganIndicator = rootView.findViewById(id);
      if (llKunjunganIndicator == null) {
        break missingId;
      }

      id = R.id.tvCustomerAlamat;
      TextView tvCustomerAlamat = rootView.findViewById(id);
      if (tvCustomerAlamat == null) {
        break missingId;
      }

      id = R.id.tvCustomerNama;
      TextView tvCustomerNama = rootView.findViewById(id);
      if (tvCustomerNama == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llKonten.
      return new ItemRuteCustomerBinding((LinearLayout) rootView, llKonten, llKunjunganIndicator,
          tvCustomerAlamat, tvCustomerNama);
    }
    // id names the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
