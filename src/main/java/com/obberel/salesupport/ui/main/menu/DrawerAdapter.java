package com.obberel.salesupport.ui.main.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the side menu. Exactly one selectable item is checked; selecting another one moves
 * the check to it and tells the listener its position.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    private final List<DrawerItem> items;
    /**
     * One item class per view type: the view type is the index of the item's class here.
     */
    private final List<Class<?>> itemClasses = new ArrayList<>();
    private final List<DrawerItem> holderFactories = new ArrayList<>();

    private OnItemSelectedListener listener;

    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
        for (DrawerItem item : items) {
            if (!itemClasses.contains(item.getClass())) {
                itemClasses.add(item.getClass());
                holderFactories.add(item);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = holderFactories.get(viewType).createViewHolder(parent);
        holder.adapter = this;
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        items.get(position).bindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemClasses.indexOf(items.get(position).getClass());
    }

    /**
     * Items that are not selectable (the space) are ignored.
     */
    public void setSelected(int position) {
        DrawerItem newChecked = items.get(position);
        if (!newChecked.isSelectable()) {
            return;
        }

        for (DrawerItem item : items) {
            if (item.isChecked()) {
                item.setChecked(false);
            }
        }
        newChecked.setChecked(true);
        notifyDataSetChanged();

        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A row of the menu; a tap on it selects its position.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private DrawerAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.setSelected(position);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
