/*
 * Finds the views of the customer QR-code process screen under a root view, stores them in the
 * fields of QrCodeCustomerProcessActivity, and routes clicks on four of them to the activity's
 * openCameraSebelum, openScanQR, openCameraSesudah and submit handlers. The constructor must run
 * after the activity's content view is set, because every lookup is required and fails with an
 * exception if an id is missing or the view has another type. The four clickable views are also
 * kept here so that unbind can detach their listeners. unbind can run only once per binding, and a
 * second call throws.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QrCodeCustomerProcessActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private QrCodeCustomerProcessActivity target;

  /**
   * These four fields keep the clickable views only so that unbind can remove their listeners,
   * because the activity's own fields are cleared separately.
   */
  private View btCameraSebelumView;

  private View btScanQRCodeView;

  private View btCameraSesudahView;

  private View cpbSubmitView;

  /**
   * The window's decor view is used as the root, so the layout must already be inflated into the
   * window or the required lookups below throw.
   */
  public QrCodeCustomerProcessActivity_ViewBinding(QrCodeCustomerProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeCustomerProcessActivity_ViewBinding(final QrCodeCustomerProcessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.llWaiting = Utils.findRequiredViewAsType(source, R.id.llWaiting, "field 'llWaiting'", LinearLayout.class);
    target.tvWaiting = Utils.findRequiredViewAsType(source, R.id.tvWaiting, "field 'tvWaiting'", TextView.class);
    target.tvJudul = Utils.findRequiredViewAsType(source, R.id.tvJudul, "field 'tvJudul'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    target.tvCustomerTipe = Utils.findRequiredViewAsType(source, R.id.tvCustomerTipe, "field 'tvCustomerTipe'", TextView.class);
    target.tvCustomerAlamat = Utils.findRequiredViewAsType(source, R.id.tvCustomerAlamat, "field 'tvCustomerAlamat'", TextView.class);
    target.ivSebelum = Utils.findRequiredViewAsType(source, R.id.ivSebelum, "field 'ivSebelum'", ImageView.class);
    target.etUploadSebelum = Utils.findRequiredViewAsType(source, R.id.etUploadSebelum, "field 'etUploadSebelum'", EditText.class);
    // A clickable view is found once and then cast, so the same View object fills the field and
    // gets the listener, and the error text names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.btCameraSebelum, "field 'btCameraSebelum' and method 'openCameraSebelum'");
    target.btCameraSebelum = Utils.castView(view, R.id.btCameraSebelum, "field 'btCameraSebelum'", Button.class);
    btCameraSebelumView = view;
    // The listener calls the activity's handler, and the debouncing base class drops repeat clicks
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCameraSebelum();
      }
    });
    target.etScanQrCode = Utils.findRequiredViewAsType(source, R.id.etScanQrCode, "field 'etScanQrCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btScanQRCode, "field 'btScanQRCode' and method 'openScanQR'");
    target.btScanQRCode = Utils.castView(view, R.id.btScanQRCode, "field 'btScanQRCode'", Button.class);
    btScanQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openScanQR();
      }
    });
    target.ivSesudah = Utils.findRequiredViewAsType(source, R.id.ivSesudah, "field 'ivSesudah'", ImageView.class);
    target.etUploadSesudah = Utils.findRequiredViewAsType(source, R.id.etUploadSesudah, "field 'etUploadSesudah'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btCameraSesudah, "field 'btCameraSesudah' and method 'openCameraSesudah'");
    target.btCameraSesudah = Utils.castView(view, R.id.btCameraSesudah, "field 'btCameraSesudah'", Button.class);
    btCameraSesudahView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCameraSesudah();
      }
    });
    target.etKeterangan = Utils.findRequiredViewAsType(source, R.id.etKeterangan, "field 'etKeterangan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cpbSubmit, "field 'cpbSubmit' and method 'submit'");
    // The submit view must be a CircularProgressButton, not a plain Button, or the cast throws.
    target.cpbSubmit = Utils.castView(view, R.id.cpbSubmit, "field 'cpbSubmit'", CircularProgressButton.class);
    cpbSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeCustomerProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind fails fast even if this
    // one throws partway.
    this.target = null;

    target.llWaiting = null;
    target.tvWaiting = null;
    target.tvJudul = null;
    target.tvCustomer = null;
    target.tvCustomerTipe = null;
    target.tvCustomerAlamat = null;
    target.ivSebelum = null;
    target.etUploadSebelum = null;
    target.btCameraSebelum = null;
    target.etScanQrCode = null;
    target.btScanQRCode = null;
    target.ivSesudah = null;
    target.etUploadSesudah = null;
    target.btCameraSesudah = null;
    target.etKeterangan = null;
    target.cpbSubmit = null;

    // The anonymous listeners hold the activity through target, so removing them lets the views
    // stop referencing it.
    btCameraSebelumView.setOnClickListener(null);
    btCameraSebelumView = null;
    btScanQRCodeView.setOnClickListener(null);
    btScanQRCodeView = null;
    btCameraSesudahView.setOnClickListener(null);
    btCameraSesudahView = null;
    cpbSubmitView.setOnClickListener(null);
    cpbSubmitView = null;
  }
}
