/*
 * Stand-in for com.scwang.smart.refresh.layout.SmartRefreshLayout of SmartRefreshLayout v2, whose
 * builds need a Jetifier no registry here serves: pull to refresh on androidx SwipeRefreshLayout.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The refresh listener is named in full, since SwipeRefreshLayout has its own OnRefreshListener.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private com.scwang.smart.refresh.layout.listener.OnRefreshListener listener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * SwipeRefreshLayout never moves its content with the indicator, so there is nothing to set.
     */
    public void setEnableHeaderTranslationContent(boolean enabled) {
    }

    public void setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener listener) {
        this.listener = listener;
        super.setOnRefreshListener(() -> listener.onRefresh(this));
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    /**
     * Shows the indicator and starts the refresh as a pull would.
     */
    public void autoRefresh() {
        setRefreshing(true);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }
}
