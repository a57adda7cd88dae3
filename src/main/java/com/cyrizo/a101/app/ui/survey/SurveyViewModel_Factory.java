/*
 * Builds SurveyViewModel instances for Dagger from four providers: repository, preference helper,
 * Firebase interface and event tracker. get() asks each provider on every call and hands the
 * values to newInstance, which calls the constructor in that same order. create() is the static
 * way to assemble the factory from the providers.
 */
package com.cyrizo.a101.app.ui.survey;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.SurveyRepository;
import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
    public final Provider<EventTracker> eventTrackerProvider;
    public final Provider<FirebaseInterface> firebaseInterfaceProvider;
    public final Provider<PreferenceHelperImp> preferenceHelperProvider;
    public final Provider<SurveyRepository> repositoryProvider;

    /**
     * Parameters arrive as repository, preferences, Firebase, tracker, which is not the order the
     * fields are declared in. create() and newInstance() follow this parameter order, so any
     * reordering must change all three together.
     */
    public SurveyViewModel_Factory(Provider<SurveyRepository> provider, Provider<PreferenceHelperImp> provider2, Provider<FirebaseInterface> provider3, Provider<EventTracker> provider4) {
        this.repositoryProvider = provider;
        this.preferenceHelperProvider = provider2;
        this.firebaseInterfaceProvider = provider3;
        this.eventTrackerProvider = provider4;
    }

    @Override
    public SurveyViewModel get() {
        // The providers are read on each call rather than at construction, so the bindings' own
        // scopes decide whether instances are shared between view models.
        return newInstance(this.repositoryProvider.get(), this.preferenceHelperProvider.get(), this.firebaseInterfaceProvider.get(), this.eventTrackerProvider.get());
    }

    public static SurveyViewModel_Factory create(Provider<SurveyRepository> provider, Provider<PreferenceHelperImp> provider2, Provider<FirebaseInterface> provider3, Provider<EventTracker> provider4) {
        return new SurveyViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static SurveyViewModel newInstance(SurveyRepository surveyRepository, PreferenceHelperImp preferenceHelperImp, FirebaseInterface firebaseInterface, EventTracker eventTracker) {
        return new SurveyViewModel(surveyRepository, preferenceHelperImp, firebaseInterface, eventTracker);
    }
}
