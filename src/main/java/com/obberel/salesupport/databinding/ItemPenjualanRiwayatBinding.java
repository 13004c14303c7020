/*
 * Wraps the item_penjualan_riwayat layout, keeping final references to a CardView, an
 * ExpandableLayout, an inner LinearLayout and three TextViews alongside the LinearLayout root.
 * Inflation and binding are split: the inflate overloads only create the view tree, and bind does
 * the lookups and construction, so the same bind step serves roots inflated elsewhere. A missing
 * child stops bind with an exception naming that child's resource, and no partial binding is
 * returned.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemPenjualanRiwayatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPenjualan;

  @NonNull
  public final ExpandableLayout elPenjualanDetail;

  @NonNull
  public final LinearLayout llPenjualanDetail;

  @NonNull
  public final TextView tvJenisPenjualan;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvTanggal;

  private ItemPenjualanRiwayatBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPenjualan, @NonNull ExpandableLayout elPenjualanDetail,
      @NonNull LinearLayout llPenjualanDetail, @NonNull TextView tvJenisPenjualan,
      @NonNull TextView tvNominal, @NonNull TextView tvTanggal) {
    this.rootView = rootView;
    this.cvPenjualan = cvPenjualan;
    this.elPenjualanDetail = elPenjualanDetail;
    this.llPenjualanDetail = llPenjualanDetail;
    this.tvJenisPenjualan = tvJenisPenjualan;
    this.tvNominal = tvNominal;
    this.tvTanggal = tvTanggal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, so callers attaching this view work with the
    // whole inflated tree.
    return rootView;
  }

  @NonNull
  public static ItemPenjualanRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPenjualanRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item root; with attach true it would return the
    // parent, and bind would receive the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_penjualan_riwayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPenjualanRiwayatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cvPenjualan;
      CardView cvPenjualan = rootView.findViewById(id);
      if (cvPenjualan == null) {
        break missingId;
      }

      id = R.id.elPenjualanDetail;
      // If this lookup returns null, id already holds R.id.elPenjualanDetail and the four later
      // lookups are skipped.
      ExpandableLayout elPenjualanDetail = rootView.findViewById(id);
      if (elPenjualanDetail == null) {
        break missingId;
      }

      id = R.id.llPenjualanDetail;
      LinearLayout llPenjualanDetail = rootView.findViewById(id);
      if (llPenjualanDetail == null) {
        break missingId;
      }

      id = R.id.tvJenisPenjualan;
      TextView tvJenisPenjualan = rootView.findViewById(id);
      if (tvJenisPenjualan == null) {
        break missingId;
      }

      id = R.id.tvNominal;
      TextView tvNominal = rootView.findViewById(id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = rootView.findViewById(id);
      if (tvTanggal == null) {
        break missingId;
      }

      return new ItemPenjualanRiwayatBinding((LinearLayout) rootView, cvPenjualan,
          elPenjualanDetail, llPenjualanDetail, tvJenisPenjualan, tvNominal, tvTanggal);
    }
    // The message joins the fixed prefix with the resource name, for example the name of
    // elPenjualanDetail when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
