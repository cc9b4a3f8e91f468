/*
 * Stand-in for com.bigkoo.pickerview.listener.CustomListener of the Android-PickerView library,
 * which no registry here serves.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
