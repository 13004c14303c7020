/*
 * Binds the item_retur_penjualan layout to typed references for a Button, a CardView, an
 * ExpandableLayout from the net.cachapa library, a nested LinearLayout and four TextViews. Both
 * inflate overloads end in bind, and bind can also be used alone on a view that was already
 * inflated. bind resolves the eight ids one by one in a fixed order. It builds the binding only
 * when all eight are found and throws on the first that is missing. Because the fields are public
 * and final, callers work on the views directly and cannot swap them after construction.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemReturPenjualanBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same object each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRetur;

  @NonNull
  public final CardView cvPenjualan;

  /**
   * Typed as the library's ExpandableLayout, so the view with this id must be of that class or the
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final ExpandableLayout elPenjualanDetail;

  @NonNull
  public final LinearLayout llPenjualanDetail;

  @NonNull
  public final TextView tvJenisPenjualan;

  @NonNull
  public final TextView tvJenisRetur;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvTanggal;

  private ItemReturPenjualanBinding(@NonNull LinearLayout rootView, @NonNull Button btRetur,
      @NonNull CardView cvPenjualan, @NonNull ExpandableLayout elPenjualanDetail,
      @NonNull LinearLayout llPenjualanDetail, @NonNull TextView tvJenisPenjualan,
      @NonNull TextView tvJenisRetur, @NonNull TextView tvNominal, @NonNull TextView tvTanggal) {
    this.rootView = rootView;
    this.btRetur = btRetur;
    this.cvPenjualan = cvPenjualan;
    this.elPenjualanDetail = elPenjualanDetail;
    this.llPenjualanDetail = llPenjualanDetail;
    this.tvJenisPenjualan = tvJenisPenjualan;
    this.tvJenisRetur = tvJenisRetur;
    this.tvNominal = tvNominal;
    this.tvTanggal = tvTanggal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturPenjualanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturPenjualanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; false keeps the inflater from
    // attaching it.
    View root = inflater.inflate(R.layout.item_retur_penjualan, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemReturPenjualanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btRetur;
      // Lookups run in declaration order, so when several ids are missing the first one in this
      // order is the one reported.
      Button btRetur = rootView.findViewById(id);
      if (btRetur == null) {
        break missingId;
      }

      id = R.id.cvPenjualan;
      CardView cvPenjualan = rootView.findViewById(id);
      if (cvPenjualan == null) {
        break missingId;
      }

      id = R.id.elPenjualanDetail;
      ExpandableLayout elPenjualanDetail = rootView.findViewById(id);
      if (elPenjualanDetail == null) {
        break missingId;
      }

      id = R.id.llPenjualanDetail;
      // llPenjualanDetail is a LinearLayout below the root, found by id like the other children.
      LinearLayout llPenjualanDetail = rootView.findViewById(id);
      if (llPenjualanDetail == null) {
        break missingId;
      }

      id = R.id.tvJenisPenjualan;
      TextView tvJenisPenjualan = rootView.findViewById(id);
      if (tvJenisPenjualan == null) {
        break missingId;
      }

      id = R.id.tvJenisRetur;
      TextView tvJenisRetur = rootView.findViewById(id);
      if (tvJenisRetur == null) {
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

      // Built only after all eight views resolve; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemReturPenjualanBinding((LinearLayout) rootView, btRetur, cvPenjualan,
          elPenjualanDetail, llPenjualanDetail, tvJenisPenjualan, tvJenisRetur, tvNominal,
          tvTanggal);
    }
    // Turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
