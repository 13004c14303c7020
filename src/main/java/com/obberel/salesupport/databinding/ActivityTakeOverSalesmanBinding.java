/*
 * Binds the R.layout.activity_take_over_salesman layout, a LinearLayout root with two
 * CircularProgressButtons, three nested LinearLayouts, a SwitchCompat, a CustomSearchableSpinner
 * and two TextViews. inflate builds the tree and always hands it to bind, which looks up the nine
 * views in a fixed order and either passes all of them to the private constructor or throws with
 * the name of the first ID whose lookup failed. All fields are final, so a binding's view
 * references never change after construction.
 */
package com.obberel.salesupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.obberel.salesupport.R;
import com.obberel.salesupport.ui.CustomSearchableSpinner;

public final class ActivityTakeOverSalesmanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton btnAktifkan;

  @NonNull
  public final CircularProgressButton cpbReload;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final LinearLayout llPilihSalesman;

  @NonNull
  public final LinearLayout llSalesmanAktif;

  @NonNull
  public final SwitchCompat scSalesmanAktif;

  @NonNull
  public final CustomSearchableSpinner spsSalesman;

  @NonNull
  public final TextView tvJumlahCustomer;

  @NonNull
  public final TextView tvTidakAdaSalesmanAktif;

  private ActivityTakeOverSalesmanBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton btnAktifkan, @NonNull CircularProgressButton cpbReload,
      @NonNull LinearLayout llActionBar, @NonNull LinearLayout llPilihSalesman,
      @NonNull LinearLayout llSalesmanAktif, @NonNull SwitchCompat scSalesmanAktif,
      @NonNull CustomSearchableSpinner spsSalesman, @NonNull TextView tvJumlahCustomer,
      @NonNull TextView tvTidakAdaSalesmanAktif) {
    this.rootView = rootView;
    this.btnAktifkan = btnAktifkan;
    this.cpbReload = cpbReload;
    this.llActionBar = llActionBar;
    this.llPilihSalesman = llPilihSalesman;
    this.llSalesmanAktif = llSalesmanAktif;
    this.scSalesmanAktif = scSalesmanAktif;
    this.spsSalesman = spsSalesman;
    this.tvJumlahCustomer = tvJumlahCustomer;
    this.tvTidakAdaSalesmanAktif = tvTidakAdaSalesmanAktif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeOverSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's layout parameters unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeOverSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachToParent is honoured by the addView below,
    // which throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_take_over_salesman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeOverSalesmanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnAktifkan;
      // findViewById searches the entire subtree, so each view may be nested inside the
      // LinearLayouts found below rather than being a direct child of the root.
      CircularProgressButton btnAktifkan = rootView.findViewById(id);
      if (btnAktifkan == null) {
        break missingId;
      }

      id = R.id.cpbReload;
      CircularProgressButton cpbReload = rootView.findViewById(id);
      if (cpbReload == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      LinearLayout llActionBar = rootView.findViewById(id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.llPilihSalesman;
      LinearLayout llPilihSalesman = rootView.findViewById(id);
      if (llPilihSalesman == null) {
        break missingId;
      }

      id = R.id.llSalesmanAktif;
      LinearLayout llSalesmanAktif = rootView.findViewById(id);
      if (llSalesmanAktif == null) {
        break missingId;
      }

      id = R.id.scSalesmanAktif;
      SwitchCompat scSalesmanAktif = rootView.findViewById(id);
      if (scSalesmanAktif == null) {
        break missingId;
      }

      id = R.id.spsSalesman;
      // The found view is assigned straight to CustomSearchableSpinner, so the layout must use
      // that class or a subclass for this ID, or the assignment throws ClassCastException.
      CustomSearchableSpinner spsSalesman = rootView.findViewById(id);
      if (spsSalesman == null) {
        break missingId;
      }

      id = R.id.tvJumlahCustomer;
      TextView tvJumlahCustomer = rootView.findViewById(id);
      if (tvJumlahCustomer == null) {
        break missingId;
      }

      id = R.id.tvTidakAdaSalesmanAktif;
      // This is the ninth and last lookup; reaching it means the previous eight were found, and
      // its failure is reported like any other.
      TextView tvTidakAdaSalesmanAktif = rootView.findViewById(id);
      if (tvTidakAdaSalesmanAktif == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTakeOverSalesmanBinding((LinearLayout) rootView, btnAktifkan, cpbReload,
          llActionBar, llPilihSalesman, llSalesmanAktif, scSalesmanAktif, spsSalesman,
          tvJumlahCustomer, tvTidakAdaSalesmanAktif);
    }
    // Reached only through a break; id holds the failing ID, e.g. a missing scSalesmanAktif stops
    // the search before spsSalesman and both TextViews are tried and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
