/*
 * Attaches click listeners in a QrCodeActivity's layout: btQrCodeBaru calls openCustomerNewQr and
 * btQrCodeMaintenance calls openCustomerMaintenanceQr. No view fields are set on the activity.
 * unbind detaches both listeners and throws if called a second time.
 */
package com.obberel.salesupport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  /**
   * Kept only so unbind can clear this button's listener. The maintenance button's view is kept
   * for the same reason.
   */
  private View btQrCodeBaruView;

  private View btQrCodeMaintenanceView;

  /**
   * The root is the decor view, so binding must happen after setContentView.
   */
  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btQrCodeBaru, "method 'openCustomerNewQr'");
    btQrCodeBaruView = view;
    // This debouncing runs in front of the activity's own one-second click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCustomerNewQr();
      }
    });
    view = Utils.findRequiredView(source, R.id.btQrCodeMaintenance, "method 'openCustomerMaintenanceQr'");
    btQrCodeMaintenanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCustomerMaintenanceQr();
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the buttons from calling the unbound activity.
    btQrCodeBaruView.setOnClickListener(null);
    btQrCodeBaruView = null;
    btQrCodeMaintenanceView.setOnClickListener(null);
    btQrCodeMaintenanceView = null;
  }
}
