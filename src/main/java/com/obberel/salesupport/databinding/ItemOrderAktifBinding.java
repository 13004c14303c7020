/*
 * Wraps the root of the item_order_aktif layout and keeps direct references to eight child views,
 * including a Button, a CardView, an ExpandableLayout from the cachapa library and several
 * TextViews. Instances come only from bind, which both inflate overloads call after creating the
 * layout. Fields are final and set once in the private constructor, so a binding points at the
 * same views for its whole lifetime.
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

public final class ItemOrderAktifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btProses;

  @NonNull
  public final CardView cvOrderAktif;

  @NonNull
  public final ExpandableLayout elOrderAktif;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvKonten1;

  @NonNull
  public final TextView tvKonten2;

  @NonNull
  public final TextView tvNamaGudang;

  @NonNull
  public final TextView tvWaktu;

  private ItemOrderAktifBinding(@NonNull LinearLayout rootView, @NonNull Button btProses,
      @NonNull CardView cvOrderAktif, @NonNull ExpandableLayout elOrderAktif,
      @NonNull LinearLayout llDetail, @NonNull TextView tvKonten1, @NonNull TextView tvKonten2,
      @NonNull TextView tvNamaGudang, @NonNull TextView tvWaktu) {
    this.rootView = rootView;
    this.btProses = btProses;
    this.cvOrderAktif = cvOrderAktif;
    this.elOrderAktif = elOrderAktif;
    this.llDetail = llDetail;
    this.tvKonten1 = tvKonten1;
    this.tvKonten2 = tvKonten2;
    this.tvNamaGudang = tvNamaGudang;
    this.tvWaktu = tvWaktu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAktifBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout parameters and stays
    // unattached; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAktifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach true it would return the
    // parent instead of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_order_aktif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAktifBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure; for example, if only tvKonten2
      // is absent, the first five lookups succeed, id is left at R.id.tvKonten2, and the exception
      // names that entry.
      id = R.id.btProses;
      Button btProses = rootView.findViewById(id);
      if (btProses == null) {
        break missingId;
      }

      id = R.id.cvOrderAktif;
      CardView cvOrderAktif = rootView.findViewById(id);
      if (cvOrderAktif == null) {
        break missingId;
      }

      id = R.id.elOrderAktif;
      ExpandableLayout elOrderAktif = rootView.findViewById(id);
      if (elOrderAktif == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tvKonten1;
      TextView tvKonten1 = rootView.findViewById(id);
      if (tvKonten1 == null) {
        break missingId;
      }

      id = R.id.tvKonten2;
      TextView tvKonten2 = rootView.findViewById(id);
      if (tvKonten2 == null) {
        break missingId;
      }

      id = R.id.tvNamaGudang;
      TextView tvNamaGudang = rootView.findViewById(id);
      if (tvNamaGudang == null) {
        break missingId;
      }

      id = R.id.tvWaktu;
      TextView tvWaktu = rootView.findViewById(id);
      if (tvWaktu == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException even though every child was found.
      return new ItemOrderAktifBinding((LinearLayout) rootView, btProses, cvOrderAktif,
          elOrderAktif, llDetail, tvKonten1, tvKonten2, tvNamaGudang, tvWaktu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
