/*
 * Binds the views of the activity_qr_code_customer_process layout into one immutable object, so
 * callers reach each widget through a typed public field instead of repeating id lookups. Either
 * inflate overload creates the view tree from that layout and hands it to bind. bind looks up all
 * twenty-eight child views by id in a fixed order and builds the instance through the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. If any
 * lookup fails, no instance is built and bind throws a NullPointerException naming the first
 * missing id.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field has
 * passed a null check before it is stored.
 */
public final class ActivityQrCodeCustomerProcessBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCameraSebelum;

  @NonNull
  public final Button btCameraSesudah;

  @NonNull
  public final Button btScanQRCode;

  /**
   * This type comes from the loading-button library rather than the platform, so the layout must
   * declare that class for this id; otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircularProgressButton cpbSubmit;

  @NonNull
  public final CardView cvDPNamaPenyetor;

  @NonNull
  public final EditText etKeterangan;

  @NonNull
  public final EditText etScanQrCode;

  @NonNull
  public final EditText etUploadSebelum;

  @NonNull
  public final EditText etUploadSesudah;

  @NonNull
  public final ImageView ivSebelum;

  @NonNull
  public final ImageView ivSesudah;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llSeparatorJudul;

  @NonNull
  public final LinearLayout llWaiting;

  @NonNull
  public final RelativeLayout rlJudul;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvBGNomor;

  @NonNull
  public final TextView tvByrNomor;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerAlamat;

  @NonNull
  public final TextView tvCustomerTipe;

  @NonNull
  public final TextView tvDPNamaPenyetor;

  @NonNull
  public final TextView tvJudul;

  @NonNull
  public final TextView tvLabelCustomerTipe;

  @NonNull
  public final TextView tvRingkasanNomor;

  @NonNull
  public final TextView tvTransaksi;

  @NonNull
  public final TextView tvTransaksiFotoNota;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Takes views that bind has already resolved and checked. The argument order must match the call
   * in bind exactly: twelve parameters are TextViews, and swapping two of them would still compile
   * but store the wrong views.
   */
  private ActivityQrCodeCustomerProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCameraSebelum, @NonNull Button btCameraSesudah,
      @NonNull Button btScanQRCode, @NonNull CircularProgressButton cpbSubmit,
      @NonNull CardView cvDPNamaPenyetor, @NonNull EditText etKeterangan,
      @NonNull EditText etScanQrCode, @NonNull EditText etUploadSebelum,
      @NonNull EditText etUploadSesudah, @NonNull ImageView ivSebelum, @NonNull ImageView ivSesudah,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llSeparatorJudul,
      @NonNull LinearLayout llWaiting, @NonNull RelativeLayout rlJudul, @NonNull ScrollView svContent,
      @NonNull TextView tvBGNomor, @NonNull TextView tvByrNomor, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerAlamat, @NonNull TextView tvCustomerTipe,
      @NonNull TextView tvDPNamaPenyetor, @NonNull TextView tvJudul,
      @NonNull TextView tvLabelCustomerTipe, @NonNull TextView tvRingkasanNomor,
      @NonNull TextView tvTransaksi, @NonNull TextView tvTransaksiFotoNota,
      @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.btCameraSebelum = btCameraSebelum;
    this.btCameraSesudah = btCameraSesudah;
    this.btScanQRCode = btScanQRCode;
    this.cpbSubmit = cpbSubmit;
    this.cvDPNamaPenyetor = cvDPNamaPenyetor;
    this.etKeterangan = etKeterangan;
    this.etScanQrCode = etScanQrCode;
    this.etUploadSebelum = etUploadSebelum;
    this.etUploadSesudah = etUploadSesudah;
    this.ivSebelum = ivSebelum;
    this.ivSesudah = ivSesudah;
    this.llCustomer = llCustomer;
    this.llSeparatorJudul = llSeparatorJudul;
    this.llWaiting = llWaiting;
    this.rlJudul = rlJudul;
    this.svContent = svContent;
    this.tvBGNomor = tvBGNomor;
    this.tvByrNomor = tvByrNomor;
    this.tvCustomer = tvCustomer;
    this.tvCustomerAlamat = tvCustomerAlamat;
    this.tvCustomerTipe = tvCustomerTipe;
    this.tvDPNamaPenyetor = tvDPNamaPenyetor;
    this.tvJudul = tvJudul;
    this.tvLabelCustomerTipe = tvLabelCustomerTipe;
    this.tvRingkasanNomor = tvRingkasanNomor;
    this.tvTransaksi = tvTransaksi;
    this.tvTransaksiFotoNota = tvTransaksiFotoNota;
    this.tvWaiting = tvWaiting;
  }

  /**
   * Returns the same RelativeLayout that bind received, so an activity can pass it to
   * setContentView; the covariant return type saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container and is not
   * attached anywhere, which suits an activity's own content view.
   */
  @NonNull
  public static ActivityQrCodeCustomerProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeCustomerProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes become layout parameters for that
    // container. attachToRoot stays false so the inflater returns the layout root itself rather
    // than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_qr_code_customer_process, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so if bind throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that contains every listed id.
   * findViewById searches the root and all of its descendants, so the views may sit at any depth.
   * Lookups stop at the first null, so when two ids are missing only the earlier one is reported.
   */
  @NonNull
  public static ActivityQrCodeCustomerProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and reaches the error path below, with id still
    // holding the failed lookup. Reaching the return means all twenty-eight views were found.
    missingId: {
      id = R.id.btCameraSebelum;
      // The assignment casts the found view to Button, so an id that exists on an unrelated view
      // class fails here with a ClassCastException rather than the missing-view error.
      Button btCameraSebelum = rootView.findViewById(id);
      if (btCameraSebelum == null) {
        break missingId;
      }

      id = R.id.btCameraSesudah;
      Button btCameraSesudah = rootView.findViewById(id);
      if (btCameraSesudah == null) {
        break missingId;
      }

      id = R.id.btScanQRCode;
      Button btScanQRCode = rootView.findViewById(id);
      if (btScanQRCode == null) {
        break missingId;
      }

      id = R.id.cpbSubmit;
      CircularProgressButton cpbSubmit = rootView.findViewById(id);
      if (cpbSubmit == null) {
        break missingId;
      }

      id = R.id.cvDPNamaPenyetor;
      CardView cvDPNamaPenyetor = rootView.findViewById(id);
      if (cvDPNamaPenyetor == null) {
        break missingId;
      }

      id = R.id.etKeterangan;
      EditText etKeterangan = rootView.findViewById(id);
      if (etKeterangan == null) {
        break missingId;
      }

      id = R.id.etScanQrCode;
      EditText etScanQrCode = rootView.findViewById(id);
      if (etScanQrCode == null) {
        break missingId;
      }

      id = R.id.etUploadSebelum;
      EditText etUploadSebelum = rootView.findViewById(id);
      if (etUploadSebelum == null) {
        break missingId;
      }

      id = R.id.etUploadSesudah;
      EditText etUploadSesudah = rootView.findViewById(id);
      if (etUploadSesudah == null) {
        break missingId;
      }

      id = R.id.ivSebelum;
      ImageView ivSebelum = rootView.findViewById(id);
      if (ivSebelum == null) {
        break missingId;
      }

      id = R.id.ivSesudah;
      ImageView ivSesudah = rootView.findViewById(id);
      if (ivSesudah == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llSeparatorJudul;
      LinearLayout llSeparatorJudul = rootView.findViewById(id);
      if (llSeparatorJudul == null) {
        break missingId;
      }

      id = R.id.llWaiting;
      LinearLayout llWaiting = rootView.findViewById(id);
      if (llWaiting == null) {
        break missingId;
      }

      id = R.id.rlJudul;
      RelativeLayout rlJudul = rootView.findViewById(id);
      if (rlJudul == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvBGNomor;
      TextView tvBGNomor = rootView.findViewById(id);
      if (tvBGNomor == null) {
        break missingId;
      }

      id = R.id.tvByrNomor;
      TextView tvByrNomor = rootView.findViewById(id);
      if (tvByrNomor == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvCustomerAlamat;
      TextView tvCustomerAlamat = rootView.findViewById(id);
      if (tvCustomerAlamat == null) {
        break missingId;
      }

      id = R.id.tvCustomerTipe;
      TextView tvCustomerTipe = rootView.findViewById(id);
      if (tvCustomerTipe == null) {
        break missingId;
      }

      id = R.id.tvDPNamaPenyetor;
      TextView tvDPNamaPenyetor = rootView.findViewById(id);
      if (tvDPNamaPenyetor == null) {
        break missingId;
      }

      id = R.id.tvJudul;
      TextView tvJudul = rootView.findViewById(id);
      if (tvJudul == null) {
        break missingId;
      }

      id = R.id.tvLabelCustomerTipe;
      TextView tvLabelCustomerTipe = rootView.findViewById(id);
      if (tvLabelCustomerTipe == null) {
        break missingId;
      }

      id = R.id.tvRingkasanNomor;
      TextView tvRingkasanNomor = rootView.findViewById(id);
      if (tvRingkasanNomor == null) {
        break missingId;
      }

      id = R.id.tvTransaksi;
      TextView tvTransaksi = rootView.findViewById(id);
      if (tvTransaksi == null) {
        break missingId;
      }

      id = R.id.tvTransaksiFotoNota;
      TextView tvTransaksiFotoNota = rootView.findViewById(id);
      if (tvTransaksiFotoNota == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, so a tree with another root type fails here only
      // after every child lookup has succeeded.
      return new ActivityQrCodeCustomerProcessBinding((RelativeLayout) rootView, btCameraSebelum,
          btCameraSesudah, btScanQRCode, cpbSubmit, cvDPNamaPenyetor, etKeterangan, etScanQrCode,
          etUploadSebelum, etUploadSesudah, ivSebelum, ivSesudah, llCustomer, llSeparatorJudul,
          llWaiting, rlJudul, svContent, tvBGNomor, tvByrNomor, tvCustomer, tvCustomerAlamat,
          tvCustomerTipe, tvDPNamaPenyetor, tvJudul, tvLabelCustomerTipe, tvRingkasanNomor,
          tvTransaksi, tvTransaksiFotoNota, tvWaiting);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a number; for example, a missing tvWaiting gives a name ending in
    // id/tvWaiting.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps its @NonNull result; a caller that
    // wants to recover must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
