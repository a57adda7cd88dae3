/*
 * Entry point in the fragment component; Hilt_SearchFragment.inject casts its component to this
 * interface to inject SearchFragment's members.
 */
package com.calrivik.android.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
