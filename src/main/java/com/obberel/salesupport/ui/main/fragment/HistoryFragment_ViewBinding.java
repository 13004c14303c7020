/*
 * Binds a fragment's date label, search field, two bottom layouts, list and one
 * CircularProgressButton, whose debounced clicks call reSend. unbind, allowed once, nulls those
 * six fields and detaches the button's listener.
 */
package com.obberel.salesupport.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * Kept because unbind nulls target.cbtSinkron before it removes this view's listener.
   */
  private View cbtSinkronView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tvTanggal, "field 'tvTanggal'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Fetched once and cast, this throws IllegalStateException if the id is missing or is not a
    // CircularProgressButton.
    view = Utils.findRequiredView(source, R.id.cbtSinkron, "field 'cbtSinkron' and method 'reSend'");
    target.cbtSinkron = Utils.castView(view, R.id.cbtSinkron, "field 'cbtSinkron'", CircularProgressButton.class);
    cbtSinkronView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSend();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llBottomHelper = Utils.findRequiredViewAsType(source, R.id.llBottomHelper, "field 'llBottomHelper'", LinearLayout.class);
    target.rvRiwayat = Utils.findRequiredViewAsType(source, R.id.rvRiwayat, "field 'rvRiwayat'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // The first unbind nulls target, so any further call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTanggal = null;
    target.etSearch = null;
    target.cbtSinkron = null;
    target.llBottom = null;
    target.llBottomHelper = null;
    target.rvRiwayat = null;

    // The listener captures the fragment, so removing it stops the button holding the fragment
    // after unbind.
    cbtSinkronView.setOnClickListener(null);
    cbtSinkronView = null;
  }
}
