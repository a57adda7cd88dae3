/*
 * Holds the single shared instance of the ViewModel key factory so its create() returns one object
 * every time.
 */
package com.calrivik.android.ui.productlist;

public abstract class ProductListKeyFactoryHolder {
    /**
     * Created when this class is first initialised; the factory keeps no state, so sharing it is
     * enough.
     */
    public static final ProductListViewModel_HiltModules_KeyModule_ProvideFactory keyFactory = new ProductListViewModel_HiltModules_KeyModule_ProvideFactory();
}
