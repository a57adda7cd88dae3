/*
 * Entry point installed in the FragmentComponent. Hilt_MyFavoritesFragment casts its component to
 * this interface and calls injectMyFavoritesFragment during attach to fill the fragment's fields.
 */
package com.calrivik.android.ui.myfavorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyFavoritesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyFavoritesFragment_GeneratedInjector {
  void injectMyFavoritesFragment(MyFavoritesFragment myFavoritesFragment);
}
