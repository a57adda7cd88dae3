/*
 * Fills four dependency fields of an A101PlusBaseFragment: a PreferenceHelperImp, a
 * FirebaseInterface, a PlusInterface and an EventTracker. The four providers are fixed at
 * construction, normally through create. injectMembers reads each provider once and passes the
 * value to a static setter that assigns the field of the same name. Unlike the activity injector,
 * this one has a single PreferenceHelperImp field and adds PlusInterface and EventTracker. The
 * public static setters let one field be set without the rest.
 */
package com.cyrizo.a101.app.base.fragment;

import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.integration.PlusInterface;
import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class A101PlusBaseFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<A101PlusBaseFragment<T>> {
    /**
     * The constructor and create take the providers in the same order as these fields. Each has a
     * distinct type, so the compiler rejects swapped arguments.
     */
    public final Provider<PreferenceHelperImp> preferenceHelperImpProvider;

    public final Provider<FirebaseInterface> firebaseInterfaceProvider;

    public final Provider<PlusInterface> plusInterfaceProvider;

    public final Provider<EventTracker> eventTrackerProvider;

    public A101PlusBaseFragment_MembersInjector(Provider<PreferenceHelperImp> preferenceHelperImpProvider,
                                                Provider<FirebaseInterface> firebaseInterfaceProvider,
                                                Provider<PlusInterface> plusInterfaceProvider,
                                                Provider<EventTracker> eventTrackerProvider) {
        this.preferenceHelperImpProvider = preferenceHelperImpProvider;
        this.firebaseInterfaceProvider = firebaseInterfaceProvider;
        this.plusInterfaceProvider = plusInterfaceProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    /**
     * Builds a fresh injector on each call from the four providers passed in.
     */
    public static <T extends ViewDataBinding> MembersInjector<A101PlusBaseFragment<T>> create(Provider<PreferenceHelperImp> preferenceHelperImpProvider,
                                                                                              Provider<FirebaseInterface> firebaseInterfaceProvider,
                                                                                              Provider<PlusInterface> plusInterfaceProvider,
                                                                                              Provider<EventTracker> eventTrackerProvider) {
        return new A101PlusBaseFragment_MembersInjector<>(preferenceHelperImpProvider, firebaseInterfaceProvider, plusInterfaceProvider, eventTrackerProvider);
    }

    @Override
    public void injectMembers(A101PlusBaseFragment<T> instance) {
        // The order is preference helper, Firebase, Plus, then event tracker. If a provider's get
        // throws, the fields before it are already set and the later ones keep their old values.
        injectPreferenceHelperImp(instance, preferenceHelperImpProvider.get());
        injectFirebaseInterface(instance, firebaseInterfaceProvider.get());
        injectPlusInterface(instance, plusInterfaceProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
    }

    @InjectedFieldSignature("com.cyrizo.a101.app.base.fragment.A101PlusBaseFragment.preferenceHelperImp")
    public static <T extends ViewDataBinding> void injectPreferenceHelperImp(A101PlusBaseFragment<T> instance,
                                                             PreferenceHelperImp preferenceHelperImp) {
        // A direct write, so the field must be reachable from this package; an earlier value is
        // simply replaced.
        instance.preferenceHelperImp = preferenceHelperImp;
    }

    @InjectedFieldSignature("com.cyrizo.a101.app.base.fragment.A101PlusBaseFragment.firebaseInterface")
    public static <T extends ViewDataBinding> void injectFirebaseInterface(A101PlusBaseFragment<T> instance,
                                                           FirebaseInterface firebaseInterface) {
        instance.firebaseInterface = firebaseInterface;
    }

    @InjectedFieldSignature("com.cyrizo.a101.app.base.fragment.A101PlusBaseFragment.plusInterface")
    public static <T extends ViewDataBinding> void injectPlusInterface(A101PlusBaseFragment<T> instance, PlusInterface plusInterface) {
        // Any PlusInterface passed in is stored as given; no check is made here.
        instance.plusInterface = plusInterface;
    }

    @InjectedFieldSignature("com.cyrizo.a101.app.base.fragment.A101PlusBaseFragment.eventTracker")
    public static <T extends ViewDataBinding> void injectEventTracker(A101PlusBaseFragment<T> instance, EventTracker eventTracker) {
        // Also usable on its own to swap in a different tracker after injection.
        instance.eventTracker = eventTracker;
    }
}
