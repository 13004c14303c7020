package com.obberel.salesupport.ui;

/**
 * Expanded state of one list row, kept apart from the recycled view holder.
 */
public class ExpandCheckModel {

    private boolean expanded;

    public ExpandCheckModel(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
