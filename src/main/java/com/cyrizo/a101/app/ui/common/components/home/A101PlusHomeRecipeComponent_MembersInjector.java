/*
 * Sets the single firebaseInterface field of an A101PlusHomeRecipeComponent from one provider.
 * create() builds the injector, and injectMembers() is called for each view instance.
 */
package com.cyrizo.a101.app.ui.common.components.home;

import com.cyrizo.a101.app.integration.FirebaseInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class A101PlusHomeRecipeComponent_MembersInjector implements MembersInjector<A101PlusHomeRecipeComponent> {
  /**
   * Queried once per injectMembers() call. Whether the same instance comes back each time depends
   * on the provider's scope.
   */
  public final Provider<FirebaseInterface> firebaseInterfaceProvider;

  public A101PlusHomeRecipeComponent_MembersInjector(
      Provider<FirebaseInterface> firebaseInterfaceProvider) {
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
  }

  public static MembersInjector<A101PlusHomeRecipeComponent> create(
      Provider<FirebaseInterface> firebaseInterfaceProvider) {
    return new A101PlusHomeRecipeComponent_MembersInjector(firebaseInterfaceProvider);
  }

  /**
   * Delegates to the static setter so that direct callers and this path share one assignment.
   */
  @Override
  public void injectMembers(A101PlusHomeRecipeComponent instance) {
    injectFirebaseInterface(instance, firebaseInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeRecipeComponent.firebaseInterface")
  public static void injectFirebaseInterface(A101PlusHomeRecipeComponent instance,
      FirebaseInterface firebaseInterface) {
    // Direct field write, so the field in A101PlusHomeRecipeComponent must be visible within the
    // package.
    instance.firebaseInterface = firebaseInterface;
  }
}
