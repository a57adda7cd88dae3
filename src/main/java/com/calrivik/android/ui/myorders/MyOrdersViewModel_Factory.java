/*
 * Creates MyOrdersViewModel from three providers: an orders use case, a second orders use case and
 * a string provider. The constructor and create only store the providers; get resolves all three
 * at call time and passes them, in parameter order, to newInstance, which builds a new ViewModel
 * on every call.
 */
package com.calrivik.android.ui.myorders;

import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.domain.usecase.GetDWHOrdersUseCase;
import com.calrivik.android.domain.usecase.GetOrdersUseCase;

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
    "KotlinInternalInJava",
    "cast"
})
public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  public final Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

  public final Provider<GetDWHOrdersUseCase> getDWHOrdersUseCaseProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public MyOrdersViewModel_Factory(Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<GetDWHOrdersUseCase> getDWHOrdersUseCaseProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.getDWHOrdersUseCaseProvider = getDWHOrdersUseCaseProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public MyOrdersViewModel get() {
    // Providers are resolved on each get, so every call yields a separate ViewModel.
    return newInstance(getOrdersUseCaseProvider.get(), getDWHOrdersUseCaseProvider.get(), stringProviderProvider.get());
  }

  public static MyOrdersViewModel_Factory create(Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<GetDWHOrdersUseCase> getDWHOrdersUseCaseProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new MyOrdersViewModel_Factory(getOrdersUseCaseProvider, getDWHOrdersUseCaseProvider, stringProviderProvider);
  }

  // Allows construction from dependencies already in hand, without providers; it adds no logic
  // beyond the constructor.
  public static MyOrdersViewModel newInstance(GetOrdersUseCase getOrdersUseCase,
      GetDWHOrdersUseCase getDWHOrdersUseCase, StringProvider stringProvider) {
    return new MyOrdersViewModel(getOrdersUseCase, getDWHOrdersUseCase, stringProvider);
  }
}
