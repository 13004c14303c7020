/*
 * Binds the R.layout.activity_scan_retur_gudang layout: a RelativeLayout root with a ZXing scanner
 * view, an ExpandableLayout, an EditText, two Buttons and a LinearLayout. Inflation and binding
 * are separate steps; inflate produces the tree and always delegates to bind, which checks the six
 * views in declaration order and either builds a holder of final fields or throws naming the first
 * absent ID. The fields and lookups match ActivityScanOrderBinding one for one, but against a
 * different layout resource.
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

public final class ActivityScanReturGudangBinding implements ViewBinding {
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

  private ActivityScanReturGudangBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCodeManual, @NonNull Button btSendCode,
      @NonNull ExpandableLayout elCodeManual, @NonNull EditText etCode,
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
  public static ActivityScanReturGudangBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanReturGudangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater uses it to build the root's layout parameters even
    // though it does not attach; addView below then attaches, and would throw on a null parent.
    View root = inflater.inflate(R.layout.activity_scan_retur_gudang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanReturGudangBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btCodeManual;
      // Lookups run in field order, so if btCodeManual and zxScan are both absent, only
      // btCodeManual is reported.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityScanReturGudangBinding((RelativeLayout) rootView, btCodeManual, btSendCode,
          elCodeManual, etCode, llDetail, zxScan);
    }
    // id is the ID of the lookup that failed, since each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
