/*
 * Binds the item_table_view_images_cell_layout layout, whose only required child is the TextView
 * tvImages. The inflate overloads create the tree and hand it to bind, and bind can also be called
 * on an existing view. bind returns a binding when tvImages is found and otherwise throws a
 * NullPointerException naming that id.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ItemTableViewImagesCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvImages;

  private ItemTableViewImagesCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvImages) {
    this.rootView = rootView;
    this.tvImages = tvImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableViewImagesCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableViewImagesCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.item_table_view_images_cell_layout, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableViewImagesCellLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvImages;
      // With a single lookup, the only id that can ever be reported missing is tvImages.
      TextView tvImages = rootView.findViewById(id);
      if (tvImages == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTableViewImagesCellLayoutBinding((LinearLayout) rootView, tvImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
