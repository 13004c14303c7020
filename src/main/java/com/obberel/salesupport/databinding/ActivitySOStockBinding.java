/*
 * Wraps the R.layout.activity_s_o_stock screen. inflate builds the view tree and always hands it
 * to bind, which looks up six child views by ID and stores them in final fields next to the
 * LinearLayout root. Callers may also call bind directly on a tree inflated elsewhere. Each field
 * is set once in the private constructor, so a returned binding always holds all six views, and a
 * failed lookup throws instead of returning a partial binding.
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

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;
import com.google.android.material.chip.Chip;

public final class ActivitySOStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip cCondition;

  @NonNull
  public final CircularProgressButton cpbMainNextState;

  @NonNull
  public final CircularProgressButton cpbReload;

  @NonNull
  public final RecyclerView rvStokOpname;

  @NonNull
  public final TextView tvJudul;

  @NonNull
  public final TextView tvTanggal;

  private ActivitySOStockBinding(@NonNull LinearLayout rootView, @NonNull Chip cCondition,
      @NonNull CircularProgressButton cpbMainNextState,
      @NonNull CircularProgressButton cpbReload, @NonNull RecyclerView rvStokOpname,
      @NonNull TextView tvJudul, @NonNull TextView tvTanggal) {
    this.rootView = rootView;
    this.cCondition = cCondition;
    this.cpbMainNextState = cpbMainNextState;
    this.cpbReload = cpbReload;
    this.rvStokOpname = rvStokOpname;
    this.tvJudul = tvJudul;
    this.tvTanggal = tvTanggal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySOStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container and
    // nothing is attached, which suits a tree that will be set as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySOStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the explicit
    // addView below; attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_s_o_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySOStockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cCondition;
      Chip cCondition = rootView.findViewById(id);
      if (cCondition == null) {
        break missingId;
      }

      id = R.id.cpbMainNextState;
      CircularProgressButton cpbMainNextState = rootView.findViewById(id);
      if (cpbMainNextState == null) {
        break missingId;
      }

      id = R.id.cpbReload;
      CircularProgressButton cpbReload = rootView.findViewById(id);
      if (cpbReload == null) {
        break missingId;
      }

      id = R.id.rvStokOpname;
      RecyclerView rvStokOpname = rootView.findViewById(id);
      if (rvStokOpname == null) {
        break missingId;
      }

      id = R.id.tvJudul;
      TextView tvJudul = rootView.findViewById(id);
      if (tvJudul == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = rootView.findViewById(id);
      if (tvTanggal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySOStockBinding((LinearLayout) rootView, cCondition, cpbMainNextState,
          cpbReload, rvStokOpname, tvJudul, tvTanggal);
    }
    // Reached only through a break, while id still holds the ID whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
