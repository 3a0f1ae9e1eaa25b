/*
 * Stand-in for SmartRefreshLayout 1.x (not served on Maven): the view shown above the content while refreshing.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
