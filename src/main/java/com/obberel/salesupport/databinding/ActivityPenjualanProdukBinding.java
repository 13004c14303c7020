/*
 * Binds the activity_penjualan_produk layout: the inflate overloads create the view tree and pass
 * it to bind, which resolves 11 child views by id and stores them with the RelativeLayout root in
 * final fields. bind is the only path to the private constructor, and it either returns an
 * instance whose fields are all non-null or throws NullPointerException naming the first absent
 * id. The object adds no behaviour of its own; callers read the public fields and use getRoot for
 * the root view.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ActivityPenjualanProdukBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btShowConfirm;

  @NonNull
  public final Button btnTambahProduk;

  @NonNull
  public final CardView cvBuyer;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llEndUser;

  /**
   * Only the RecyclerView reference is bound here; an adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView rvProduk;

  @NonNull
  public final TextView tvEndUser;

  @NonNull
  public final TextView tvEndUserName;

  @NonNull
  public final TextView tvNamaCustomer;

  @NonNull
  public final TextView tvPembayaranCustomer;

  @NonNull
  public final TextView tvTipeCustomer;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityPenjualanProdukBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btShowConfirm, @NonNull Button btnTambahProduk, @NonNull CardView cvBuyer,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llEndUser,
      @NonNull RecyclerView rvProduk, @NonNull TextView tvEndUser,
      @NonNull TextView tvEndUserName, @NonNull TextView tvNamaCustomer,
      @NonNull TextView tvPembayaranCustomer, @NonNull TextView tvTipeCustomer) {
    this.rootView = rootView;
    this.btShowConfirm = btShowConfirm;
    this.btnTambahProduk = btnTambahProduk;
    this.cvBuyer = cvBuyer;
    this.llCustomer = llCustomer;
    this.llEndUser = llEndUser;
    this.rvProduk = rvProduk;
    this.tvEndUser = tvEndUser;
    this.tvEndUserName = tvEndUserName;
    this.tvNamaCustomer = tvNamaCustomer;
    this.tvPembayaranCustomer = tvPembayaranCustomer;
    this.tvTipeCustomer = tvTipeCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPenjualanProdukBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params generated from its XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPenjualanProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching follows only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_penjualan_produk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPenjualanProdukBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed check breaks out of the block with id left at the missing view's id. For example,
    // if only rvProduk is absent, the five lookups before it succeed and the exception names
    // rvProduk.
    missingId: {
      id = R.id.btShowConfirm;
      Button btShowConfirm = rootView.findViewById(id);
      if (btShowConfirm == null) {
        break missingId;
      }

      id = R.id.btnTambahProduk;
      Button btnTambahProduk = rootView.findViewById(id);
      if (btnTambahProduk == null) {
        break missingId;
      }

      id = R.id.cvBuyer;
      // The generic findViewById result is cast to CardView on assignment, so a view of another
      // class under this id throws ClassCastException, not the missing-view error.
      CardView cvBuyer = rootView.findViewById(id);
      if (cvBuyer == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llEndUser;
      LinearLayout llEndUser = rootView.findViewById(id);
      if (llEndUser == null) {
        break missingId;
      }

      id = R.id.rvProduk;
      RecyclerView rvProduk = rootView.findViewById(id);
      if (rvProduk == null) {
        break missingId;
      }

      id = R.id.tvEndUser;
      TextView tvEndUser = rootView.findViewById(id);
      if (tvEndUser == null) {
        break missingId;
      }

      id = R.id.tvEndUserName;
      TextView tvEndUserName = rootView.findViewById(id);
      if (tvEndUserName == null) {
        break missingId;
      }

      id = R.id.tvNamaCustomer;
      TextView tvNamaCustomer = rootView.findViewById(id);
      if (tvNamaCustomer == null) {
        break missingId;
      }

      id = R.id.tvPembayaranCustomer;
      TextView tvPembayaranCustomer = rootView.findViewById(id);
      if (tvPembayaranCustomer == null) {
        break missingId;
      }

      id = R.id.tvTipeCustomer;
      TextView tvTipeCustomer = rootView.findViewById(id);
      if (tvTipeCustomer == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a RelativeLayout. Arguments are matched by
      // position, so their order must follow the constructor's parameter list.
      return new ActivityPenjualanProdukBinding((RelativeLayout) rootView, btShowConfirm,
          btnTambahProduk, cvBuyer, llCustomer, llEndUser, rvProduk, tvEndUser, tvEndUserName,
          tvNamaCustomer, tvPembayaranCustomer, tvTipeCustomer);
    }
    // getResourceName turns the numeric id into a name such as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
