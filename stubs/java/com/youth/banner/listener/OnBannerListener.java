/*
 * Stand-in for banner 1.4.x (not served on Maven): told which item was clicked.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
