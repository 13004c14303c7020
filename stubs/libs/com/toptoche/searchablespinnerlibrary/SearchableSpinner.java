// Stand-in for the library SearchableSpinner (com.toptoche.searchablespinnerlibrary, not served by any registry):
// only the members this app calls. onTouch with ACTION_UP opens a dialog with a filter field and the adapter's
// items; picking one selects it and fires the listener. Nothing is selected (-1, null) until the first pick
// after each setAdapter.
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

public class SearchableSpinner extends AppCompatSpinner implements View.OnTouchListener {

    private String title;
    private boolean picked;
    private OnItemSelectedListener listener;

    public SearchableSpinner(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        picked = false;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // The listener is kept here and never handed to Spinner, so it fires only on a pick from
        // the search dialog, and it fires at once. Unlike the library, it never fires for a
        // setSelection call made from code or for the first selection that Spinner makes after
        // layout, because the library leaves the listener with Spinner.
        this.listener = listener;
    }

    @Override
    public int getSelectedItemPosition() {
        return picked ? super.getSelectedItemPosition() : -1;
    }

    @Override
    public Object getSelectedItem() {
        return picked ? super.getSelectedItem() : null;
    }

    // The search dialog takes the place of the drop-down list.
    @Override
    public boolean performClick() {
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getAdapter() != null) showDialog();
        return true;
    }

    private void showDialog() {
        Context c = getContext();
        final List<String> all = new ArrayList<>();
        for (int i = 0; i < getAdapter().getCount(); i++) all.add(String.valueOf(getAdapter().getItem(i)));
        final List<Integer> shown = new ArrayList<>();
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(c, android.R.layout.simple_list_item_1, new ArrayList<String>());
        final EditText filter = new EditText(c);
        ListView list = new ListView(c);
        list.setAdapter(listAdapter);
        LinearLayout content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(filter);
        content.addView(list);
        final AlertDialog dialog = new AlertDialog.Builder(c).setTitle(title).setView(content).create();
        filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fill(all, shown, listAdapter, s.toString());
            }
        });
        fill(all, shown, listAdapter, "");
        list.setOnItemClickListener((parent, view, which, id) -> {
            int position = shown.get(which);
            picked = true;
            setSelection(position);
            dialog.dismiss();
            if (listener != null) listener.onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
        });
        dialog.show();
    }

    private static void fill(List<String> all, List<Integer> shown, ArrayAdapter<String> listAdapter, String query) {
        shown.clear();
        listAdapter.clear();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).toLowerCase().contains(query.toLowerCase())) {
                shown.add(i);
                listAdapter.add(all.get(i));
            }
        }
    }
}
