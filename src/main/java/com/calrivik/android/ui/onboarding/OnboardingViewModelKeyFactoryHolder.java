/*
 * Holds the one shared OnboardingViewModel key factory that its create() returns.
 */
package com.calrivik.android.ui.onboarding;

public abstract class OnboardingViewModelKeyFactoryHolder {
    public static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
}
