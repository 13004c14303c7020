/*
 * Gives typed access to the views of the `activity_cek_laporan` layout: a reload button, a table
 * view, three linear layouts and thirteen text views. `inflate` creates the view tree and hands
 * its root to `bind`. `bind` looks up each required child in a fixed order and builds the holder
 * only if every lookup succeeds. Otherwise it throws a `NullPointerException` naming the first
 * absent id. All fields are final and set once in the private constructor, so a binding never
 * changes after it is built.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;
import com.evrencoskun.tableview.TableView;

public final class ActivityCekLaporanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton cpbReload;

  /**
   * This is not looked up by id; `bind` assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout llCekLaporanRoot;

  @NonNull
  public final LinearLayout llLaporanServerTanggal;

  @NonNull
  public final LinearLayout llLaporanSummary;

  @NonNull
  public final TableView tableview;

  @NonNull
  public final TextView tvLaporanServerTanggal;

  @NonNull
  public final TextView tvTotalDPAplikasi;

  @NonNull
  public final TextView tvTotalDPServer;

  @NonNull
  public final TextView tvTotalKreditAplikasi;

  @NonNull
  public final TextView tvTotalKreditServer;

  @NonNull
  public final TextView tvTotalReturAplikasi;

  @NonNull
  public final TextView tvTotalReturServer;

  @NonNull
  public final TextView tvTotalSetoranAplikasi;

  @NonNull
  public final TextView tvTotalSetoranServer;

  @NonNull
  public final TextView tvTotalTagihanAplikasi;

  @NonNull
  public final TextView tvTotalTagihanServer;

  @NonNull
  public final TextView tvTotalTunaiAplikasi;

  @NonNull
  public final TextView tvTotalTunaiServer;

  /**
   * The constructor is private, so instances come only from `bind`, after every view has been
   * checked as non-null.
   */
  private ActivityCekLaporanBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton cpbReload, @NonNull LinearLayout llCekLaporanRoot,
      @NonNull LinearLayout llLaporanServerTanggal, @NonNull LinearLayout llLaporanSummary,
      @NonNull TableView tableview, @NonNull TextView tvLaporanServerTanggal,
      @NonNull TextView tvTotalDPAplikasi, @NonNull TextView tvTotalDPServer,
      @NonNull TextView tvTotalKreditAplikasi, @NonNull TextView tvTotalKreditServer,
      @NonNull TextView tvTotalReturAplikasi, @NonNull TextView tvTotalReturServer,
      @NonNull TextView tvTotalSetoranAplikasi, @NonNull TextView tvTotalSetoranServer,
      @NonNull TextView tvTotalTagihanAplikasi, @NonNull TextView tvTotalTagihanServer,
      @NonNull TextView tvTotalTunaiAplikasi, @NonNull TextView tvTotalTunaiServer) {
    this.rootView = rootView;
    this.cpbReload = cpbReload;
    this.llCekLaporanRoot = llCekLaporanRoot;
    this.llLaporanServerTanggal = llLaporanServerTanggal;
    this.llLaporanSummary = llLaporanSummary;
    this.tableview = tableview;
    this.tvLaporanServerTanggal = tvLaporanServerTanggal;
    this.tvTotalDPAplikasi = tvTotalDPAplikasi;
    this.tvTotalDPServer = tvTotalDPServer;
    this.tvTotalKreditAplikasi = tvTotalKreditAplikasi;
    this.tvTotalKreditServer = tvTotalKreditServer;
    this.tvTotalReturAplikasi = tvTotalReturAplikasi;
    this.tvTotalReturServer = tvTotalReturServer;
    this.tvTotalSetoranAplikasi = tvTotalSetoranAplikasi;
    this.tvTotalSetoranServer = tvTotalSetoranServer;
    this.tvTotalTagihanAplikasi = tvTotalTagihanAplikasi;
    this.tvTotalTagihanServer = tvTotalTagihanServer;
    this.tvTotalTunaiAplikasi = tvTotalTunaiAplikasi;
    this.tvTotalTunaiServer = tvTotalTunaiServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCekLaporanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params on the root are not resolved from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCekLaporanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached always returns the layout root, which is what `bind` expects; if it
    // were attached, `inflate` would return the parent instead.
    View root = inflater.inflate(R.layout.activity_cek_laporan, parent, false);
    if (attachToParent) {
      // With `attachToParent` true, `parent` must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCekLaporanBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets `id` first, so a break leaves `id` on the view that failed.
      id = R.id.cpbReload;
      CircularProgressButton cpbReload = (CircularProgressButton) rootView.findViewById(id);
      if (cpbReload == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing. The cast throws `ClassCastException` if
      // the root is not a `LinearLayout`.
      LinearLayout llCekLaporanRoot = (LinearLayout) rootView;

      id = R.id.llLaporanServerTanggal;
      LinearLayout llLaporanServerTanggal = (LinearLayout) rootView.findViewById(id);
      if (llLaporanServerTanggal == null) {
        break missingId;
      }

      id = R.id.llLaporanSummary;
      LinearLayout llLaporanSummary = (LinearLayout) rootView.findViewById(id);
      if (llLaporanSummary == null) {
        break missingId;
      }

      id = R.id.tableview;
      // The result is cast to the library's `TableView` type, so a view with this id that has a
      // different class throws `ClassCastException` instead of breaking out.
      TableView tableview = (TableView) rootView.findViewById(id);
      if (tableview == null) {
        break missingId;
      }

      id = R.id.tvLaporanServerTanggal;
      TextView tvLaporanServerTanggal = (TextView) rootView.findViewById(id);
      if (tvLaporanServerTanggal == null) {
        break missingId;
      }

      id = R.id.tvTotalDPAplikasi;
      TextView tvTotalDPAplikasi = (TextView) rootView.findViewById(id);
      if (tvTotalDPAplikasi == null) {
        break missingId;
      }

      id = R.id.tvTotalDPServer;
      // For example, if this view is absent, `id` stays `R.id.tvTotalDPServer`, the block is left,
      // and the five views after it are never searched.
      TextView tvTotalDPServer = (TextView) rootView.findViewById(id);
      if (tvTotalDPServer == null) {
        break missingId;
      }

      id = R.id.tvTotalKreditAplikasi;
      TextView tvTotalKreditAplikasi = (TextView) rootView.findViewById(id);
      if (tvTotalKreditAplikasi == null) {
        break missingId;
      }

      id = R.id.tvTotalKreditServer;
      TextView tvTotalKreditServer = (TextView) rootView.findViewById(id);
      if (tvTotalKreditServer == null) {
        break missingId;
      }

      id = R.id.tvTotalReturAplikasi;
      TextView tvTotalReturAplikasi = (TextView) rootView.findViewById(id);
      if (tvTotalReturAplikasi == null) {
        break missingId;
      }

      id = R.id.tvTotalReturServer;
      TextView tvTotalReturServer = (TextView) rootView.findViewById(id);
      if (tvTotalReturServer == null) {
        break missingId;
      }

      id = R.id.tvTotalSetoranAplikasi;
      TextView tvTotalSetoranAplikasi = (TextView) rootView.findViewById(id);
      if (tvTotalSetoranAplikasi == null) {
        break missingId;
      }

      id = R.id.tvTotalSetoranServer;
      TextView tvTotalSetoranServer = (TextView) rootView.findViewById(id);
      if (tvTotalSetoranServer == null) {
        break missingId;
      }

      id = R.id.tvTotalTagihanAplikasi;
      TextView tvTotalTagihanAplikasi = (TextView) rootView.findViewById(id);
      if (tvTotalTagihanAplikasi == null) {
        break missingId;
      }

      id = R.id.tvTotalTagihanServer;
      TextView tvTotalTagihanServer = (TextView) rootView.findViewById(id);
      if (tvTotalTagihanServer == null) {
        break missingId;
      }

      id = R.id.tvTotalTunaiAplikasi;
      TextView tvTotalTunaiAplikasi = (TextView) rootView.findViewById(id);
      if (tvTotalTunaiAplikasi == null) {
        break missingId;
      }

      id = R.id.tvTotalTunaiServer;
      TextView tvTotalTunaiServer = (TextView) rootView.findViewById(id);
      if (tvTotalTunaiServer == null) {
        break missingId;
      }

      // The root is cast again for the `rootView` field, so the holder keeps the same object in
      // two fields.
      return new ActivityCekLaporanBinding((LinearLayout) rootView, cpbReload, llCekLaporanRoot,
          llLaporanServerTanggal, llLaporanSummary, tableview, tvLaporanServerTanggal,
          tvTotalDPAplikasi, tvTotalDPServer, tvTotalKreditAplikasi, tvTotalKreditServer,
          tvTotalReturAplikasi, tvTotalReturServer, tvTotalSetoranAplikasi, tvTotalSetoranServer,
          tvTotalTagihanAplikasi, tvTotalTagihanServer, tvTotalTunaiAplikasi, tvTotalTunaiServer);
    }
    // Turning the failing id into its resource name makes the exception message name the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
