/*
 * Gives callers typed access to sixteen child views of the form_dialog_confirm_penjualan layout,
 * held under a FrameLayout root. The one-argument inflate delegates to the three-argument form
 * with no parent; that form inflates the layout and passes the root to bind. bind resolves every
 * child by id inside a labelled block and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException that names the first missing id. All fields are final and set once
 * by the private constructor, so a binding keeps the views found at bind time.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;

public final class FormDialogConfirmPenjualanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btCamera;

  /**
   * The declared type is CircularProgressButton. The view with id btSubmit must be that class,
   * because the assignment from findViewById in bind casts implicitly and throws
   * ClassCastException for a plain Button.
   */
  @NonNull
  public final CircularProgressButton btSubmit;

  @NonNull
  public final EditText etDp;

  @NonNull
  public final EditText etNomorNota;

  @NonNull
  public final EditText etTglPenjualan;

  @NonNull
  public final EditText etTotalTransaksi;

  @NonNull
  public final EditText etUploadNota;

  @NonNull
  public final ImageView ivContoh;

  @NonNull
  public final LinearLayout llCustomerConfirm;

  @NonNull
  public final LinearLayout llCustomerConfirmBottom;

  @NonNull
  public final ScrollView svForm;

  @NonNull
  public final TextView tvCaraPembayaranConfirm;

  @NonNull
  public final TextView tvDp;

  @NonNull
  public final TextView tvEndUserConfirm;

  @NonNull
  public final TextView tvNamaCustomerConfirm;

  @NonNull
  public final TextView tvTipePenjualan;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. It stores its arguments without further checks.
   */
  private FormDialogConfirmPenjualanBinding(@NonNull FrameLayout rootView, @NonNull Button btCamera,
      @NonNull CircularProgressButton btSubmit, @NonNull EditText etDp,
      @NonNull EditText etNomorNota, @NonNull EditText etTglPenjualan,
      @NonNull EditText etTotalTransaksi, @NonNull EditText etUploadNota,
      @NonNull ImageView ivContoh, @NonNull LinearLayout llCustomerConfirm,
      @NonNull LinearLayout llCustomerConfirmBottom, @NonNull ScrollView svForm,
      @NonNull TextView tvCaraPembayaranConfirm, @NonNull TextView tvDp,
      @NonNull TextView tvEndUserConfirm, @NonNull TextView tvNamaCustomerConfirm,
      @NonNull TextView tvTipePenjualan) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.btSubmit = btSubmit;
    this.etDp = etDp;
    this.etNomorNota = etNomorNota;
    this.etTglPenjualan = etTglPenjualan;
    this.etTotalTransaksi = etTotalTransaksi;
    this.etUploadNota = etUploadNota;
    this.ivContoh = ivContoh;
    this.llCustomerConfirm = llCustomerConfirm;
    this.llCustomerConfirmBottom = llCustomerConfirmBottom;
    this.svForm = svForm;
    this.tvCaraPembayaranConfirm = tvCaraPembayaranConfirm;
    this.tvDp = tvDp;
    this.tvEndUserConfirm = tvEndUserConfirm;
    this.tvNamaCustomerConfirm = tvNamaCustomerConfirm;
    this.tvTipePenjualan = tvTipePenjualan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDialogConfirmPenjualanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent. Passing false skips the
    // addView call, which would otherwise be made on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDialogConfirmPenjualanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the layout's root rather than the parent.
    // This is the view bind must receive. The caller's flag alone then decides whether addView
    // attaches it.
    View root = inflater.inflate(R.layout.form_dialog_confirm_penjualan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind expects the root of this layout. Any child may sit at any depth, because findViewById
   * searches the whole subtree, including the root itself.
   */
  @NonNull
  public static FormDialogConfirmPenjualanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup skip the constructor call with one break and fall
    // through to the shared throw below.
    missingId: {
      id = R.id.btCamera;
      Button btCamera = rootView.findViewById(id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      CircularProgressButton btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etDp;
      EditText etDp = rootView.findViewById(id);
      if (etDp == null) {
        break missingId;
      }

      id = R.id.etNomorNota;
      EditText etNomorNota = rootView.findViewById(id);
      if (etNomorNota == null) {
        break missingId;
      }

      id = R.id.etTglPenjualan;
      EditText etTglPenjualan = rootView.findViewById(id);
      if (etTglPenjualan == null) {
        break missingId;
      }

      id = R.id.etTotalTransaksi;
      EditText etTotalTransaksi = rootView.findViewById(id);
      if (etTotalTransaksi == null) {
        break missingId;
      }

      id = R.id.etUploadNota;
      EditText etUploadNota = rootView.findViewById(id);
      if (etUploadNota == null) {
        break missingId;
      }

      id = R.id.ivContoh;
      ImageView ivContoh = rootView.findViewById(id);
      if (ivContoh == null) {
        break missingId;
      }

      id = R.id.llCustomerConfirm;
      LinearLayout llCustomerConfirm = rootView.findViewById(id);
      if (llCustomerConfirm == null) {
        break missingId;
      }

      id = R.id.llCustomerConfirmBottom;
      LinearLayout llCustomerConfirmBottom = rootView.findViewById(id);
      if (llCustomerConfirmBottom == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView svForm = rootView.findViewById(id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvCaraPembayaranConfirm;
      TextView tvCaraPembayaranConfirm = rootView.findViewById(id);
      if (tvCaraPembayaranConfirm == null) {
        break missingId;
      }

      id = R.id.tvDp;
      TextView tvDp = rootView.findViewById(id);
      if (tvDp == null) {
        break missingId;
      }

      id = R.id.tvEndUserConfirm;
      TextView tvEndUserConfirm = rootView.findViewById(id);
      if (tvEndUserConfirm == null) {
        break missingId;
      }

      id = R.id.tvNamaCustomerConfirm;
      TextView tvNamaCustomerConfirm = rootView.findViewById(id);
      if (tvNamaCustomerConfirm == null) {
        break missingId;
      }

      id = R.id.tvTipePenjualan;
      TextView tvTipePenjualan = rootView.findViewById(id);
      if (tvTipePenjualan == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups pass. So a root of the wrong type that is
      // also missing a child reports the missing id, not a cast failure.
      return new FormDialogConfirmPenjualanBinding((FrameLayout) rootView, btCamera, btSubmit, etDp,
          etNomorNota, etTglPenjualan, etTotalTransaksi, etUploadNota, ivContoh, llCustomerConfirm,
          llCustomerConfirmBottom, svForm, tvCaraPembayaranConfirm, tvDp, tvEndUserConfirm,
          tvNamaCustomerConfirm, tvTipePenjualan);
    }
    // For example, if btCamera through etNomorNota exist but etTglPenjualan does not, id equals
    // R.id.etTglPenjualan when the break runs. The message then ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
