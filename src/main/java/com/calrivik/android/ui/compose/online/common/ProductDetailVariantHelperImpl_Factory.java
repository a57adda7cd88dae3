/*
 * Dagger factory that makes a new ProductDetailVariantHelperImpl on each get call; the helper
 * takes no dependencies, so the factory holds no state.
 */
package com.calrivik.android.ui.compose.online.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailVariantHelperImpl_Factory implements Factory<ProductDetailVariantHelperImpl> {
  @Override
  public ProductDetailVariantHelperImpl get() {
    return newInstance();
  }

  public static ProductDetailVariantHelperImpl_Factory create() {
    // Hands back the same holder instance on every call instead of building a new factory.
    return ProductDetailVariantHelperImplFactoryHolder.factory;
  }

  public static ProductDetailVariantHelperImpl newInstance() {
    return new ProductDetailVariantHelperImpl();
  }
}
