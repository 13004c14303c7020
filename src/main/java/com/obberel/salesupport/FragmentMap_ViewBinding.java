/*
 * Connects FragmentMap's btSimpanLokasi field and its click handler inside a given root view.
 * Clicks go to simpanLokasi through a debouncing listener. The button view is also kept privately
 * so unbind can detach that listener. unbind clears the field, the listener and the target, and a
 * second call throws IllegalStateException.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentMap_ViewBinding implements Unbinder {
  private FragmentMap target;

  /**
   * Kept separately so the listener can still be removed after target.btSimpanLokasi has been
   * nulled.
   */
  private View viewBtSimpanLokasi;

  @UiThread
  public FragmentMap_ViewBinding(final FragmentMap target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; a missing view throws with a message
    // naming both.
    view = Utils.findRequiredView(source, R.id.btSimpanLokasi, "field 'btSimpanLokasi' and method 'simpanLokasi'");
    target.btSimpanLokasi = Utils.castView(view, R.id.btSimpanLokasi, "field 'btSimpanLokasi'", Button.class);
    viewBtSimpanLokasi = view;
    // Debouncing stops a fast double tap from calling simpanLokasi, and so dismiss, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpanLokasi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSimpanLokasi = null;

    // Detaching the listener drops its reference to the fragment, so the view no longer holds the
    // unbound target.
    viewBtSimpanLokasi.setOnClickListener(null);
    viewBtSimpanLokasi = null;
  }
}
