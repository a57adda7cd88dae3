/*
 * Holds the one shared KapidaFaqViewModel_HiltModules_KeyModule_ProvideFactory instance that its
 * create method returns.
 */
package com.calrivik.android.ui.faq;

public abstract class ProvideFactoryHolder {
  public static final KapidaFaqViewModel_HiltModules_KeyModule_ProvideFactory factory = new KapidaFaqViewModel_HiltModules_KeyModule_ProvideFactory();
}
