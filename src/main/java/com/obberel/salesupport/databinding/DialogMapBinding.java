/*
 * Typed access to the dialog_map layout: the root LinearLayout, the save button, a label, the
 * MapView, and editName, which is the root itself. inflate inflates the layout and hands the root
 * to bind. bind looks up each child view in order and throws NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;
import com.google.android.gms.maps.MapView;

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSimpanLokasi;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout editName;

  @NonNull
  public final TextView lblYourName;

  @NonNull
  public final MapView mapView;

  private DialogMapBinding(@NonNull LinearLayout rootView, @NonNull Button btSimpanLokasi,
      @NonNull LinearLayout editName, @NonNull TextView lblYourName, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btSimpanLokasi = btSimpanLokasi;
    this.editName = editName;
    this.lblYourName = lblYourName;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failing lookup breaks out with id set to that view's id, and the code after the block
    // turns it into the exception message.
    missingId: {
      id = R.id.btSimpanLokasi;
      Button btSimpanLokasi = rootView.findViewById(id);
      if (btSimpanLokasi == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check and cannot trigger
      // the missing-id path; it requires the root to be a LinearLayout.
      LinearLayout editName = (LinearLayout) rootView;

      // The resource id R.id.lbl_your_name is stored in the camel-case field lblYourName.
      id = R.id.lbl_your_name;
      TextView lblYourName = rootView.findViewById(id);
      if (lblYourName == null) {
        break missingId;
      }

      // MapView is checked last; in a layout missing both the button and the map, only
      // btSimpanLokasi is reported.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again here, matching the cast used for editName.
      return new DialogMapBinding((LinearLayout) rootView, btSimpanLokasi, editName, lblYourName,
          mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
