/*
 * Marker whose annotation installs the AboutUsViewModel KeyModule into ActivityRetainedComponent,
 * the Hilt component that survives activity configuration changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.calrivik.android.ui.aboutus.AboutUsViewModel_HiltModules.KeyModule")
public class _com_calrivik_android_ui_aboutus_AboutUsViewModel_HiltModules_KeyModule {
}
