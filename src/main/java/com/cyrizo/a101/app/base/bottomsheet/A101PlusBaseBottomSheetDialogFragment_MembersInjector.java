/*
 * Sets the eventTracker field of an A101PlusBaseBottomSheetDialogFragment from a single
 * EventTracker provider. create builds the injector, and injectMembers asks the provider once per
 * fragment and passes the value to injectEventTracker, which writes the field.
 */
package com.cyrizo.a101.app.base.bottomsheet;

import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class A101PlusBaseBottomSheetDialogFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<A101PlusBaseBottomSheetDialogFragment<T>> {

    /**
     * Asked for a value once on every injectMembers call.
     */
    public final Provider<EventTracker> eventTrackerProvider;

    public A101PlusBaseBottomSheetDialogFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public static <T extends ViewDataBinding> MembersInjector<A101PlusBaseBottomSheetDialogFragment<T>> create(Provider<EventTracker> eventTrackerProvider) {
        return new A101PlusBaseBottomSheetDialogFragment_MembersInjector<>(eventTrackerProvider);
    }

    @Override
    public void injectMembers(A101PlusBaseBottomSheetDialogFragment<T> instance) {
        // A failure in the provider's get leaves the field unchanged, because the assignment runs
        // only after get returns.
        injectEventTracker(instance, eventTrackerProvider.get());
    }

    @InjectedFieldSignature("com.cyrizo.a101.app.base.bottomsheet.A101PlusBaseBottomSheetDialogFragment.eventTracker")
    public static <T extends ViewDataBinding> void injectEventTracker(A101PlusBaseBottomSheetDialogFragment<T> instance,
                                                                      EventTracker eventTracker) {
        // A plain assignment that overwrites any earlier tracker; it needs the field to be
        // reachable from this package.
        instance.eventTracker = eventTracker;
    }
}
