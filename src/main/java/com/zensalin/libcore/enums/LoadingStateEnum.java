/*
 * Load state of a list page that a view model reports to its screen: still loading, loaded,
 * loaded with nothing more to fetch, empty, or failed.
 */
package com.zensalin.libcore.enums;

public enum LoadingStateEnum {
    LOADING,
    SUCCESS,
    SUCCESS_NO_MORE,
    EMPTY,
    ERROR
}
