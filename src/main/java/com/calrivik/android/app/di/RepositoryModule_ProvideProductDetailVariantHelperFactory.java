/*
 * Supplies a ProductDetailVariantHelper from RepositoryModule.INSTANCE without any inputs. get()
 * and the static provide method both end in the same null-checked module call, and create() hands
 * back one shared factory instance.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.ui.compose.online.common.ProductDetailVariantHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideProductDetailVariantHelperFactory implements Factory<ProductDetailVariantHelper> {
  @Override
  public ProductDetailVariantHelper get() {
    return provideProductDetailVariantHelper();
  }

  /**
   * Returns the same holder-held instance on every call, because the factory has no fields and so
   * keeps no per-use state.
   */
  public static RepositoryModule_ProvideProductDetailVariantHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailVariantHelper provideProductDetailVariantHelper() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProductDetailVariantHelper());
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, lazily and thread-safely on its first
   * use.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideProductDetailVariantHelperFactory INSTANCE = new RepositoryModule_ProvideProductDetailVariantHelperFactory();
  }
}
