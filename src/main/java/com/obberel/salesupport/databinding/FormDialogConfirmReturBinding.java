/*
 * Exposes ten child views of the form_dialog_confirm_retur layout as final fields, with a
 * FrameLayout as root. inflate always inflates unattached and lets the caller's flag decide on
 * addView, then hands the root to bind. A binding exists only when every one of the ten views was
 * found. The first absent view stops the search, and its id is reported in a NullPointerException.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;

public final class FormDialogConfirmReturBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btCamera;

  /**
   * Because the field is a CircularProgressButton, the view with id btSubmit in this layout must
   * be of that class. Otherwise the implicit cast in bind fails.
   */
  @NonNull
  public final CircularProgressButton btSubmit;

  @NonNull
  public final EditText etSisaPiutang;

  @NonNull
  public final EditText etTglPengembalian;

  @NonNull
  public final EditText etTotalTransaksi;

  @NonNull
  public final EditText etUploadNota;

  @NonNull
  public final LinearLayout llCustomerConfirm;

  @NonNull
  public final ScrollView svForm;

  @NonNull
  public final TextView tvCaraPembayaranConfirm;

  @NonNull
  public final TextView tvNamaCustomerConfirm;

  /**
   * The constructor is private and reached only from bind once every view is resolved, so no field
   * is ever null.
   */
  private FormDialogConfirmReturBinding(@NonNull FrameLayout rootView, @NonNull Button btCamera,
      @NonNull CircularProgressButton btSubmit, @NonNull EditText etSisaPiutang,
      @NonNull EditText etTglPengembalian, @NonNull EditText etTotalTransaksi,
      @NonNull EditText etUploadNota, @NonNull LinearLayout llCustomerConfirm,
      @NonNull ScrollView svForm, @NonNull TextView tvCaraPembayaranConfirm,
      @NonNull TextView tvNamaCustomerConfirm) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.btSubmit = btSubmit;
    this.etSisaPiutang = etSisaPiutang;
    this.etTglPengembalian = etTglPengembalian;
    this.etTotalTransaksi = etTotalTransaksi;
    this.etUploadNota = etUploadNota;
    this.llCustomerConfirm = llCustomerConfirm;
    this.svForm = svForm;
    this.tvCaraPembayaranConfirm = tvCaraPembayaranConfirm;
    this.tvNamaCustomerConfirm = tvNamaCustomerConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDialogConfirmReturBinding inflate(@NonNull LayoutInflater inflater) {
    // This form omits the parent. The root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDialogConfirmReturBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not allowed to attach, because it would then return the parent instead of the
    // inflated root. A true attachToParent with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.form_dialog_confirm_retur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires a FrameLayout root. That cast runs only after all lookups succeed.
   */
  @NonNull
  public static FormDialogConfirmReturBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block. id keeps the value assigned just before that
    // lookup, and the throw below uses it.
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

      id = R.id.etSisaPiutang;
      EditText etSisaPiutang = rootView.findViewById(id);
      if (etSisaPiutang == null) {
        break missingId;
      }

      id = R.id.etTglPengembalian;
      EditText etTglPengembalian = rootView.findViewById(id);
      if (etTglPengembalian == null) {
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

      id = R.id.llCustomerConfirm;
      LinearLayout llCustomerConfirm = rootView.findViewById(id);
      if (llCustomerConfirm == null) {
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

      id = R.id.tvNamaCustomerConfirm;
      TextView tvNamaCustomerConfirm = rootView.findViewById(id);
      if (tvNamaCustomerConfirm == null) {
        break missingId;
      }

      return new FormDialogConfirmReturBinding((FrameLayout) rootView, btCamera, btSubmit,
          etSisaPiutang, etTglPengembalian, etTotalTransaksi, etUploadNota, llCustomerConfirm,
          svForm, tvCaraPembayaranConfirm, tvNamaCustomerConfirm);
    }
    // As an example, if etSisaPiutang alone is missing, the break after its lookup leaves id at
    // R.id.etSisaPiutang. The exception message then names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
