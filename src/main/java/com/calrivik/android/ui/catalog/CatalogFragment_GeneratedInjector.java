/*
 * Hilt entry point, installed in FragmentComponent, through which a CatalogFragment is passed to
 * injectCatalogFragment to receive its injected fields.
 */
package com.calrivik.android.ui.catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CatalogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CatalogFragment_GeneratedInjector {
  void injectCatalogFragment(CatalogFragment catalogFragment);
}
