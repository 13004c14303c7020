/*
 * Binds the R.layout.activity_symbol_layer_mapillary layout, whose FrameLayout root holds a Mapbox
 * MapView and a RecyclerView. inflate creates the tree and passes it to bind, which finds both
 * views by ID and returns a binding with them as final fields, or throws naming the first ID not
 * found.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivitySymbolLayerMapillaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvOnTopOfMap;

  private ActivitySymbolLayerMapillaryBinding(@NonNull FrameLayout rootView,
      @NonNull MapView mapView, @NonNull RecyclerView rvOnTopOfMap) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.rvOnTopOfMap = rvOnTopOfMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymbolLayerMapillaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the tree is detached and its root has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolLayerMapillaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching is done below only when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_symbol_layer_mapillary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymbolLayerMapillaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The resource ID keeps underscores while the field uses camel case, so an error for this
      // view shows rv_on_top_of_map rather than the field name.
      id = R.id.rv_on_top_of_map;
      RecyclerView rvOnTopOfMap = rootView.findViewById(id);
      if (rvOnTopOfMap == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new ActivitySymbolLayerMapillaryBinding((FrameLayout) rootView, mapView,
          rvOnTopOfMap);
    }
    // Only a failed lookup reaches here, with id holding that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
