/*
 * Dagger factory for BannerContentVM, which takes no dependencies; create returns the one shared
 * instance from BannerContentVMFactoryHolder, while get and newInstance build a fresh view model
 * on each call.
 */
package com.calrivik.android.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerContentVM_Factory implements Factory<BannerContentVM> {
  @Override
  public BannerContentVM get() {
    return newInstance();
  }

  public static BannerContentVM_Factory create() {
    return BannerContentVMFactoryHolder.bannerContentVMFactory;
  }

  public static BannerContentVM newInstance() {
    return new BannerContentVM();
  }
}
