package com.calrivik.android.ui.compose.online.basket.coupons;

/**
 * Lazily initialized singleton holder for the provide() factory.
 */
public abstract class OnlineCouponsProvideFactoryHolder {

    /**
     * Built once, when this holder class is first initialized.
     */
    public static final OnlineCouponsScreenViewModel_HiltModules_KeyModule_ProvideFactory instance = new OnlineCouponsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
}
