/*
 * Marker read by Hilt's processor; its annotation installs the SignInAlertDialogViewModel
 * BindsModule into ViewModelComponent, whose lifetime follows a single ViewModel.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.calrivik.android.core.designsystem.component.SignInAlertDialogViewModel_HiltModules.BindsModule")
public class _com_calrivik_android_core_designsystem_component_SignInAlertDialogViewModel_HiltModules_BindsModule {
}
