/*
 * Stand-in for com.contrarywind.listener.OnItemSelectedListener of the Android-PickerView library,
 * which no registry here serves.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
