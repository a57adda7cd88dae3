/*
 * Holds one shared key-set provide factory for the shopping-detail view model, returned by its
 * create().
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail;

public abstract class ShoppingDetailKeyModuleFactoryHolder {
  public static final ShoppingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
