package com.ds.app.navigation;

/**
 * The menu item a navigation is opened for.
 */
public interface INavigationData {
}
