package com.obberel.salesupport.ui.array;

import kr.ry4nkim.objectspinner.ObjectSpinner;

/**
 * One customer entry of an ObjectSpinner: the text shown in the spinner and in its drop-down.
 */
public class CustomerDelegate implements ObjectSpinner.Delegate {

    private String mCode;
    private String mName;

    public CustomerDelegate(String mCode, String mName) {
        this.mCode = mCode;
        this.mName = mName;
    }

    public String getmName() {
        return mName;
    }

    @Override
    public String getSpinnerDelegate() {
        return mName;
    }
}
