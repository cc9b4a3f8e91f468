/*
 * Stand-in for com.bigkoo.pickerview.adapter.ArrayWheelAdapter of the Android-PickerView library,
 * which no registry here serves.
 */
package com.bigkoo.pickerview.adapter;

import java.util.List;

/**
 * The items a WheelView shows, each by its toString.
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return items.get(index);
    }
}
