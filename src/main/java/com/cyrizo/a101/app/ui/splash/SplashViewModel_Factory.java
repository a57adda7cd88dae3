/*
 * Builds SplashViewModel instances from five providers. get pulls one value from each provider on
 * every call and passes the values to the constructor in a fixed order. create builds the factory
 * itself, and newInstance builds a view model directly from ready values.
 */
package com.cyrizo.a101.app.ui.splash;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.AccountRepository;
import com.cyrizo.a101.app.data.repository.PublicRepository;
import com.cyrizo.a101.app.integration.PlusInterface;
import com.cyrizo.a101.app.integration.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<PreferenceHelperImp> preferenceHelperProvider;
    public final Provider<PlusInterface> plusInterfaceProvider;
    public final Provider<PublicRepository> publicRepositoryProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Providers are stored as given. Each has a distinct type, so the compiler rejects misordered
     * arguments.
     */
    public SplashViewModel_Factory(Provider<AccountRepository> provider, Provider<PreferenceHelperImp> provider2, Provider<PlusInterface> provider3, Provider<PublicRepository> provider4, Provider<SessionManager> provider5) {
        this.accountRepositoryProvider = provider;
        this.preferenceHelperProvider = provider2;
        this.plusInterfaceProvider = provider3;
        this.publicRepositoryProvider = provider4;
        this.sessionManagerProvider = provider5;
    }

    @Override // javax.inject.Provider
    public SplashViewModel get() {
        // Every call queries each provider afresh, so whether instances are shared depends on each
        // provider's own scoping.
        return newInstance(this.accountRepositoryProvider.get(), this.preferenceHelperProvider.get(), this.plusInterfaceProvider.get(), this.publicRepositoryProvider.get(), this.sessionManagerProvider.get());
    }

    public static SplashViewModel_Factory create(Provider<AccountRepository> provider, Provider<PreferenceHelperImp> provider2, Provider<PlusInterface> provider3, Provider<PublicRepository> provider4, Provider<SessionManager> provider5) {
        return new SplashViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static SplashViewModel newInstance(AccountRepository accountRepository, PreferenceHelperImp preferenceHelperImp, PlusInterface plusInterface, PublicRepository publicRepository, SessionManager sessionManager) {
        // The argument order matches the SplashViewModel constructor's parameters.
        return new SplashViewModel(accountRepository, preferenceHelperImp, plusInterface, publicRepository, sessionManager);
    }
}
