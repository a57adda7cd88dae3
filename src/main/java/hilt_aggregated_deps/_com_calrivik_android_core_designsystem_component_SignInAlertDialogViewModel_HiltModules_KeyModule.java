/*
 * Empty marker; its annotation installs the SignInAlertDialogViewModel KeyModule into
 * ActivityRetainedComponent, which Hilt keeps alive across configuration changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.calrivik.android.core.designsystem.component.SignInAlertDialogViewModel_HiltModules.KeyModule")
public class _com_calrivik_android_core_designsystem_component_SignInAlertDialogViewModel_HiltModules_KeyModule {
}
