/*
 * Keeps a single factory object in a public static final field, created once when this class
 * loads.
 */
package com.calrivik.android.ui.faq;

// Shared instance returned by FaqViewModel_HiltModules_KeyModule_ProvideFactory.create().
public abstract class FaqViewModelKeyProvideFactoryHolder {
    public static final FaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqViewModel_HiltModules_KeyModule_ProvideFactory();
}
