/*
 * Binds the item_retur_gudang_request layout to typed references for an EditText, an ImageButton,
 * an ImageView, a nested LinearLayout and two TextViews. The two inflate overloads create the tree
 * and hand it to bind. Callers that already hold an inflated root can call bind directly. bind
 * checks the six ids in declaration order and returns a binding only if every one resolves.
 * Otherwise it throws a NullPointerException that names the missing id.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ItemReturGudangRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJumlahOrder;

  @NonNull
  public final ImageButton ibSalin;

  @NonNull
  public final ImageView ivProduk;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvKodeProduk;

  @NonNull
  public final TextView tvSisaStok;

  private ItemReturGudangRequestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJumlahOrder, @NonNull ImageButton ibSalin, @NonNull ImageView ivProduk,
      @NonNull LinearLayout llBottom, @NonNull TextView tvKodeProduk,
      @NonNull TextView tvSisaStok) {
    this.rootView = rootView;
    this.etJumlahOrder = etJumlahOrder;
    this.ibSalin = ibSalin;
    this.ivProduk = ivProduk;
    this.llBottom = llBottom;
    this.tvKodeProduk = tvKodeProduk;
    this.tvSisaStok = tvSisaStok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturGudangRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturGudangRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_retur_gudang_request, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturGudangRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etJumlahOrder;
      // Each lookup covers rootView and all its descendants; the first view with a matching id
      // wins.
      EditText etJumlahOrder = rootView.findViewById(id);
      if (etJumlahOrder == null) {
        break missingId;
      }

      id = R.id.ibSalin;
      ImageButton ibSalin = rootView.findViewById(id);
      if (ibSalin == null) {
        break missingId;
      }

      id = R.id.ivProduk;
      ImageView ivProduk = rootView.findViewById(id);
      if (ivProduk == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // llBottom is a LinearLayout nested inside the root, found by id like the leaf views.
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvKodeProduk;
      TextView tvKodeProduk = rootView.findViewById(id);
      if (tvKodeProduk == null) {
        break missingId;
      }

      id = R.id.tvSisaStok;
      TextView tvSisaStok = rootView.findViewById(id);
      if (tvSisaStok == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups pass, so a missing child is reported
      // before a wrong root type.
      return new ItemReturGudangRequestBinding((LinearLayout) rootView, etJumlahOrder, ibSalin,
          ivProduk, llBottom, tvKodeProduk, tvSisaStok);
    }
    // id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
