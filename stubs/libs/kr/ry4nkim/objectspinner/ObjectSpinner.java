// Stand-in for the library ObjectSpinner (kr.ry4nkim.objectspinner, not served by any registry):
// only the members this app calls. Child tree: this -> LinearLayout -> LinearLayout (tap target) -> TextView
// (the selection). A tap opens a dialog list of the items; a pick or setSelection shows the item and fires
// the listener. The list passed to setItemList is kept, not copied.
package kr.ry4nkim.objectspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ObjectSpinner<T> extends LinearLayout {

    public interface Delegate {
        String getSpinnerDelegate();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(ObjectSpinner<T> view, int position, T item);
    }

    private final TextView selectedText;
    private List<T> items;
    private int selectedPosition = -1;
    private OnItemSelectedListener<T> listener;

    public ObjectSpinner(Context context) {
        this(context, null);
    }

    public ObjectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        LinearLayout row = new LinearLayout(context);
        selectedText = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        selectedText.setPadding(pad, pad, pad, pad);
        row.addView(selectedText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        box.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The tap target opens the list on its own: KunjunganActivity disables this view and still
        // expects a tap on the tap target to open it.
        row.setOnClickListener(v -> {
            if (items != null) showItems();
        });
    }

    private String textOf(T item) {
        return item instanceof Delegate ? ((Delegate) item).getSpinnerDelegate() : String.valueOf(item);
    }

    private void showItems() {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = textOf(items.get(i));
        new AlertDialog.Builder(getContext())
                .setItems(texts, (dialog, which) -> setSelection(which))
                .show();
    }

    public void setItemList(List<T> itemList) {
        items = itemList;
        selectedPosition = -1;
        selectedText.setText("");
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void setSelection(int position) {
        selectedPosition = position;
        T item = items.get(position);
        selectedText.setText(textOf(item));
        if (listener != null) listener.onItemSelected(this, position, item);
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public T getSelectedItem() {
        return selectedPosition < 0 ? null : items.get(selectedPosition);
    }
}
