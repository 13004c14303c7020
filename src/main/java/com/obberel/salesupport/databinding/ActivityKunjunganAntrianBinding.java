/*
 * Binds the activity_kunjungan_antrian layout to five typed fields under a RelativeLayout root: a
 * search EditText, three floating action buttons and a RecyclerView. Both inflate overloads end in
 * bind. bind looks each view up by id in a fixed order and throws on the first one absent;
 * otherwise it calls the private constructor, so every returned instance has all fields set.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityKunjunganAntrianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabKunjunganQrCode;

  @NonNull
  public final FloatingActionButton fabKunjunganRute;

  @NonNull
  public final FloatingActionButton fabTambah;

  @NonNull
  public final RecyclerView recycler;

  private ActivityKunjunganAntrianBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fabKunjunganQrCode,
      @NonNull FloatingActionButton fabKunjunganRute, @NonNull FloatingActionButton fabTambah,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabKunjunganQrCode = fabKunjunganQrCode;
    this.fabKunjunganRute = fabKunjunganRute;
    this.fabTambah = fabTambah;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKunjunganAntrianBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKunjunganAntrianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching, if asked for,
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kunjungan_antrian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKunjunganAntrianBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names. If fabTambah and recycler are
      // both absent, the message names fabTambah.
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabKunjunganQrCode;
      FloatingActionButton fabKunjunganQrCode = rootView.findViewById(id);
      if (fabKunjunganQrCode == null) {
        break missingId;
      }

      id = R.id.fabKunjunganRute;
      FloatingActionButton fabKunjunganRute = rootView.findViewById(id);
      if (fabKunjunganRute == null) {
        break missingId;
      }

      id = R.id.fabTambah;
      FloatingActionButton fabTambah = rootView.findViewById(id);
      if (fabTambah == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast is left until here, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new ActivityKunjunganAntrianBinding((RelativeLayout) rootView, etSearch,
          fabKunjunganQrCode, fabKunjunganRute, fabTambah, recycler);
    }
    // Converts the id left by the last attempted lookup into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
