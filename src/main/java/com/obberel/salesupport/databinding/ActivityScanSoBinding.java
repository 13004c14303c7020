/*
 * Binds the R.layout.activity_scan_so layout, a RelativeLayout root with a ZXing scanner view, an
 * ExpandableLayout, an EditText and two Buttons. inflate builds the tree and hands it to bind,
 * which checks five view IDs in order and returns a binding holding all of them, or throws with
 * the name of the first one not found. Unlike the order and retur layouts, no detail LinearLayout
 * is looked up here.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityScanSoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCodeManual;

  @NonNull
  public final Button btSendCode;

  @NonNull
  public final ExpandableLayout elCodeManual;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ZXingScannerView zxScan;

  private ActivityScanSoBinding(@NonNull RelativeLayout rootView, @NonNull Button btCodeManual,
      @NonNull Button btSendCode, @NonNull ExpandableLayout elCodeManual, @NonNull EditText etCode,
      @NonNull ZXingScannerView zxScan) {
    this.rootView = rootView;
    this.btCodeManual = btCodeManual;
    this.btSendCode = btSendCode;
    this.elCodeManual = elCodeManual;
    this.etCode = etCode;
    this.zxScan = zxScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanSoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanSoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent exists; the separate addView does it,
    // and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_so, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanSoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btCodeManual;
      // Each lookup assigns id first so that a break leaves the failing ID for the message below;
      // e.g. a missing elCodeManual stops the search before etCode and zxScan are tried.
      Button btCodeManual = rootView.findViewById(id);
      if (btCodeManual == null) {
        break missingId;
      }

      id = R.id.btSendCode;
      Button btSendCode = rootView.findViewById(id);
      if (btSendCode == null) {
        break missingId;
      }

      id = R.id.elCodeManual;
      ExpandableLayout elCodeManual = rootView.findViewById(id);
      if (elCodeManual == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.zxScan;
      ZXingScannerView zxScan = rootView.findViewById(id);
      if (zxScan == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityScanSoBinding((RelativeLayout) rootView, btCodeManual, btSendCode,
          elCodeManual, etCode, zxScan);
    }
    // The message carries the resource name resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
