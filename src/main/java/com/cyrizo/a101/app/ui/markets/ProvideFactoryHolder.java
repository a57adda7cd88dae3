package com.cyrizo.a101.app.ui.markets;

// Holds the shared instance of the key module's provide factory.
public abstract class ProvideFactoryHolder {
    /**
     * The factory keeps no state, so one instance serves every create() call.
     */
    public static final MarketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketViewModel_HiltModules_KeyModule_ProvideFactory();
}
