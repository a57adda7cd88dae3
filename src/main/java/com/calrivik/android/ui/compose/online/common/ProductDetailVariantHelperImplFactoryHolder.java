/*
 * Holds one shared ProductDetailVariantHelperImpl_Factory, created when this class initializes,
 * for that factory's create method to return.
 */
package com.calrivik.android.ui.compose.online.common;

public abstract class ProductDetailVariantHelperImplFactoryHolder {
    public static final ProductDetailVariantHelperImpl_Factory factory = new ProductDetailVariantHelperImpl_Factory();
}
