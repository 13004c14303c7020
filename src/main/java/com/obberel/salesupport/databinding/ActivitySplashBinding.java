/*
 * Binds the R.layout.activity_splash layout, a RelativeLayout root holding an ImageView and a
 * TextView. inflate creates the tree and passes it to bind, which finds both views by ID and
 * returns a holder of final fields, or throws naming the first ID not found.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoSplash;

  @NonNull
  public final TextView tvLoading;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoSplash,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.logoSplash = logoSplash;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.logoSplash;
      // logoSplash is checked before tvLoading, so if both are absent the message names
      // logoSplash.
      ImageView logoSplash = rootView.findViewById(id);
      if (logoSplash == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, logoSplash, tvLoading);
    }
    // Reached only when a lookup returned null; id then holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
