/*
 * Builds the bill view model, which needs no dependencies; get() and newInstance() each return a
 * new instance, while create() hands back the single shared factory from its holder.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class A101PlusBillViewModel_Factory implements Factory<A101PlusBillViewModel> {
  /**
   * Each call yields a separate view model; any retention across configuration changes is left to
   * the ViewModel store that asks for it.
   */
  @Override
  public A101PlusBillViewModel get() {
    return newInstance();
  }

  public static A101PlusBillViewModel_Factory create() {
    return A101PlusBillViewModelFactoryHolder.INSTANCE;
  }

  public static A101PlusBillViewModel newInstance() {
    return new A101PlusBillViewModel();
  }
}
