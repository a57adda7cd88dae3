package com.calrivik.android.ui.search;

/** Holds the shared {@link SearchViewModel_HiltModules_KeyModule_ProvideFactory} instance. */
public abstract class KeyModuleFactoryHolder {
    /**
     * Created once when the class loads; create() always returns this same instance.
     */
    public static final SearchViewModel_HiltModules_KeyModule_ProvideFactory factory = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
}
