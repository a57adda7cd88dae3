package com.calrivik.android.ui.compose.dashboard.plusqr;

/**
 * Holds the single factory instance returned by create().
 */
public abstract class PlusQrProvideFactoryHolder {
    /**
     * Created when this class is first loaded. Every create() call returns this same object.
     */
    public static final PlusQrViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new PlusQrViewModel_HiltModules_KeyModule_ProvideFactory();
}
