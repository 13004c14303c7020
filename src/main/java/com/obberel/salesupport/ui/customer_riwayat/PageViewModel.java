package com.obberel.salesupport.ui.customer_riwayat;

import androidx.lifecycle.ViewModel;

/**
 * Holds the index of the tab page that owns it.
 */
public class PageViewModel extends ViewModel {

    private int index;

    public void setIndex(int index) {
        this.index = index;
    }
}
