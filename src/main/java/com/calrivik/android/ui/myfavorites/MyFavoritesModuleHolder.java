/*
 * Keeps one MyFavoritesViewModel key-module factory in a static field, built when this class is
 * first initialized.
 */
package com.calrivik.android.ui.myfavorites;

public abstract class MyFavoritesModuleHolder {

    public static final MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory provideFactory4 = new MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
}
