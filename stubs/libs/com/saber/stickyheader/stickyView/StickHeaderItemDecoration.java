// Stand-in for the library sticky header (com.saber.stickyheader, not served by any registry):
// only the members this app calls. Draws the header of the topmost visible row pinned at the top of the list;
// the next header pushes it up as it arrives.
package com.saber.stickyheader.stickyView;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.saber.stickyheader.stickyData.HeaderData;

public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final StickHeaderRecyclerView<?, ?> adapter;

    public StickHeaderItemDecoration(StickHeaderRecyclerView<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View top = parent.getChildAt(0);
        if (top == null) return;
        int position = parent.getChildAdapterPosition(top);
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) return;
        int headerPosition = adapter.getHeaderPositionForItem(position);
        if (!adapter.isHeader(headerPosition)) return;
        HeaderData data = adapter.getHeaderDataInPosition(headerPosition);
        View header = LayoutInflater.from(parent.getContext()).inflate(data.getHeaderLayout(), parent, false);
        adapter.bindHeaderData(header, headerPosition);
        int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        header.measure(ViewGroup.getChildMeasureSpec(width, parent.getPaddingLeft() + parent.getPaddingRight(), lp.width),
                ViewGroup.getChildMeasureSpec(height, parent.getPaddingTop() + parent.getPaddingBottom(), lp.height));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p != RecyclerView.NO_POSITION && p < adapter.getItemCount() && adapter.isHeader(p)) {
                if (child.getTop() > 0 && child.getTop() < header.getHeight()) offset = child.getTop() - header.getHeight();
                break;
            }
        }
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }
}
