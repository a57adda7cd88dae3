/*
 * Carries no code; its annotation installs the AddPromotionViewModel KeyModule into
 * ActivityRetainedComponent, which Hilt keeps across activity configuration changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.calrivik.android.ui.addpromotion.AddPromotionViewModel_HiltModules.KeyModule")
public class _com_calrivik_android_ui_addpromotion_AddPromotionViewModel_HiltModules_KeyModule {
}
