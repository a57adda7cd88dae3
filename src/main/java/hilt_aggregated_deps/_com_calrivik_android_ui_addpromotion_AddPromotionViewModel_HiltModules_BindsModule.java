/*
 * Empty marker; the annotation installs the AddPromotionViewModel BindsModule into
 * ViewModelComponent, the Hilt component whose lifetime follows a single ViewModel.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.calrivik.android.ui.addpromotion.AddPromotionViewModel_HiltModules.BindsModule")
public class _com_calrivik_android_ui_addpromotion_AddPromotionViewModel_HiltModules_BindsModule {
}
