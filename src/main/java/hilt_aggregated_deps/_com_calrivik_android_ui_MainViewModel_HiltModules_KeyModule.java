/*
 * Marker telling Hilt to install the MainViewModel KeyModule into ActivityRetainedComponent, which
 * outlives configuration changes of its activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.calrivik.android.ui.MainViewModel_HiltModules.KeyModule")
public class _com_calrivik_android_ui_MainViewModel_HiltModules_KeyModule {
}
