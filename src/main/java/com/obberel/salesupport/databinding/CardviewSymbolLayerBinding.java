/*
 * Gives typed access to the views of the cardview_symbol_layer layout: a CardView root holding two
 * LinearLayouts and four TextViews that are found by id. inflate builds the view tree and passes
 * its root to bind. bind looks up each child in a fixed order and either returns a binding or
 * throws, naming the first id it could not find. The root CardView is stored twice, as rootView
 * and as singleLocationCardview.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class CardviewSymbolLayerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llGmap;

  @NonNull
  public final LinearLayout llKunjungi;

  /**
   * This is the same object as the root: bind takes it from a cast of rootView, not from a
   * findViewById lookup.
   */
  @NonNull
  public final CardView singleLocationCardview;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewStyle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView tvPhone;

  private CardviewSymbolLayerBinding(@NonNull CardView rootView, @NonNull LinearLayout llGmap,
      @NonNull LinearLayout llKunjungi, @NonNull CardView singleLocationCardview,
      @NonNull TextView textviewDescription, @NonNull TextView textviewStyle,
      @NonNull TextView textviewTitle, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llGmap = llGmap;
    this.llKunjungi = llKunjungi;
    this.singleLocationCardview = singleLocationCardview;
    this.textviewDescription = textviewDescription;
    this.textviewStyle = textviewStyle;
    this.textviewTitle = textviewTitle;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewSymbolLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewSymbolLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that inflate returns its own root rather than the
    // parent, which is what bind expects. A parent passed here still shapes the root's layout
    // params. The explicit addView below then calls into parent, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cardview_symbol_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewSymbolLayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llGmap;
      LinearLayout llGmap = rootView.findViewById(id);
      if (llGmap == null) {
        break missingId;
      }

      id = R.id.llKunjungi;
      LinearLayout llKunjungi = rootView.findViewById(id);
      if (llKunjungi == null) {
        break missingId;
      }

      // There is no lookup and no update of id here. A root that is not a CardView throws
      // ClassCastException at this cast, even though all earlier lookups passed.
      CardView singleLocationCardview = (CardView) rootView;

      id = R.id.textview_description;
      TextView textviewDescription = rootView.findViewById(id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_style;
      TextView textviewStyle = rootView.findViewById(id);
      if (textviewStyle == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = rootView.findViewById(id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new CardviewSymbolLayerBinding((CardView) rootView, llGmap, llKunjungi,
          singleLocationCardview, textviewDescription, textviewStyle, textviewTitle, tvPhone);
    }
    // This is reached only through a break. id then holds the last id assigned. For example, if
    // tvPhone is absent, the message ends with the resource name for R.id.tvPhone, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
