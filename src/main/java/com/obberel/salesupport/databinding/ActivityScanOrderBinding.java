/*
 * Binds the R.layout.activity_scan_order layout: a RelativeLayout root holding a ZXing scanner
 * view, an ExpandableLayout with an EditText and two Buttons, and a detail LinearLayout. inflate
 * creates the tree and passes it to bind, which resolves the six child views in a fixed order and
 * stores them in final fields. A binding exists only if every view was found.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityScanOrderBinding implements ViewBinding {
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
  public final LinearLayout llDetail;

  @NonNull
  public final ZXingScannerView zxScan;

  private ActivityScanOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btCodeManual,
      @NonNull Button btSendCode, @NonNull ExpandableLayout elCodeManual, @NonNull EditText etCode,
      @NonNull LinearLayout llDetail, @NonNull ZXingScannerView zxScan) {
    this.rootView = rootView;
    this.btCodeManual = btCodeManual;
    this.btSendCode = btSendCode;
    this.elCodeManual = elCodeManual;
    this.etCode = etCode;
    this.llDetail = llDetail;
    this.zxScan = zxScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root's layout parameters are not resolved against a
    // container and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand rather than by the inflater, so the method returns the layout's
    // own root either way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btCodeManual;
      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root; the lookup order decides which ID is reported, e.g. with both btSendCode and etCode
      // absent the message names btSendCode.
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

      id = R.id.llDetail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.zxScan;
      ZXingScannerView zxScan = rootView.findViewById(id);
      if (zxScan == null) {
        break missingId;
      }

      return new ActivityScanOrderBinding((RelativeLayout) rootView, btCodeManual, btSendCode,
          elCodeManual, etCode, llDetail, zxScan);
    }
    // Only the break path gets here, with id set to the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
