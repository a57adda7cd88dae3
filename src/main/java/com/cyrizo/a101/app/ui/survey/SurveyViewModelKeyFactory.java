package com.cyrizo.a101.app.ui.survey;

/** Holds the shared instance of the key module's provide factory. */
public abstract class SurveyViewModelKeyFactory {
    /**
     * Created once when the class loads. create() always returns this same instance.
     */
    public static final SurveyViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new SurveyViewModel_HiltModules_KeyModule_ProvideFactory();
}
