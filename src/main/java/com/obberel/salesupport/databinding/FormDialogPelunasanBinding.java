/*
 * Typed access to the form_dialog_pelunasan layout: a LinearLayout root holding a camera button, a
 * CircularProgressButton, a checkbox and four EditTexts. Both inflate overloads end in bind. bind
 * resolves each view by id in a fixed order and either returns an instance with all fields set or
 * throws NullPointerException naming the first id that was not found.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;

/**
 * final class with only final fields, so the references cannot be reassigned after bind returns.
 */
public final class FormDialogPelunasanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCamera;

  /**
   * The field type is CircularProgressButton, so the layout's btSubmit view must be that class or
   * a subclass.
   */
  @NonNull
  public final CircularProgressButton btSubmit;

  @NonNull
  public final CheckBox cbDP;

  @NonNull
  public final EditText etSisaHutang;

  @NonNull
  public final EditText etTanggal;

  @NonNull
  public final EditText etTotalPembayaran;

  @NonNull
  public final EditText etUploadNota;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private FormDialogPelunasanBinding(@NonNull LinearLayout rootView, @NonNull Button btCamera,
      @NonNull CircularProgressButton btSubmit, @NonNull CheckBox cbDP,
      @NonNull EditText etSisaHutang, @NonNull EditText etTanggal,
      @NonNull EditText etTotalPembayaran, @NonNull EditText etUploadNota) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.btSubmit = btSubmit;
    this.cbDP = cbDP;
    this.etSisaHutang = etSisaHutang;
    this.etTanggal = etTanggal;
    this.etTotalPembayaran = etTotalPembayaran;
    this.etUploadNota = etUploadNota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDialogPelunasanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so that path never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDialogPelunasanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; parent only supplies layout params.
    View root = inflater.inflate(R.layout.form_dialog_pelunasan, parent, false);
    // parent must be non-null here, or addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDialogPelunasanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order of checks is btCamera, btSubmit, cbDP, etSisaHutang, etTanggal, etTotalPembayaran,
    // etUploadNota; the first null lookup ends the block with id set to that view.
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

      // Each found view is assigned to its declared type without a cast check, so a view of
      // another type under this id throws ClassCastException rather than taking the missing-view
      // path.
      id = R.id.cbDP;
      CheckBox cbDP = rootView.findViewById(id);
      if (cbDP == null) {
        break missingId;
      }

      id = R.id.etSisaHutang;
      EditText etSisaHutang = rootView.findViewById(id);
      if (etSisaHutang == null) {
        break missingId;
      }

      id = R.id.etTanggal;
      EditText etTanggal = rootView.findViewById(id);
      if (etTanggal == null) {
        break missingId;
      }

      id = R.id.etTotalPembayaran;
      EditText etTotalPembayaran = rootView.findViewById(id);
      if (etTotalPembayaran == null) {
        break missingId;
      }

      id = R.id.etUploadNota;
      EditText etUploadNota = rootView.findViewById(id);
      if (etUploadNota == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FormDialogPelunasanBinding((LinearLayout) rootView, btCamera, btSubmit, cbDP,
          etSisaHutang, etTanggal, etTotalPembayaran, etUploadNota);
    }
    // getResourceName gives the package-qualified name, such as
    // "com.obberel.salesupport:id/etTanggal".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
