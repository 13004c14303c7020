/*
 * Provides typed access to the ten child views of the item_pelunasan_piutang layout, among them a
 * Button, a CardView, an ExpandableLayout, an inner LinearLayout and six TextViews. The inflate
 * overloads create the layout tree and pass its root to bind; bind can also be called directly on
 * a root inflated some other way. Either path ends in the private constructor, which stores the
 * root and every child in final fields, so the references never change after construction.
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

public final class ItemPelunasanPiutangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBayar;

  @NonNull
  public final CardView cvPelunasan;

  @NonNull
  public final ExpandableLayout elRiwayatPelunasan;

  @NonNull
  public final LinearLayout llRiwayatPelunasan;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvCountDay;

  @NonNull
  public final TextView tvKelurahan;

  @NonNull
  public final TextView tvNamaCustomer;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvTanggal;

  private ItemPelunasanPiutangBinding(@NonNull LinearLayout rootView, @NonNull Button btBayar,
      @NonNull CardView cvPelunasan, @NonNull ExpandableLayout elRiwayatPelunasan,
      @NonNull LinearLayout llRiwayatPelunasan, @NonNull TextView tvAlamat,
      @NonNull TextView tvCountDay, @NonNull TextView tvKelurahan, @NonNull TextView tvNamaCustomer,
      @NonNull TextView tvNominal, @NonNull TextView tvTanggal) {
    this.rootView = rootView;
    this.btBayar = btBayar;
    this.cvPelunasan = cvPelunasan;
    this.elRiwayatPelunasan = elRiwayatPelunasan;
    this.llRiwayatPelunasan = llRiwayatPelunasan;
    this.tvAlamat = tvAlamat;
    this.tvCountDay = tvCountDay;
    this.tvKelurahan = tvKelurahan;
    this.tvNamaCustomer = tvNamaCustomer;
    this.tvNominal = tvNominal;
    this.tvTanggal = tvTanggal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPelunasanPiutangBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no parent is available to build layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPelunasanPiutangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pelunasan_piutang, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPelunasanPiutangBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      // A lookup that returns null skips every later lookup, so with both tvAlamat and tvNominal
      // absent only tvAlamat, the earlier one, is reported.
      id = R.id.btBayar;
      Button btBayar = rootView.findViewById(id);
      if (btBayar == null) {
        break missingId;
      }

      id = R.id.cvPelunasan;
      CardView cvPelunasan = rootView.findViewById(id);
      if (cvPelunasan == null) {
        break missingId;
      }

      id = R.id.elRiwayatPelunasan;
      // ExpandableLayout comes from the net.cachapa.expandablelayout library, so the layout must
      // declare that class or a subclass under this ID for the assignment to succeed.
      ExpandableLayout elRiwayatPelunasan = rootView.findViewById(id);
      if (elRiwayatPelunasan == null) {
        break missingId;
      }

      id = R.id.llRiwayatPelunasan;
      LinearLayout llRiwayatPelunasan = rootView.findViewById(id);
      if (llRiwayatPelunasan == null) {
        break missingId;
      }

      id = R.id.tvAlamat;
      TextView tvAlamat = rootView.findViewById(id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tvCountDay;
      TextView tvCountDay = rootView.findViewById(id);
      if (tvCountDay == null) {
        break missingId;
      }

      id = R.id.tvKelurahan;
      TextView tvKelurahan = rootView.findViewById(id);
      if (tvKelurahan == null) {
        break missingId;
      }

      id = R.id.tvNamaCustomer;
      TextView tvNamaCustomer = rootView.findViewById(id);
      if (tvNamaCustomer == null) {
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

      // The root is cast to LinearLayout because getRoot() promises that type; a root of another
      // type throws ClassCastException here.
      return new ItemPelunasanPiutangBinding((LinearLayout) rootView, btBayar, cvPelunasan,
          elRiwayatPelunasan, llRiwayatPelunasan, tvAlamat, tvCountDay, tvKelurahan, tvNamaCustomer,
          tvNominal, tvTanggal);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
