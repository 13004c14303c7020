/*
 * Thin ArrayAdapter subclass that adds no behavior beyond fixing the item type to
 * CustomerDelegate.
 */
package com.obberel.salesupport.ui.array;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Array adapter over customer delegates.
 */
public class CustomArrayAdapter extends ArrayAdapter<CustomerDelegate> {

    /**
     * Passes the layout resource and the list straight to ArrayAdapter.
     */
    public CustomArrayAdapter(Context context, int resource, List<CustomerDelegate> objects) {
        super(context, resource, objects);
    }
}
