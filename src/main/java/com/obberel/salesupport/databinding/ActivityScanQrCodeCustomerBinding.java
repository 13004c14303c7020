/*
 * Binds the R.layout.activity_scan_qr_code_customer layout, whose RelativeLayout root holds one
 * ZXing scanner view; inflate builds the tree and bind finds zxScan by ID, returning a binding or
 * throwing if it is absent.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityScanQrCodeCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZXingScannerView zxScan;

  private ActivityScanQrCodeCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull ZXingScannerView zxScan) {
    this.rootView = rootView;
    this.zxScan = zxScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_qr_code_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.zxScan;
      ZXingScannerView zxScan = rootView.findViewById(id);
      if (zxScan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown.
      return new ActivityScanQrCodeCustomerBinding((RelativeLayout) rootView, zxScan);
    }
    // With a single lookup in the block, this message can only name zxScan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
