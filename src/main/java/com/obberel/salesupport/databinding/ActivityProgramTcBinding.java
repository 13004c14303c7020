/*
 * Binds the activity_program_tc layout: inflate creates the view tree and bind finds 6 child views
 * by id, storing them and the RelativeLayout root in final fields. bind either returns an instance
 * with every field set or throws NullPointerException naming the first id it could not find, so no
 * instance exists with a missing view. Several field names match those in the
 * activity_penjualan_produk binding, but they are resolved against this layout's root only.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ActivityProgramTcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btShowConfirm;

  @NonNull
  public final Button btnTambahProduk;

  @NonNull
  public final CardView cvBuyer;

  @NonNull
  public final RecyclerView rvProduk;

  @NonNull
  public final TextView tvNamaCustomer;

  @NonNull
  public final TextView tvTipeCustomer;

  private ActivityProgramTcBinding(@NonNull RelativeLayout rootView, @NonNull Button btShowConfirm,
      @NonNull Button btnTambahProduk, @NonNull CardView cvBuyer, @NonNull RecyclerView rvProduk,
      @NonNull TextView tvNamaCustomer, @NonNull TextView tvTipeCustomer) {
    this.rootView = rootView;
    this.btShowConfirm = btShowConfirm;
    this.btnTambahProduk = btnTambahProduk;
    this.cvBuyer = cvBuyer;
    this.rvProduk = rvProduk;
    this.tvNamaCustomer = tvNamaCustomer;
    this.tvTipeCustomer = tvTipeCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the layout's own root is returned; when
    // attachToParent is true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_program_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramTcBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The checks run in field order, and id keeps the value of the first failed lookup. For
    // example, if cvBuyer is missing, the two button lookups succeed and the message names
    // cvBuyer.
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
      CardView cvBuyer = rootView.findViewById(id);
      if (cvBuyer == null) {
        break missingId;
      }

      id = R.id.rvProduk;
      RecyclerView rvProduk = rootView.findViewById(id);
      if (rvProduk == null) {
        break missingId;
      }

      id = R.id.tvNamaCustomer;
      TextView tvNamaCustomer = rootView.findViewById(id);
      if (tvNamaCustomer == null) {
        break missingId;
      }

      id = R.id.tvTipeCustomer;
      TextView tvTipeCustomer = rootView.findViewById(id);
      if (tvTipeCustomer == null) {
        break missingId;
      }

      // Only reached when all six lookups are non-null; the cast requires the root itself to be a
      // RelativeLayout.
      return new ActivityProgramTcBinding((RelativeLayout) rootView, btShowConfirm, btnTambahProduk,
          cvBuyer, rvProduk, tvNamaCustomer, tvTipeCustomer);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
