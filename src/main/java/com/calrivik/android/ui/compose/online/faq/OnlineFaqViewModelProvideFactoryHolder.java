/*
 * Keeps the single key-module factory instance that its create method returns each time.
 */
package com.calrivik.android.ui.compose.online.faq;

public abstract class OnlineFaqViewModelProvideFactoryHolder {
    public static final OnlineFaqViewModel_HiltModules_KeyModule_ProvideFactory factory = new OnlineFaqViewModel_HiltModules_KeyModule_ProvideFactory();
}
