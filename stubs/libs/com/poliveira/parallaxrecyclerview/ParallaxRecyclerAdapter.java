// Stand-in for the library android-parallax-recyclerview (com.poliveira.parallaxrecyclerview, not served by any
// registry): only the members this app calls. With a header set, position 0 is the header (moved up at half the
// scroll speed) and the item positions handed to the *Impl methods are shifted down by one.
package com.poliveira.parallaxrecyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ParallaxRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;

    private List<T> data;
    private View header;

    public ParallaxRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    public abstract void onBindViewHolderImpl(RecyclerView.ViewHolder holder, ParallaxRecyclerAdapter<T> adapter, int position);

    public abstract RecyclerView.ViewHolder onCreateViewHolderImpl(ViewGroup parent, ParallaxRecyclerAdapter<T> adapter, int viewType);

    public abstract int getItemCountImpl(ParallaxRecyclerAdapter<T> adapter);

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setParallaxHeader(View header, RecyclerView recyclerView) {
        this.header = header;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                View first = rv.getChildAt(0);
                if (first != null && rv.getChildAdapterPosition(first) == 0) {
                    ParallaxRecyclerAdapter.this.header.setTranslationY(-first.getTop() / 2f);
                }
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return header != null && position == 0 ? VIEW_TYPE_HEADER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(container) {
            };
        }
        return onCreateViewHolderImpl(parent, this, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (header != null && position == 0) {
            FrameLayout container = (FrameLayout) holder.itemView;
            if (header.getParent() != container) {
                if (header.getParent() != null) ((ViewGroup) header.getParent()).removeView(header);
                container.addView(header);
            }
            return;
        }
        onBindViewHolderImpl(holder, this, header != null ? position - 1 : position);
    }

    @Override
    public int getItemCount() {
        return getItemCountImpl(this) + (header != null ? 1 : 0);
    }
}
