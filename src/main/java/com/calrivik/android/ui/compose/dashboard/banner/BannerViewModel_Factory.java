/*
 * Builds BannerViewModel instances from two providers, a SavedStateHandle and a
 * GetPromotionBannerUseCase. create() wraps the providers in a factory, and get() resolves both
 * and passes them to newInstance(), which is the single place that calls the constructor.
 */
package com.calrivik.android.ui.compose.dashboard.banner;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.superapp.GetPromotionBannerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  /**
   * This provider is resolved on every get() call, so each ViewModel receives whatever it returns
   * at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetPromotionBannerUseCase> getPromotionBannerUseCaseProvider;

  public BannerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPromotionBannerUseCase> getPromotionBannerUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPromotionBannerUseCaseProvider = getPromotionBannerUseCaseProvider;
  }

  @Override
  public BannerViewModel get() {
    // Providers are read left to right, handle first, and each call builds a separate ViewModel.
    return newInstance(savedStateHandleProvider.get(), getPromotionBannerUseCaseProvider.get());
  }

  public static BannerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPromotionBannerUseCase> getPromotionBannerUseCaseProvider) {
    return new BannerViewModel_Factory(savedStateHandleProvider, getPromotionBannerUseCaseProvider);
  }

  public static BannerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPromotionBannerUseCase getPromotionBannerUseCase) {
    return new BannerViewModel(savedStateHandle, getPromotionBannerUseCase);
  }
}
