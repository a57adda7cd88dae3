package com.calrivik.android.ui.compose.dashboard.giftcard;

/**
 * Holds the single factory instance returned by create().
 */
public abstract class GiftCardProvideFactoryHolder {
    /**
     * Created when this class is first loaded. Every create() call returns this same object.
     */
    public static final GiftCardViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new GiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
}
