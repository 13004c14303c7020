/*
 * Binds the mapillary_layout_callout layout, whose root is a Mapbox BubbleLayout, to an ImageView,
 * two TextViews and a RelativeLayout. The inflate overloads create the tree and pass it to bind.
 * bind checks four ids in a fixed order and builds the binding only when all are found. Otherwise
 * it throws and names the first missing id. getRoot returns the BubbleLayout type itself, so
 * callers can use its methods without a cast.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;
import com.mapbox.mapboxsdk.annotations.BubbleLayout;

public final class MapillaryLayoutCalloutBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView style;

  /**
   * Found through the resource id text_container, so that snake-case name, not textContainer, is
   * what an error message shows.
   */
  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final TextView tvTitle;

  private MapillaryLayoutCalloutBinding(@NonNull BubbleLayout rootView,
      @NonNull ImageView logoView, @NonNull TextView style,
      @NonNull RelativeLayout textContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.style = style;
    this.textContainer = textContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    // Typed as BubbleLayout rather than a plain view, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static MapillaryLayoutCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached BubbleLayout with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapillaryLayoutCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false keeps the inflater from attaching.
    View root = inflater.inflate(R.layout.mapillary_layout_callout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapillaryLayoutCalloutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.logoView;
      // Lookups run in declaration order, so with several ids missing the earliest in this order
      // is reported.
      ImageView logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.style;
      TextView style = rootView.findViewById(id);
      if (style == null) {
        break missingId;
      }

      // The field name and the id differ here; the layout must declare text_container for this
      // lookup to succeed.
      id = R.id.text_container;
      RelativeLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a BubbleLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new MapillaryLayoutCalloutBinding((BubbleLayout) rootView, logoView, style,
          textContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
