/*
 * Keeps the one shared bill view-model factory that its create() returns.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail;

public abstract class A101PlusBillViewModelFactoryHolder {
  public static final A101PlusBillViewModel_Factory INSTANCE = new A101PlusBillViewModel_Factory();
}
