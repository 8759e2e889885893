/*
 * Callback through which a selected list row reports its position and item.
 */
package com.jaldalix.life360.locationtracker.findmykids.base;

public interface ItemClickListener<T> {
    void onItemSelected(int position, T item);
}
