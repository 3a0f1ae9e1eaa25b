/*
 * Stand-in for SmartRefreshLayout 1.x (not served on Maven): the states a refresh layout goes through.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, Refreshing, RefreshFinish, PullUpToLoad, Loading, LoadFinish, NoMoreData
}
