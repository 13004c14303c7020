/*
 * Binds the activity_request_update layout, whose RelativeLayout root holds a single child that is
 * looked up, the btUpdate loading button. inflate creates the tree and passes it to bind. bind
 * finds btUpdate by id and either builds the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;

public final class ActivityRequestUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressButton btUpdate;

  private ActivityRequestUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressButton btUpdate) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done in the next step so that the inflater returns the layout root, not parent;
    // here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_request_update, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btUpdate;
      CircularProgressButton btUpdate = rootView.findViewById(id);
      if (btUpdate == null) {
        break missingId;
      }

      // There is only one lookup, so reaching this return means btUpdate was found; the cast still
      // requires a RelativeLayout root.
      return new ActivityRequestUpdateBinding((RelativeLayout) rootView, btUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
