/*
 * Fills the saved-cards fragment's analytics helper field. injectMembers asks the provider for a
 * value on every call, so the provider's own scoping decides whether fragments share one helper or
 * each get a new one.
 */
package com.calrivik.android.ui.mysavedcards;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MySavedCardsFragment_MembersInjector implements MembersInjector<MySavedCardsFragment> {

    public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    public MySavedCardsFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> provider) {
        this.firebaseAnalyticsHelperProvider = provider;
    }

    /**
     * Same result as calling the constructor; it only wraps the provider.
     */
    public static MembersInjector<MySavedCardsFragment> create(Provider<FirebaseAnalyticsHelper> provider) {
        return new MySavedCardsFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MySavedCardsFragment instance) {
        injectFirebaseAnalyticsHelper(instance, this.firebaseAnalyticsHelperProvider.get());
    }

    @InjectedFieldSignature("com.calrivik.android.ui.mysavedcards.MySavedCardsFragment.firebaseAnalyticsHelper")
    public static void injectFirebaseAnalyticsHelper(MySavedCardsFragment instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }
}
