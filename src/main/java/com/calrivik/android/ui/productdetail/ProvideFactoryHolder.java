/*
 * Holds the one shared factory instance that
 * ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory.create returns.
 */
package com.calrivik.android.ui.productdetail;

public abstract class ProvideFactoryHolder {
    public static final ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory keyModuleProvideFactory = new ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
