/*
 * Keeps one shared view model factory instance in a static field.
 */
package com.calrivik.android.ui.home;

public abstract class NavigationToComposeViewModelFactoryHolder {
    public static final NavigationToComposeViewModel_Factory INSTANCE = new NavigationToComposeViewModel_Factory();
}
