/*
 * Empty class whose annotation has Hilt install the MainViewModel BindsModule into
 * ViewModelComponent, the component scoped to one ViewModel.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.calrivik.android.ui.MainViewModel_HiltModules.BindsModule")
public class _com_calrivik_android_ui_MainViewModel_HiltModules_BindsModule {
}
