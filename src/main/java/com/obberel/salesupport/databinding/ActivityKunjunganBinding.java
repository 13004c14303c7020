/*
 * Binds the activity_kunjungan layout to twenty typed view fields plus its RelativeLayout root,
 * mixing platform widgets with three third-party view classes. inflate creates the view tree and
 * delegates to bind. bind resolves each id under the root, stops at the first id with no view and
 * reports it by resource name; otherwise it passes all the views to the private constructor.
 * Because every field is final and checked before construction, callers can read any field without
 * null checks for the life of the object.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import kr.ry4nkim.objectspinner.ObjectSpinner;

public final class ActivityKunjunganBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCamera;

  /**
   * A CircularProgressButton from the loadingbutton library rather than a platform Button. The
   * layout must declare that class under this id, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircularProgressButton btnSimpanKunjungan;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final EditText etInfoPengambilan;

  @NonNull
  public final EditText etNamaTokoGrosir;

  @NonNull
  public final EditText etSmsTokoGrosir;

  @NonNull
  public final EditText etUploadKunjungan;

  @NonNull
  public final ImageView ivGambarToko;

  /**
   * The three LinearLayout fields are bound as plain containers. bind checks only that a
   * LinearLayout exists under each id, not what it contains.
   */
  @NonNull
  public final LinearLayout llNamaTokoGrosir;

  @NonNull
  public final LinearLayout llPilihTokoGrosir;

  @NonNull
  public final LinearLayout llWaitLocation;

  /**
   * SmartMaterialSpinner here and ObjectSpinner below come from separate libraries. A layout that
   * swaps either one for a platform Spinner makes bind throw ClassCastException.
   */
  @NonNull
  public final SmartMaterialSpinner smsTokoGrosir;

  @NonNull
  public final Spinner spArea;

  @NonNull
  public final ObjectSpinner spCustomer;

  @NonNull
  public final Spinner spInfoPengambilan;

  @NonNull
  public final Spinner spKeterangan;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvTipe;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null.
   */
  private ActivityKunjunganBinding(@NonNull RelativeLayout rootView, @NonNull Button btCamera,
      @NonNull CircularProgressButton btnSimpanKunjungan, @NonNull EditText etArea,
      @NonNull EditText etCustomer, @NonNull EditText etInfoPengambilan,
      @NonNull EditText etNamaTokoGrosir, @NonNull EditText etSmsTokoGrosir,
      @NonNull EditText etUploadKunjungan, @NonNull ImageView ivGambarToko,
      @NonNull LinearLayout llNamaTokoGrosir, @NonNull LinearLayout llPilihTokoGrosir,
      @NonNull LinearLayout llWaitLocation, @NonNull SmartMaterialSpinner smsTokoGrosir,
      @NonNull Spinner spArea, @NonNull ObjectSpinner spCustomer,
      @NonNull Spinner spInfoPengambilan, @NonNull Spinner spKeterangan, @NonNull TextView tvAlamat,
      @NonNull TextView tvNama, @NonNull TextView tvTipe) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.btnSimpanKunjungan = btnSimpanKunjungan;
    this.etArea = etArea;
    this.etCustomer = etCustomer;
    this.etInfoPengambilan = etInfoPengambilan;
    this.etNamaTokoGrosir = etNamaTokoGrosir;
    this.etSmsTokoGrosir = etSmsTokoGrosir;
    this.etUploadKunjungan = etUploadKunjungan;
    this.ivGambarToko = ivGambarToko;
    this.llNamaTokoGrosir = llNamaTokoGrosir;
    this.llPilihTokoGrosir = llPilihTokoGrosir;
    this.llWaitLocation = llWaitLocation;
    this.smsTokoGrosir = smsTokoGrosir;
    this.spArea = spArea;
    this.spCustomer = spCustomer;
    this.spInfoPengambilan = spInfoPengambilan;
    this.spKeterangan = spKeterangan;
    this.tvAlamat = tvAlamat;
    this.tvNama = tvNama;
    this.tvTipe = tvTipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKunjunganBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKunjunganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back. The parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_kunjungan, parent, false);
    if (attachToParent) {
      // Manual attach, which requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKunjunganBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first check. If btCamera is absent, the error names it even when later views
      // are also missing.
      id = R.id.btCamera;
      Button btCamera = rootView.findViewById(id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.btnSimpanKunjungan;
      CircularProgressButton btnSimpanKunjungan = rootView.findViewById(id);
      if (btnSimpanKunjungan == null) {
        break missingId;
      }

      id = R.id.etArea;
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etCustomer;
      EditText etCustomer = rootView.findViewById(id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.etInfoPengambilan;
      EditText etInfoPengambilan = rootView.findViewById(id);
      if (etInfoPengambilan == null) {
        break missingId;
      }

      id = R.id.etNamaTokoGrosir;
      EditText etNamaTokoGrosir = rootView.findViewById(id);
      if (etNamaTokoGrosir == null) {
        break missingId;
      }

      id = R.id.etSmsTokoGrosir;
      EditText etSmsTokoGrosir = rootView.findViewById(id);
      if (etSmsTokoGrosir == null) {
        break missingId;
      }

      id = R.id.etUploadKunjungan;
      EditText etUploadKunjungan = rootView.findViewById(id);
      if (etUploadKunjungan == null) {
        break missingId;
      }

      id = R.id.ivGambarToko;
      ImageView ivGambarToko = rootView.findViewById(id);
      if (ivGambarToko == null) {
        break missingId;
      }

      id = R.id.llNamaTokoGrosir;
      LinearLayout llNamaTokoGrosir = rootView.findViewById(id);
      if (llNamaTokoGrosir == null) {
        break missingId;
      }

      id = R.id.llPilihTokoGrosir;
      LinearLayout llPilihTokoGrosir = rootView.findViewById(id);
      if (llPilihTokoGrosir == null) {
        break missingId;
      }

      id = R.id.llWaitLocation;
      LinearLayout llWaitLocation = rootView.findViewById(id);
      if (llWaitLocation == null) {
        break missingId;
      }

      // The lookup's result type is inferred from the local, so a wrong widget class under this id
      // shows up on this line as ClassCastException, not as a missing view.
      id = R.id.smsTokoGrosir;
      SmartMaterialSpinner smsTokoGrosir = rootView.findViewById(id);
      if (smsTokoGrosir == null) {
        break missingId;
      }

      id = R.id.spArea;
      Spinner spArea = rootView.findViewById(id);
      if (spArea == null) {
        break missingId;
      }

      id = R.id.spCustomer;
      ObjectSpinner spCustomer = rootView.findViewById(id);
      if (spCustomer == null) {
        break missingId;
      }

      id = R.id.spInfoPengambilan;
      Spinner spInfoPengambilan = rootView.findViewById(id);
      if (spInfoPengambilan == null) {
        break missingId;
      }

      id = R.id.spKeterangan;
      Spinner spKeterangan = rootView.findViewById(id);
      if (spKeterangan == null) {
        break missingId;
      }

      id = R.id.tvAlamat;
      TextView tvAlamat = rootView.findViewById(id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = rootView.findViewById(id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tvTipe;
      TextView tvTipe = rootView.findViewById(id);
      if (tvTipe == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed. A root that is not a
      // RelativeLayout fails here.
      return new ActivityKunjunganBinding((RelativeLayout) rootView, btCamera, btnSimpanKunjungan,
          etArea, etCustomer, etInfoPengambilan, etNamaTokoGrosir, etSmsTokoGrosir,
          etUploadKunjungan, ivGambarToko, llNamaTokoGrosir, llPilihTokoGrosir, llWaitLocation,
          smsTokoGrosir, spArea, spCustomer, spInfoPengambilan, spKeterangan, tvAlamat, tvNama,
          tvTipe);
    }
    // id still holds the value from the failed lookup. For example, a missing tvTipe yields a name
    // ending in id/tvTipe.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout and binding mismatch at once, instead of returning null against the
    // @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
