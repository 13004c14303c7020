/*
 * Wraps an inflated activity_penjualan layout in one object that holds its RelativeLayout root and
 * a typed, final reference to each of 27 child views. Both inflate overloads build the view tree
 * and hand it to bind, which is the only caller of the private constructor. bind looks every id up
 * under the root and either returns a fully populated instance or throws, so a caller never
 * receives an instance with a null field. Views are found once in bind, and the final fields keep
 * those references for the life of the instance.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obberel.salesupport.R;

import kr.ry4nkim.objectspinner.ObjectSpinner;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityPenjualanBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to RelativeLayout; getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btProgramTc;

  @NonNull
  public final Button btnLanjut;

  @NonNull
  public final ExpandableLayout elKredit;

  @NonNull
  public final ExpandableLayout elTunai;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etCaraPembayaran;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final EditText etRGCaraPembayaran;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final LinearLayout llKredit;

  @NonNull
  public final LinearLayout llPembayaran;

  @NonNull
  public final LinearLayout llTunai;

  @NonNull
  public final LinearLayout llWaitLocation;

  @NonNull
  public final RadioButton rbBilyerGiro;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioGroup rgKredit;

  @NonNull
  public final RadioGroup rgTunai;

  @NonNull
  public final Spinner spArea;

  @NonNull
  public final Spinner spCaraPembayaran;

  /**
   * Declared as the library's ObjectSpinner, not android.widget.Spinner, so the layout element
   * with this id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ObjectSpinner spCustomer;

  @NonNull
  public final Spinner spTipePenjualan;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvKabupaten;

  @NonNull
  public final TextView tvKecamatan;

  @NonNull
  public final TextView tvKelurahan;

  private ActivityPenjualanBinding(@NonNull RelativeLayout rootView, @NonNull Button btProgramTc,
      @NonNull Button btnLanjut, @NonNull ExpandableLayout elKredit,
      @NonNull ExpandableLayout elTunai, @NonNull EditText etArea,
      @NonNull EditText etCaraPembayaran, @NonNull EditText etCustomer,
      @NonNull EditText etRGCaraPembayaran, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llCustomerName,
      @NonNull LinearLayout llKredit, @NonNull LinearLayout llPembayaran,
      @NonNull LinearLayout llTunai, @NonNull LinearLayout llWaitLocation,
      @NonNull RadioButton rbBilyerGiro, @NonNull RadioButton rbCash, @NonNull RadioGroup rgKredit,
      @NonNull RadioGroup rgTunai, @NonNull Spinner spArea, @NonNull Spinner spCaraPembayaran,
      @NonNull ObjectSpinner spCustomer, @NonNull Spinner spTipePenjualan,
      @NonNull TextView tvAlamat, @NonNull TextView tvKabupaten, @NonNull TextView tvKecamatan,
      @NonNull TextView tvKelurahan) {
    this.rootView = rootView;
    this.btProgramTc = btProgramTc;
    this.btnLanjut = btnLanjut;
    this.elKredit = elKredit;
    this.elTunai = elTunai;
    this.etArea = etArea;
    this.etCaraPembayaran = etCaraPembayaran;
    this.etCustomer = etCustomer;
    this.etRGCaraPembayaran = etRGCaraPembayaran;
    this.llArea = llArea;
    this.llCustomer = llCustomer;
    this.llCustomerName = llCustomerName;
    this.llKredit = llKredit;
    this.llPembayaran = llPembayaran;
    this.llTunai = llTunai;
    this.llWaitLocation = llWaitLocation;
    this.rbBilyerGiro = rbBilyerGiro;
    this.rbCash = rbCash;
    this.rgKredit = rgKredit;
    this.rgTunai = rgTunai;
    this.spArea = spArea;
    this.spCaraPembayaran = spCaraPembayaran;
    this.spCustomer = spCustomer;
    this.spTipePenjualan = spTipePenjualan;
    this.tvAlamat = tvAlamat;
    this.tvKabupaten = tvKabupaten;
    this.tvKecamatan = tvKecamatan;
    this.tvKelurahan = tvKelurahan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPenjualanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, and with no parent LayoutInflater builds no layout params for the root
    // from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPenjualanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a non-null parent is still used to build the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_penjualan, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a required view is missing, the root is
    // already in parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPenjualanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block acts as a forward jump: each failed check breaks to the code after the
    // block with id still holding the id that was not found, while reaching the end returns
    // normally. For example, if the layout lacks etArea, the first four lookups succeed, the break
    // at the etArea check fires with id equal to R.id.etArea, and the exception names that id.
    missingId: {
      id = R.id.btProgramTc;
      // findViewById returns the root itself or a descendant with this id, and its generic result
      // is cast to Button on assignment; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      Button btProgramTc = rootView.findViewById(id);
      if (btProgramTc == null) {
        break missingId;
      }

      id = R.id.btnLanjut;
      Button btnLanjut = rootView.findViewById(id);
      if (btnLanjut == null) {
        break missingId;
      }

      id = R.id.elKredit;
      ExpandableLayout elKredit = rootView.findViewById(id);
      if (elKredit == null) {
        break missingId;
      }

      id = R.id.elTunai;
      ExpandableLayout elTunai = rootView.findViewById(id);
      if (elTunai == null) {
        break missingId;
      }

      id = R.id.etArea;
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etCaraPembayaran;
      EditText etCaraPembayaran = rootView.findViewById(id);
      if (etCaraPembayaran == null) {
        break missingId;
      }

      id = R.id.etCustomer;
      EditText etCustomer = rootView.findViewById(id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.etRGCaraPembayaran;
      EditText etRGCaraPembayaran = rootView.findViewById(id);
      if (etRGCaraPembayaran == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llCustomerName;
      LinearLayout llCustomerName = rootView.findViewById(id);
      if (llCustomerName == null) {
        break missingId;
      }

      id = R.id.llKredit;
      LinearLayout llKredit = rootView.findViewById(id);
      if (llKredit == null) {
        break missingId;
      }

      id = R.id.llPembayaran;
      LinearLayout llPembayaran = rootView.findViewById(id);
      if (llPembayaran == null) {
        break missingId;
      }

      id = R.id.llTunai;
      LinearLayout llTunai = rootView.findViewById(id);
      if (llTunai == null) {
        break missingId;
      }

      id = R.id.llWaitLocation;
      LinearLayout llWaitLocation = rootView.findViewById(id);
      if (llWaitLocation == null) {
        break missingId;
      }

      id = R.id.rbBilyerGiro;
      RadioButton rbBilyerGiro = rootView.findViewById(id);
      if (rbBilyerGiro == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = rootView.findViewById(id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rgKredit;
      RadioGroup rgKredit = rootView.findViewById(id);
      if (rgKredit == null) {
        break missingId;
      }

      id = R.id.rgTunai;
      RadioGroup rgTunai = rootView.findViewById(id);
      if (rgTunai == null) {
        break missingId;
      }

      id = R.id.spArea;
      Spinner spArea = rootView.findViewById(id);
      if (spArea == null) {
        break missingId;
      }

      id = R.id.spCaraPembayaran;
      Spinner spCaraPembayaran = rootView.findViewById(id);
      if (spCaraPembayaran == null) {
        break missingId;
      }

      id = R.id.spCustomer;
      ObjectSpinner spCustomer = rootView.findViewById(id);
      if (spCustomer == null) {
        break missingId;
      }

      id = R.id.spTipePenjualan;
      Spinner spTipePenjualan = rootView.findViewById(id);
      if (spTipePenjualan == null) {
        break missingId;
      }

      id = R.id.tvAlamat;
      TextView tvAlamat = rootView.findViewById(id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tvKabupaten;
      TextView tvKabupaten = rootView.findViewById(id);
      if (tvKabupaten == null) {
        break missingId;
      }

      id = R.id.tvKecamatan;
      TextView tvKecamatan = rootView.findViewById(id);
      if (tvKecamatan == null) {
        break missingId;
      }

      id = R.id.tvKelurahan;
      TextView tvKelurahan = rootView.findViewById(id);
      if (tvKelurahan == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast still requires rootView itself to be a
      // RelativeLayout, or it throws ClassCastException. Arguments are matched to constructor
      // parameters only by position and type, so two same-typed views passed in swapped order
      // would compile and be bound to the wrong fields.
      return new ActivityPenjualanBinding((RelativeLayout) rootView, btProgramTc, btnLanjut,
          elKredit, elTunai, etArea, etCaraPembayaran, etCustomer, etRGCaraPembayaran, llArea,
          llCustomer, llCustomerName, llKredit, llPembayaran, llTunai, llWaitLocation, rbBilyerGiro,
          rbCash, rgKredit, rgTunai, spArea, spCaraPembayaran, spCustomer, spTipePenjualan,
          tvAlamat, tvKabupaten, tvKecamatan, tvKelurahan);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/entry, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
