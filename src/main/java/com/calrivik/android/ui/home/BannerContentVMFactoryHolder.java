/*
 * Holds one shared BannerContentVM_Factory instance, returned by that factory's create method.
 */
package com.calrivik.android.ui.home;

public abstract class BannerContentVMFactoryHolder {
    public static final BannerContentVM_Factory bannerContentVMFactory = new BannerContentVM_Factory();
}
