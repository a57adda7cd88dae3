/*
 * Builds CheckoutViewModel instances for dependency injection from 27 providers, one per
 * constructor argument. The constructor or the static create() stores the providers, and nothing
 * is resolved until get() runs. get() then asks each provider for a value and hands them all to
 * newInstance(), which calls the CheckoutViewModel constructor. newInstance() can also be called
 * directly with ready-made dependencies, skipping the providers. The argument order in the
 * constructor, create(), get() and newInstance() has to line up position by position.
 */
package com.calrivik.android.ui.checkout;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.common.provider.MasterPassProvider;
import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.BillingFailPaymentUseCase;
import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase;
import com.calrivik.android.domain.usecase.CheckMasterPassUseCase;
import com.calrivik.android.domain.usecase.CommitPaymentUseCase;
import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase;
import com.calrivik.android.domain.usecase.CraftgateWebViewMediator;
import com.calrivik.android.domain.usecase.CreateOrderUseCase;
import com.calrivik.android.domain.usecase.DirectPurchaseUseCase;
import com.calrivik.android.domain.usecase.GetAvailablePaymentsUseCase;
import com.calrivik.android.domain.usecase.GetCardsUseCase;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetInformationFormUseCase;
import com.calrivik.android.domain.usecase.GetMasterPassTokenUseCase;
import com.calrivik.android.domain.usecase.GetOrderUseCase;
import com.calrivik.android.domain.usecase.GetPossibleInstallmentsUseCase;
import com.calrivik.android.domain.usecase.GiftCardCommitPaymentUseCase;
import com.calrivik.android.domain.usecase.LinkCardToClientUseCase;
import com.calrivik.android.domain.usecase.PurchaseUseCase;
import com.calrivik.android.domain.usecase.RegisterAndPurchaseUseCase;
import com.calrivik.android.domain.usecase.SubscribeOrderUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase;
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata record that this factory has no scope and that none of
 * its inputs carries a qualifier. Together with get() always calling newInstance(), this means
 * every request builds a new view model rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Each field holds a provider, not a resolved dependency, so the matching object is only
   * produced when get() runs, and a provider may hand out a different object on each call; all
   * fields are final and set once by the constructor.
   */
  public final Provider<GetMasterPassTokenUseCase> masterPassTokenUseCaseProvider;

  public final Provider<GiftCardCommitPaymentUseCase> giftCardCommitPaymentUseCaseProvider;

  public final Provider<CheckGiftCardBalanceUseCase> checkGiftCardBalanceUseCaseProvider;

  public final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  public final Provider<CheckMasterPassUseCase> checkMasterPassUseCaseProvider;

  public final Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider;

  public final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  public final Provider<RegisterAndPurchaseUseCase> registerAndPurchaseUseCaseProvider;

  public final Provider<DirectPurchaseUseCase> directPurchaseUseCaseProvider;

  public final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  public final Provider<CommitPaymentUseCase> commitPaymentUseCaseProvider;

  public final Provider<GetCartUseCase> getCartUseCaseProvider;

  public final Provider<SubscribeOrderUseCase> subscribeOrderUseCaseProvider;

  public final Provider<MasterPassProvider> masterPassProviderProvider;

  public final Provider<GetInformationFormUseCase> getInformationFormUseCaseProvider;

  public final Provider<GetPossibleInstallmentsUseCase> getPossibleInstallmentsUseCaseProvider;

  public final Provider<BillingFailPaymentUseCase> billingFailPaymentUseCaseProvider;

  public final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  /**
   * The saved-state handle is taken like any other dependency; because it is fetched inside get(),
   * each view model receives whatever handle the provider yields at the moment that view model is
   * built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<CraftgateInitOrderUseCase> craftgateInitOrderUseCaseProvider;

  public final Provider<CraftgateWebViewMediator> craftgateWebViewMediatorProvider;

  public final Provider<GetAvailablePaymentsUseCase> getAvailablePaymentsUseCaseProvider;

  /**
   * Supplies GetAgreementPolicyUseCase, whose GetAgreementPolicyState values
   * AgreementPolicyCollector turns into effects and a state update on CheckoutViewModel.
   */
  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public final Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider;

  /**
   * The last of the 27 providers; adding a dependency means a new field, a constructor parameter
   * and assignment, and a slot in create(), get() and newInstance(), all at the same position.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * All 27 parameter types are distinct, so a misplaced argument in any call to this constructor
   * fails to compile instead of silently wiring one dependency where another belongs. No null
   * check is made, so a null provider only shows up as a NullPointerException when get() calls it.
   */
  public CheckoutViewModel_Factory(
      Provider<GetMasterPassTokenUseCase> masterPassTokenUseCaseProvider,
      Provider<GiftCardCommitPaymentUseCase> giftCardCommitPaymentUseCaseProvider,
      Provider<CheckGiftCardBalanceUseCase> checkGiftCardBalanceUseCaseProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<CheckMasterPassUseCase> checkMasterPassUseCaseProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<RegisterAndPurchaseUseCase> registerAndPurchaseUseCaseProvider,
      Provider<DirectPurchaseUseCase> directPurchaseUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<CommitPaymentUseCase> commitPaymentUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<SubscribeOrderUseCase> subscribeOrderUseCaseProvider,
      Provider<MasterPassProvider> masterPassProviderProvider,
      Provider<GetInformationFormUseCase> getInformationFormUseCaseProvider,
      Provider<GetPossibleInstallmentsUseCase> getPossibleInstallmentsUseCaseProvider,
      Provider<BillingFailPaymentUseCase> billingFailPaymentUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<CraftgateInitOrderUseCase> craftgateInitOrderUseCaseProvider,
      Provider<CraftgateWebViewMediator> craftgateWebViewMediatorProvider,
      Provider<GetAvailablePaymentsUseCase> getAvailablePaymentsUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Only references are stored here and no provider is called, so building the factory does not
    // yet need any dependency to be available.
    this.masterPassTokenUseCaseProvider = masterPassTokenUseCaseProvider;
    this.giftCardCommitPaymentUseCaseProvider = giftCardCommitPaymentUseCaseProvider;
    this.checkGiftCardBalanceUseCaseProvider = checkGiftCardBalanceUseCaseProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.checkMasterPassUseCaseProvider = checkMasterPassUseCaseProvider;
    this.linkCardToClientUseCaseProvider = linkCardToClientUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.registerAndPurchaseUseCaseProvider = registerAndPurchaseUseCaseProvider;
    this.directPurchaseUseCaseProvider = directPurchaseUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.commitPaymentUseCaseProvider = commitPaymentUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.subscribeOrderUseCaseProvider = subscribeOrderUseCaseProvider;
    this.masterPassProviderProvider = masterPassProviderProvider;
    this.getInformationFormUseCaseProvider = getInformationFormUseCaseProvider;
    this.getPossibleInstallmentsUseCaseProvider = getPossibleInstallmentsUseCaseProvider;
    this.billingFailPaymentUseCaseProvider = billingFailPaymentUseCaseProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.craftgateInitOrderUseCaseProvider = craftgateInitOrderUseCaseProvider;
    this.craftgateWebViewMediatorProvider = craftgateWebViewMediatorProvider;
    this.getAvailablePaymentsUseCaseProvider = getAvailablePaymentsUseCaseProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
    this.personaSetProfileUseCaseProvider = personaSetProfileUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Resolves every provider and builds a fresh view model on each call.
   */
  @Override
  public CheckoutViewModel get() {
    // Java evaluates the 27 provider calls left to right before newInstance() runs. If, for
    // example, the sixth one, linkCardToClientUseCaseProvider, throws, the first five have already
    // been called, the remaining 21 are never called, no view model is created, and the exception
    // reaches the caller of get().
    return newInstance(masterPassTokenUseCaseProvider.get(), giftCardCommitPaymentUseCaseProvider.get(), checkGiftCardBalanceUseCaseProvider.get(), getCardsUseCaseProvider.get(), checkMasterPassUseCaseProvider.get(), linkCardToClientUseCaseProvider.get(), purchaseUseCaseProvider.get(), registerAndPurchaseUseCaseProvider.get(), directPurchaseUseCaseProvider.get(), createOrderUseCaseProvider.get(), commitPaymentUseCaseProvider.get(), getCartUseCaseProvider.get(), subscribeOrderUseCaseProvider.get(), masterPassProviderProvider.get(), getInformationFormUseCaseProvider.get(), getPossibleInstallmentsUseCaseProvider.get(), billingFailPaymentUseCaseProvider.get(), getOrderUseCaseProvider.get(), savedStateHandleProvider.get(), stringProviderProvider.get(), rioRepositoryProvider.get(), craftgateInitOrderUseCaseProvider.get(), craftgateWebViewMediatorProvider.get(), getAvailablePaymentsUseCaseProvider.get(), getAgreementPolicyUseCaseProvider.get(), personaSetProfileUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it adds no checks or caching, so two calls with
   * the same providers yield two separate factories.
   */
  public static CheckoutViewModel_Factory create(
      Provider<GetMasterPassTokenUseCase> masterPassTokenUseCaseProvider,
      Provider<GiftCardCommitPaymentUseCase> giftCardCommitPaymentUseCaseProvider,
      Provider<CheckGiftCardBalanceUseCase> checkGiftCardBalanceUseCaseProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<CheckMasterPassUseCase> checkMasterPassUseCaseProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<RegisterAndPurchaseUseCase> registerAndPurchaseUseCaseProvider,
      Provider<DirectPurchaseUseCase> directPurchaseUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<CommitPaymentUseCase> commitPaymentUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<SubscribeOrderUseCase> subscribeOrderUseCaseProvider,
      Provider<MasterPassProvider> masterPassProviderProvider,
      Provider<GetInformationFormUseCase> getInformationFormUseCaseProvider,
      Provider<GetPossibleInstallmentsUseCase> getPossibleInstallmentsUseCaseProvider,
      Provider<BillingFailPaymentUseCase> billingFailPaymentUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<CraftgateInitOrderUseCase> craftgateInitOrderUseCaseProvider,
      Provider<CraftgateWebViewMediator> craftgateWebViewMediatorProvider,
      Provider<GetAvailablePaymentsUseCase> getAvailablePaymentsUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Passes the providers straight through in declaration order; because every type differs, the
    // compiler rejects any order that drifts from the constructor's.
    return new CheckoutViewModel_Factory(masterPassTokenUseCaseProvider, giftCardCommitPaymentUseCaseProvider, checkGiftCardBalanceUseCaseProvider, getCardsUseCaseProvider, checkMasterPassUseCaseProvider, linkCardToClientUseCaseProvider, purchaseUseCaseProvider, registerAndPurchaseUseCaseProvider, directPurchaseUseCaseProvider, createOrderUseCaseProvider, commitPaymentUseCaseProvider, getCartUseCaseProvider, subscribeOrderUseCaseProvider, masterPassProviderProvider, getInformationFormUseCaseProvider, getPossibleInstallmentsUseCaseProvider, billingFailPaymentUseCaseProvider, getOrderUseCaseProvider, savedStateHandleProvider, stringProviderProvider, rioRepositoryProvider, craftgateInitOrderUseCaseProvider, craftgateWebViewMediatorProvider, getAvailablePaymentsUseCaseProvider, getAgreementPolicyUseCaseProvider, personaSetProfileUseCaseProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller holding real objects can build the view model
   * with no provider at all; get() goes through here as well, so both paths reach the same
   * constructor call.
   */
  public static CheckoutViewModel newInstance(GetMasterPassTokenUseCase masterPassTokenUseCase,
      GiftCardCommitPaymentUseCase giftCardCommitPaymentUseCase,
      CheckGiftCardBalanceUseCase checkGiftCardBalanceUseCase, GetCardsUseCase getCardsUseCase,
      CheckMasterPassUseCase checkMasterPassUseCase,
      LinkCardToClientUseCase linkCardToClientUseCase, PurchaseUseCase purchaseUseCase,
      RegisterAndPurchaseUseCase registerAndPurchaseUseCase,
      DirectPurchaseUseCase directPurchaseUseCase, CreateOrderUseCase createOrderUseCase,
      CommitPaymentUseCase commitPaymentUseCase, GetCartUseCase getCartUseCase,
      SubscribeOrderUseCase subscribeOrderUseCase, MasterPassProvider masterPassProvider,
      GetInformationFormUseCase getInformationFormUseCase,
      GetPossibleInstallmentsUseCase getPossibleInstallmentsUseCase,
      BillingFailPaymentUseCase billingFailPaymentUseCase, GetOrderUseCase getOrderUseCase,
      SavedStateHandle savedStateHandle, StringProvider stringProvider,
      RioRepository rioRepository, CraftgateInitOrderUseCase craftgateInitOrderUseCase,
      CraftgateWebViewMediator craftgateWebViewMediator,
      GetAvailablePaymentsUseCase getAvailablePaymentsUseCase,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase,
      PersonaSetProfileUseCase personaSetProfileUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // The view model is created with new on every call, so this method never returns a cached or
    // shared instance, and any exception thrown by the CheckoutViewModel constructor surfaces from
    // here.
    return new CheckoutViewModel(masterPassTokenUseCase, giftCardCommitPaymentUseCase, checkGiftCardBalanceUseCase, getCardsUseCase, checkMasterPassUseCase, linkCardToClientUseCase, purchaseUseCase, registerAndPurchaseUseCase, directPurchaseUseCase, createOrderUseCase, commitPaymentUseCase, getCartUseCase, subscribeOrderUseCase, masterPassProvider, getInformationFormUseCase, getPossibleInstallmentsUseCase, billingFailPaymentUseCase, getOrderUseCase, savedStateHandle, stringProvider, rioRepository, craftgateInitOrderUseCase, craftgateWebViewMediator, getAvailablePaymentsUseCase, getAgreementPolicyUseCase, personaSetProfileUseCase, firebaseAnalyticsHelper);
  }
}
