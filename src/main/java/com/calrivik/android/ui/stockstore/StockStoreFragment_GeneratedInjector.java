/*
 * Entry point installed in the fragment component. Hilt_StockStoreFragment casts its generated
 * component to this interface and calls injectStockStoreFragment to fill the fragment's injected
 * members.
 */
package com.calrivik.android.ui.stockstore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StockStoreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StockStoreFragment_GeneratedInjector {
  void injectStockStoreFragment(StockStoreFragment stockStoreFragment);
}
