/*
 * Fills the dependency fields of an A101PlusBaseActivity, for any binding type T, from three
 * providers fixed at construction. Dagger builds the injector through create and then calls
 * injectMembers with each activity. injectMembers pulls one value from each provider and hands it
 * to a static setter that writes the matching field. Two providers share the type
 * PreferenceHelperImp, and their values go into two separate fields, preferenceHelper and
 * preferenceHelperImp. The public static setters can also set one field without touching the
 * others.
 */
package com.cyrizo.a101.app.base.activity;

import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.integration.FirebaseInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class A101PlusBaseActivity_MembersInjector<T extends ViewDataBinding> implements MembersInjector<A101PlusBaseActivity<T>> {

    /**
     * Feeds only the preferenceHelper field; it is kept apart from preferenceHelperImpProvider
     * even though both yield PreferenceHelperImp, so each field gets whatever its own provider
     * returns.
     */
    public final Provider<PreferenceHelperImp> preferenceHelperProvider;

    public final Provider<PreferenceHelperImp> preferenceHelperImpProvider;

    public final Provider<FirebaseInterface> firebaseInterfaceProvider;

    public A101PlusBaseActivity_MembersInjector(Provider<PreferenceHelperImp> preferenceHelperProvider,
                                                Provider<PreferenceHelperImp> preferenceHelperImpProvider,
                                                Provider<FirebaseInterface> firebaseInterfaceProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.preferenceHelperImpProvider = preferenceHelperImpProvider;
        this.firebaseInterfaceProvider = firebaseInterfaceProvider;
    }

    /**
     * Returns a new injector on every call; nothing is cached here.
     */
    public static <T extends ViewDataBinding> MembersInjector<A101PlusBaseActivity<T>> create(
            Provider<PreferenceHelperImp> preferenceHelperProvider,
            Provider<PreferenceHelperImp> preferenceHelperImpProvider,
            Provider<FirebaseInterface> firebaseInterfaceProvider) {
        return new A101PlusBaseActivity_MembersInjector<>(preferenceHelperProvider, preferenceHelperImpProvider, firebaseInterfaceProvider);
    }

    @Override
    public void injectMembers(A101PlusBaseActivity<T> instance) {
        // Fields are set in a fixed order: preferenceHelper, then preferenceHelperImp, then
        // firebaseInterface. Each provider is asked once per call, so injecting the same activity
        // twice asks all three again. If a get throws, the fields before it are already set.
        injectPreferenceHelper(instance, preferenceHelperProvider.get());
        injectPreferenceHelperImp(instance, preferenceHelperImpProvider.get());
        injectFirebaseInterface(instance, firebaseInterfaceProvider.get());
    }

    @InjectedFieldSignature("com.cyrizo.a101.app.base.activity.A101PlusBaseActivity.preferenceHelper")
    public static <T extends ViewDataBinding> void injectPreferenceHelper(A101PlusBaseActivity<T> instance,
                                                          PreferenceHelperImp preferenceHelper) {
        // A direct field write, so the field on A101PlusBaseActivity must be visible from this
        // package; any earlier value is replaced.
        instance.preferenceHelper = preferenceHelper;
    }

    @InjectedFieldSignature("com.cyrizo.a101.app.base.activity.A101PlusBaseActivity.preferenceHelperImp")
    public static <T extends ViewDataBinding> void injectPreferenceHelperImp(A101PlusBaseActivity<T> instance,
                                                             PreferenceHelperImp preferenceHelperImp) {
        instance.preferenceHelperImp = preferenceHelperImp;
    }

    @InjectedFieldSignature("com.cyrizo.a101.app.base.activity.A101PlusBaseActivity.firebaseInterface")
    public static <T extends ViewDataBinding> void injectFirebaseInterface(A101PlusBaseActivity<T> instance,
                                                            FirebaseInterface firebaseInterface) {
        instance.firebaseInterface = firebaseInterface;
    }
}
