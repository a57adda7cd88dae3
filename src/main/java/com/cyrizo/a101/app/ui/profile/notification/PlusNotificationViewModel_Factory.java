/*
 * Builds PlusNotificationViewModel instances for Dagger. The constructor and create() only store
 * the two use-case providers. Each get() call asks both providers for a value and passes the
 * results to newInstance, which calls the view model constructor, so every get() builds a new view
 * model. newInstance can also be called directly when both use cases are already at hand, without
 * providers.
 */
package com.cyrizo.a101.app.ui.profile.notification;

import com.cyrizo.a101.app.domain.usecase.notification.GetNotificationsUseCase;
import com.cyrizo.a101.app.domain.usecase.notification.SetNotificationOpenedUseCaseUse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlusNotificationViewModel_Factory implements Factory<PlusNotificationViewModel> {
  public final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  public final Provider<SetNotificationOpenedUseCaseUse> setNotificationOpenedUseCaseProvider;

  public PlusNotificationViewModel_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<SetNotificationOpenedUseCaseUse> setNotificationOpenedUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.setNotificationOpenedUseCaseProvider = setNotificationOpenedUseCaseProvider;
  }

  @Override
  public PlusNotificationViewModel get() {
    // The arguments follow the constructor's order: GetNotificationsUseCase first, then
    // SetNotificationOpenedUseCaseUse. Swapping the providers would not compile, because their
    // types differ.
    return newInstance(getNotificationsUseCaseProvider.get(), setNotificationOpenedUseCaseProvider.get());
  }

  public static PlusNotificationViewModel_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<SetNotificationOpenedUseCaseUse> setNotificationOpenedUseCaseProvider) {
    return new PlusNotificationViewModel_Factory(getNotificationsUseCaseProvider, setNotificationOpenedUseCaseProvider);
  }

  // Builds the view model from use cases the caller already has.
  public static PlusNotificationViewModel newInstance(GetNotificationsUseCase getNotificationsUseCase,
      SetNotificationOpenedUseCaseUse setNotificationOpenedUseCase) {
    return new PlusNotificationViewModel(getNotificationsUseCase, setNotificationOpenedUseCase);
  }
}
