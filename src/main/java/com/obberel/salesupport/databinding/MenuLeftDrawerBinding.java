/*
 * Binds the menu_left_drawer layout to its RecyclerView list and the TextView tvSetoranHariini.
 * Both inflate overloads end in bind, and bind can also be called on a view that is already
 * inflated. bind looks up list first and then tvSetoranHariini. It returns a binding only when
 * both are present and otherwise throws, naming the first id that is missing.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class MenuLeftDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is exposed; its adapter and layout manager still have to be set by the caller.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvSetoranHariini;

  private MenuLeftDrawerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView tvSetoranHariini) {
    this.rootView = rootView;
    this.list = list;
    this.tvSetoranHariini = tvSetoranHariini;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.menu_left_drawer, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLeftDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      // list is checked first, so if both ids are missing it is the one named.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvSetoranHariini;
      TextView tvSetoranHariini = rootView.findViewById(id);
      if (tvSetoranHariini == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MenuLeftDrawerBinding((LinearLayout) rootView, list, tvSetoranHariini);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
