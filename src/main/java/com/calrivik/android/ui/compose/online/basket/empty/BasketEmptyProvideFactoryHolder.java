package com.calrivik.android.ui.compose.online.basket.empty;

/**
 * Lazily initialized singleton holder for the provide() factory.
 */
public abstract class BasketEmptyProvideFactoryHolder {

    /**
     * Built once, when this holder class is first initialized.
     */
    public static final BasketEmptyStateViewModel_HiltModules_KeyModule_ProvideFactory instance = new BasketEmptyStateViewModel_HiltModules_KeyModule_ProvideFactory();
}
