/*
 * Takes one provider per injected field and, on each injectMembers call, asks each provider once
 * and stores the results into the fragment through static setters.
 */
package com.calrivik.android.ui.inappbrowser;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of InAppBrowserFragment, base-class field first.
 */
@QualifierMetadata
@DaggerGenerated
public final class InAppBrowserFragment_MembersInjector implements MembersInjector<InAppBrowserFragment> {
    /**
     * Fills the analytics helper field declared on BaseFragment; the constructor's first argument
     * lands here, so swapping the two arguments swaps the fields.
     */
    public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;
    /**
     * Fills the fragment's own firebaseAnalyticsHelper field.
     */
    public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    public InAppBrowserFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> provider, Provider<FirebaseAnalyticsHelper> provider2) {
        this.analyticsHelperProvider = provider;
        this.firebaseAnalyticsHelperProvider = provider2;
    }

    public static MembersInjector<InAppBrowserFragment> create(Provider<FirebaseAnalyticsHelper> provider, Provider<FirebaseAnalyticsHelper> provider2) {
        return new InAppBrowserFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(InAppBrowserFragment inAppBrowserFragment) {
        // Each get may return a new or a shared instance; the two fields hold the same object only
        // if the providers give one.
        BaseFragment_MembersInjector.injectAnalyticsHelper(inAppBrowserFragment, this.analyticsHelperProvider.get());
        injectFirebaseAnalyticsHelper(inAppBrowserFragment, this.firebaseAnalyticsHelperProvider.get());
    }

    @InjectedFieldSignature("com.calrivik.android.ui.inappbrowser.InAppBrowserFragment.firebaseAnalyticsHelper")
    public static void injectFirebaseAnalyticsHelper(InAppBrowserFragment inAppBrowserFragment, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        // Writes the field directly, so the field must stay reachable from this package; the
        // annotation above ties this setter to that field name.
        inAppBrowserFragment.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }
}
