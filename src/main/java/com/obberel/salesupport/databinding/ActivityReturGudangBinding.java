/*
 * Binds the activity_retur_gudang layout, which has a RelativeLayout root. It exposes a
 * MaterialButtonToggleGroup, a loading button, a ProgressBar, a LinearLayout, a RecyclerView and a
 * TextView as typed fields. inflate creates the tree and passes it to bind, which resolves the six
 * children in field order. When all six are found, bind builds the binding through the private
 * constructor; otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityReturGudangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a Material Components type, so the layout must declare this class or a subclass for
   * btgGudang; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialButtonToggleGroup btgGudang;

  @NonNull
  public final CircularProgressButton cpbReturGudang;

  @NonNull
  public final LinearLayout llKonten;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RecyclerView rvReturGudang;

  @NonNull
  public final TextView tvGudangSR;

  /**
   * Receives views that bind has already checked for null. Nothing else can construct the binding,
   * so callers never see a partly filled instance.
   */
  private ActivityReturGudangBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButtonToggleGroup btgGudang,
      @NonNull CircularProgressButton cpbReturGudang, @NonNull LinearLayout llKonten,
      @NonNull ProgressBar pbLoad, @NonNull RecyclerView rvReturGudang,
      @NonNull TextView tvGudangSR) {
    this.rootView = rootView;
    this.btgGudang = btgGudang;
    this.cpbReturGudang = cpbReturGudang;
    this.llKonten = llKonten;
    this.pbLoad = pbLoad;
    this.rvReturGudang = rvReturGudang;
    this.tvGudangSR = tvGudangSR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturGudangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturGudangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout parameters
    // while still returning the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_retur_gudang, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturGudangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Reaching the return below means all six lookups succeeded. Any break leaves id at the
    // failing lookup, which is then resolved for the message.
    missingId: {
      id = R.id.btgGudang;
      MaterialButtonToggleGroup btgGudang = rootView.findViewById(id);
      if (btgGudang == null) {
        break missingId;
      }

      id = R.id.cpbReturGudang;
      CircularProgressButton cpbReturGudang = rootView.findViewById(id);
      if (cpbReturGudang == null) {
        break missingId;
      }

      id = R.id.llKonten;
      LinearLayout llKonten = rootView.findViewById(id);
      if (llKonten == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.rvReturGudang;
      RecyclerView rvReturGudang = rootView.findViewById(id);
      if (rvReturGudang == null) {
        break missingId;
      }

      id = R.id.tvGudangSR;
      TextView tvGudangSR = rootView.findViewById(id);
      if (tvGudangSR == null) {
        break missingId;
      }

      return new ActivityReturGudangBinding((RelativeLayout) rootView, btgGudang,
          cpbReturGudang, llKonten, pbLoad, rvReturGudang, tvGudangSR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
