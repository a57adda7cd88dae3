/*
 * Fills the injected fields of A101PlusRecipesActivity from four providers. injectMembers takes
 * one value from each provider and writes the three base-activity fields through
 * A101PlusBaseActivity_MembersInjector's static setters. It then sets the activity's own
 * plusInterface through injectPlusInterface. The providers are fixed at construction, either
 * directly or through create, and every injectMembers call reads them again.
 */
package com.cyrizo.a101.app.ui.recipe.activity;

import com.cyrizo.a101.app.base.activity.A101PlusBaseActivity_MembersInjector;
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.integration.PlusInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class A101PlusRecipesActivity_MembersInjector implements MembersInjector<A101PlusRecipesActivity> {
  /**
   * This provider and the next supply the same PreferenceHelperImp type but feed two different
   * setters, injectPreferenceHelper and injectPreferenceHelperImp. The code here does not make
   * them share one instance.
   */
  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperImpProvider;

  public final Provider<FirebaseInterface> firebaseInterfaceProvider;

  public final Provider<PlusInterface> plusInterfaceProvider;

  public A101PlusRecipesActivity_MembersInjector(
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<PreferenceHelperImp> preferenceHelperImpProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<PlusInterface> plusInterfaceProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.preferenceHelperImpProvider = preferenceHelperImpProvider;
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
    this.plusInterfaceProvider = plusInterfaceProvider;
  }

  public static MembersInjector<A101PlusRecipesActivity> create(
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<PreferenceHelperImp> preferenceHelperImpProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<PlusInterface> plusInterfaceProvider) {
    return new A101PlusRecipesActivity_MembersInjector(preferenceHelperProvider, preferenceHelperImpProvider, firebaseInterfaceProvider, plusInterfaceProvider);
  }

  @Override
  public void injectMembers(A101PlusRecipesActivity instance) {
    // Base-class fields are set first, in this order: preference helper, preference helper impl,
    // Firebase interface. The activity's own plusInterface is set last.
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelperImp(instance, preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectFirebaseInterface(instance, firebaseInterfaceProvider.get());
    injectPlusInterface(instance, plusInterfaceProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It writes the field directly, so
   * plusInterface must stay visible to code in this package.
   */
  @InjectedFieldSignature("com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipesActivity.plusInterface")
  public static void injectPlusInterface(A101PlusRecipesActivity instance,
      PlusInterface plusInterface) {
    instance.plusInterface = plusInterface;
  }
}
