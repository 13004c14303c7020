// Stand-in for the library SmartMaterialSpinner (com.chivorn.smartmaterialspinner, not served by any registry):
// only the members this app calls. Holds the items in an ArrayAdapter; nothing is selected (-1) until a pick
// or setSelection, and the listener fires when the selection changes to an item.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

public class SmartMaterialSpinner<T> extends AppCompatSpinner {

    private int selected = -1;
    private OnItemSelectedListener listener;

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItem(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selected = -1;
        setAdapter(adapter);
    }

    // This stand-in shows no hint row, so there is nothing to switch.
    public void setShowDropdownHint(boolean show) {
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelection(int position) {
        if (position < 0) {
            clearSelection();
            return;
        }
        boolean changed = position != selected;
        selected = position;
        super.setSelection(position);
        if (changed && listener != null) listener.onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
    }

    public void clearSelection() {
        selected = -1;
    }

    @Override
    public int getSelectedItemPosition() {
        return selected;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getSelectedItem() {
        return selected < 0 ? null : (T) getAdapter().getItem(selected);
    }
}
