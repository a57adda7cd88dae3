/*
 * Holds only an annotation that installs the AboutUsViewModel BindsModule into ViewModelComponent,
 * so Hilt includes it when building that component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.calrivik.android.ui.aboutus.AboutUsViewModel_HiltModules.BindsModule")
public class _com_calrivik_android_ui_aboutus_AboutUsViewModel_HiltModules_BindsModule {
}
