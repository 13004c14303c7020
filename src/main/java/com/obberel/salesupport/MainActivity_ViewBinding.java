/*
 * Connects MainActivity's four annotated fields to views found under a root view and sends taps on
 * llNotif to openHistory; unbind undoes both. Each lookup is required, so a missing view or a view
 * of the wrong type fails in the constructor with a message that names the field.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View llNotifView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With only the activity given, the window's decor view is the root, so the lookups search the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SwipeRefreshLayout.class);
    target.tvSetoranHariIni = Utils.findRequiredViewAsType(source, R.id.tvSetoranHariini, "field 'tvSetoranHariIni'", TextView.class);
    // llNotif is found once as a plain View because it backs both a field and a click method.
    // llNotifView keeps it so that unbind can remove the listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.llNotif, "field 'llNotif' and method 'openHistory'");
    target.llNotif = Utils.castView(view, R.id.llNotif, "field 'llNotif'", LinearLayout.class);
    llNotifView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // handled the first, so a quick double tap opens history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openHistory();
      }
    });
    target.tvNotif = Utils.findRequiredViewAsType(source, R.id.tvNotif, "field 'tvNotif'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlMain = null;
    target.tvSetoranHariIni = null;
    target.llNotif = null;
    target.tvNotif = null;

    llNotifView.setOnClickListener(null);
    llNotifView = null;
  }
}
