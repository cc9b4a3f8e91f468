/*
 * Stand-in for com.scwang.smart.refresh.layout.api.RefreshLayout of SmartRefreshLayout v2, whose
 * builds need a Jetifier no registry here serves.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
