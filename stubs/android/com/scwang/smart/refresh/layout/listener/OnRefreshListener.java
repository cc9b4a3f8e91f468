/*
 * Stand-in for com.scwang.smart.refresh.layout.listener.OnRefreshListener of SmartRefreshLayout v2,
 * whose builds need a Jetifier no registry here serves.
 */
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
