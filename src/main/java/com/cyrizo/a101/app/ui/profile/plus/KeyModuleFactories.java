/*
 * Holds one shared factory instance, built at class load, that every create call returns.
 */
package com.cyrizo.a101.app.ui.profile.plus;

public abstract class KeyModuleFactories {
   public static final PlusViewModel_HiltModules_KeyModule_ProvideFactory provideFactory;

   static {
      provideFactory = new PlusViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
