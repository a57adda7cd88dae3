/*
 * Builds a MyDeliveryInfoViewModel from three use cases. Each get call pulls a value from every
 * provider and passes them through newInstance to the constructor. Whether two view models share a
 * use case therefore depends only on how those providers are scoped. create and newInstance let
 * callers build the factory, or the view model itself, without an existing factory instance.
 */
package com.calrivik.android.ui.mydeliveryinfo;

import com.calrivik.android.domain.usecase.AvailableSlotsUseCase;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetMyDeliveryInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDeliveryInfoViewModel_Factory implements Factory<MyDeliveryInfoViewModel> {
  public final Provider<GetCartUseCase> getCartUseCaseProvider;

  public final Provider<AvailableSlotsUseCase> availableSlotsUseCaseProvider;

  public final Provider<GetMyDeliveryInfoUseCase> getMyDeliveryInfoUseCaseProvider;

  public MyDeliveryInfoViewModel_Factory(Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AvailableSlotsUseCase> availableSlotsUseCaseProvider,
      Provider<GetMyDeliveryInfoUseCase> getMyDeliveryInfoUseCaseProvider) {
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.availableSlotsUseCaseProvider = availableSlotsUseCaseProvider;
    this.getMyDeliveryInfoUseCaseProvider = getMyDeliveryInfoUseCaseProvider;
  }

  @Override
  public MyDeliveryInfoViewModel get() {
    // Arguments follow the constructor's order: cart, available slots, then delivery info. Adding
    // a constructor parameter needs a matching provider field here and in create.
    return newInstance(getCartUseCaseProvider.get(), availableSlotsUseCaseProvider.get(), getMyDeliveryInfoUseCaseProvider.get());
  }

  public static MyDeliveryInfoViewModel_Factory create(
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AvailableSlotsUseCase> availableSlotsUseCaseProvider,
      Provider<GetMyDeliveryInfoUseCase> getMyDeliveryInfoUseCaseProvider) {
    return new MyDeliveryInfoViewModel_Factory(getCartUseCaseProvider, availableSlotsUseCaseProvider, getMyDeliveryInfoUseCaseProvider);
  }

  /**
   * Builds the view model straight from use cases already at hand, with no providers involved.
   */
  public static MyDeliveryInfoViewModel newInstance(GetCartUseCase getCartUseCase,
      AvailableSlotsUseCase availableSlotsUseCase,
      GetMyDeliveryInfoUseCase getMyDeliveryInfoUseCase) {
    return new MyDeliveryInfoViewModel(getCartUseCase, availableSlotsUseCase, getMyDeliveryInfoUseCase);
  }
}
