/*
 * Creates HadiLegalTextViewModel for Dagger from two use cases. get() fetches a
 * HandleHadiLegalTextUseCase and then a PostUserConsentDefinitionUseCase from the held providers
 * and passes them to newInstance, which calls the constructor in that same argument order.
 * create() only wraps the two providers in a new factory, and newInstance can be used directly
 * when both use cases are already available.
 */
package com.cyrizo.a101.app.ui.hadilegaltext;

import com.cyrizo.a101.app.domain.usecase.returnhadi.HandleHadiLegalTextUseCase;
import com.cyrizo.a101.app.domain.usecase.returnhadi.PostUserConsentDefinitionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HadiLegalTextViewModel_Factory implements Factory<HadiLegalTextViewModel> {
  /**
   * Queried on every get(), so each view model receives whatever instance this provider yields at
   * that moment.
   */
  public final Provider<HandleHadiLegalTextUseCase> handleLegalTextUseCaseProvider;

  /**
   * Also queried per get(), after the legal-text provider.
   */
  public final Provider<PostUserConsentDefinitionUseCase> postConsentUseCaseProvider;

  public HadiLegalTextViewModel_Factory(
      Provider<HandleHadiLegalTextUseCase> handleLegalTextUseCaseProvider,
      Provider<PostUserConsentDefinitionUseCase> postConsentUseCaseProvider) {
    this.handleLegalTextUseCaseProvider = handleLegalTextUseCaseProvider;
    this.postConsentUseCaseProvider = postConsentUseCaseProvider;
  }

  @Override
  public HadiLegalTextViewModel get() {
    // The argument order must match the constructor: legal-text use case first, consent use case
    // second.
    return newInstance(handleLegalTextUseCaseProvider.get(), postConsentUseCaseProvider.get());
  }

  public static HadiLegalTextViewModel_Factory create(
      Provider<HandleHadiLegalTextUseCase> handleLegalTextUseCaseProvider,
      Provider<PostUserConsentDefinitionUseCase> postConsentUseCaseProvider) {
    return new HadiLegalTextViewModel_Factory(handleLegalTextUseCaseProvider, postConsentUseCaseProvider);
  }

  public static HadiLegalTextViewModel newInstance(
      HandleHadiLegalTextUseCase handleLegalTextUseCase,
      PostUserConsentDefinitionUseCase postConsentUseCase) {
    // No provider is involved here; callers supply both use cases themselves.
    return new HadiLegalTextViewModel(handleLegalTextUseCase, postConsentUseCase);
  }
}
