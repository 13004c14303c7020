/*
 * Typed access to the activity_main layout: a RelativeLayout root, ten CardViews and the tvUser
 * TextView. inflate inflates the layout, attaches it only on request, and hands the root to bind.
 * bind looks up every child by id in a fixed order. It returns a fully populated instance or
 * throws NullPointerException naming the first missing view.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

/**
 * Every public field is final and checked non-null in bind, so callers can use them without null
 * checks.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBarcodeKunjungan;

  @NonNull
  public final CardView cvCustomer;

  @NonNull
  public final CardView cvLaporan;

  @NonNull
  public final CardView cvLihatStock;

  @NonNull
  public final CardView cvMapKunjungan;

  @NonNull
  public final CardView cvPelunasan;

  @NonNull
  public final CardView cvPenjualan;

  @NonNull
  public final CardView cvPertumbuhan;

  @NonNull
  public final CardView cvRetur;

  @NonNull
  public final CardView cvSemuaCustomer;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so the only way to get an instance is through bind, which has already verified all
   * eleven views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBarcodeKunjungan, @NonNull CardView cvCustomer, @NonNull CardView cvLaporan,
      @NonNull CardView cvLihatStock, @NonNull CardView cvMapKunjungan,
      @NonNull CardView cvPelunasan, @NonNull CardView cvPenjualan, @NonNull CardView cvPertumbuhan,
      @NonNull CardView cvRetur, @NonNull CardView cvSemuaCustomer, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.cvBarcodeKunjungan = cvBarcodeKunjungan;
    this.cvCustomer = cvCustomer;
    this.cvLaporan = cvLaporan;
    this.cvLihatStock = cvLihatStock;
    this.cvMapKunjungan = cvMapKunjungan;
    this.cvPelunasan = cvPelunasan;
    this.cvPenjualan = cvPenjualan;
    this.cvPertumbuhan = cvPertumbuhan;
    this.cvRetur = cvRetur;
    this.cvSemuaCustomer = cvSemuaCustomer;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params; the root is attached, if at
    // all, on the next line.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and stop at the first missing view; if cvLaporan and tvUser
    // are both absent, the exception names cvLaporan.
    missingId: {
      id = R.id.cvBarcodeKunjungan;
      CardView cvBarcodeKunjungan = rootView.findViewById(id);
      if (cvBarcodeKunjungan == null) {
        break missingId;
      }

      id = R.id.cvCustomer;
      CardView cvCustomer = rootView.findViewById(id);
      if (cvCustomer == null) {
        break missingId;
      }

      id = R.id.cvLaporan;
      CardView cvLaporan = rootView.findViewById(id);
      if (cvLaporan == null) {
        break missingId;
      }

      id = R.id.cvLihatStock;
      CardView cvLihatStock = rootView.findViewById(id);
      if (cvLihatStock == null) {
        break missingId;
      }

      id = R.id.cvMapKunjungan;
      CardView cvMapKunjungan = rootView.findViewById(id);
      if (cvMapKunjungan == null) {
        break missingId;
      }

      id = R.id.cvPelunasan;
      CardView cvPelunasan = rootView.findViewById(id);
      if (cvPelunasan == null) {
        break missingId;
      }

      id = R.id.cvPenjualan;
      CardView cvPenjualan = rootView.findViewById(id);
      if (cvPenjualan == null) {
        break missingId;
      }

      id = R.id.cvPertumbuhan;
      CardView cvPertumbuhan = rootView.findViewById(id);
      if (cvPertumbuhan == null) {
        break missingId;
      }

      id = R.id.cvRetur;
      CardView cvRetur = rootView.findViewById(id);
      if (cvRetur == null) {
        break missingId;
      }

      id = R.id.cvSemuaCustomer;
      CardView cvSemuaCustomer = rootView.findViewById(id);
      if (cvSemuaCustomer == null) {
        break missingId;
      }

      // tvUser is checked last, after all ten cards.
      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityMainBinding((RelativeLayout) rootView, cvBarcodeKunjungan, cvCustomer,
          cvLaporan, cvLihatStock, cvMapKunjungan, cvPelunasan, cvPenjualan, cvPertumbuhan,
          cvRetur, cvSemuaCustomer, tvUser);
    }
    // id still holds the id whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
