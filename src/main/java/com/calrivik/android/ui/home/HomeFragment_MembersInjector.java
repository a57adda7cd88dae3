/*
 * Fills HomeFragment's injected fields from two FirebaseAnalyticsHelper providers. injectMembers
 * first sets the field declared on BaseFragment through that class's own injector, then sets the
 * fragment's own firebaseAnalyticsHelper field.
 */
package com.calrivik.android.ui.home;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    /**
     * Supplies the BaseFragment field; the second provider supplies HomeFragment's own field, and
     * the two are asked separately.
     */
    public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

    public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    public HomeFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
                                        Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
            Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
        return new HomeFragment_MembersInjector(analyticsHelperProvider,
                firebaseAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Superclass field first, then the subclass field; each provider is asked once per
        // injection.
        BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    }

    @InjectedFieldSignature("com.calrivik.android.ui.home.HomeFragment.firebaseAnalyticsHelper")
    public static void injectFirebaseAnalyticsHelper(HomeFragment instance,
                                                     FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        // Writes the field directly, so it has to stay non-private and reachable from this
        // package.
        instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }
}
