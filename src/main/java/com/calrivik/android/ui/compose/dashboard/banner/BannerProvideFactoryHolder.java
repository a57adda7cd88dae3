package com.calrivik.android.ui.compose.dashboard.banner;

/**
 * Holds the single factory instance returned by create().
 */
public abstract class BannerProvideFactoryHolder {
    /**
     * Created when this class is first loaded. Every create() call returns this same object.
     */
    public static final BannerViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new BannerViewModel_HiltModules_KeyModule_ProvideFactory();
}
