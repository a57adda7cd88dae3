/*
 * Holds the one shared ProductList KeyModule provide factory, which is created when this class is
 * first loaded.
 */
package com.calrivik.android.ui.compose.online.category.list;

public abstract class ProductListKeyModuleFactoryHolder {
    public static final ProductListViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new ProductListViewModel_HiltModules_KeyModule_ProvideFactory();
}
