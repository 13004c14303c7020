/*
 * Binds the activity_qr_code layout, which holds two buttons under a RelativeLayout root. inflate
 * creates the views, and bind finds both buttons by id and returns them in final fields, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btQrCodeBaru;

  @NonNull
  public final Button btQrCodeMaintenance;

  private ActivityQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btQrCodeBaru,
      @NonNull Button btQrCodeMaintenance) {
    this.rootView = rootView;
    this.btQrCodeBaru = btQrCodeBaru;
    this.btQrCodeMaintenance = btQrCodeMaintenance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If btQrCodeBaru is absent, the break fires before the second lookup runs, so the message
    // names btQrCodeBaru.
    missingId: {
      id = R.id.btQrCodeBaru;
      Button btQrCodeBaru = rootView.findViewById(id);
      if (btQrCodeBaru == null) {
        break missingId;
      }

      id = R.id.btQrCodeMaintenance;
      Button btQrCodeMaintenance = rootView.findViewById(id);
      if (btQrCodeMaintenance == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout, not just to contain the buttons.
      return new ActivityQrCodeBinding((RelativeLayout) rootView, btQrCodeBaru, btQrCodeMaintenance);
    }
    // The numeric id is turned into its resource name so the message shows which button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
