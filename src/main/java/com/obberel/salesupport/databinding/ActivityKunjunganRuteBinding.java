/*
 * Binds the activity_kunjungan_rute layout, whose root is a FlowingDrawer, to a map view, a
 * RecyclerView, a menu container and a floating action button. The root is also exposed as the
 * public drawerlayout field, so drawerlayout and getRoot return the same object. Both inflate
 * overloads end in bind, which resolves the four children by id and throws on the first one
 * missing.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;

public final class ActivityKunjunganRuteBinding implements ViewBinding {
  /**
   * Holds the same object as drawerlayout: bind casts the root and stores it in both.
   */
  @NonNull
  private final FlowingDrawer rootView;

  @NonNull
  public final FlowingDrawer drawerlayout;

  @NonNull
  public final FloatingActionButton fabPosition;

  @NonNull
  public final FrameLayout idContainerMenu;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvOnTopOfMap;

  private ActivityKunjunganRuteBinding(@NonNull FlowingDrawer rootView,
      @NonNull FlowingDrawer drawerlayout, @NonNull FloatingActionButton fabPosition,
      @NonNull FrameLayout idContainerMenu, @NonNull MapView mapView,
      @NonNull RecyclerView rvOnTopOfMap) {
    this.rootView = rootView;
    this.drawerlayout = drawerlayout;
    this.fabPosition = fabPosition;
    this.idContainerMenu = idContainerMenu;
    this.mapView = mapView;
    this.rvOnTopOfMap = rvOnTopOfMap;
  }

  @Override
  @NonNull
  public FlowingDrawer getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKunjunganRuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKunjunganRuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FlowingDrawer root itself is returned. Attaching below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_kunjungan_rute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKunjunganRuteBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FlowingDrawer throws
      // ClassCastException here, ahead of any missing-view check. This line never breaks out of
      // the block.
      FlowingDrawer drawerlayout = (FlowingDrawer) rootView;

      id = R.id.fabPosition;
      FloatingActionButton fabPosition = rootView.findViewById(id);
      if (fabPosition == null) {
        break missingId;
      }

      // These ids use snake_case names (id_container_menu, rv_on_top_of_map) while the fields are
      // camelCase, so an error message shows the snake_case resource name.
      id = R.id.id_container_menu;
      FrameLayout idContainerMenu = rootView.findViewById(id);
      if (idContainerMenu == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_on_top_of_map;
      RecyclerView rvOnTopOfMap = rootView.findViewById(id);
      if (rvOnTopOfMap == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same view and cannot fail once that one
      // succeeded.
      return new ActivityKunjunganRuteBinding((FlowingDrawer) rootView, drawerlayout, fabPosition,
          idContainerMenu, mapView, rvOnTopOfMap);
    }
    // Reached only when one of the four child lookups returned null. id names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
