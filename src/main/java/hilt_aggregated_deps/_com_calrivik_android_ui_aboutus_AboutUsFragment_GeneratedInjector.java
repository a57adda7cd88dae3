/*
 * Empty marker; its annotation registers AboutUsFragment's generated injector as an entry point of
 * FragmentComponent during Hilt's build-time aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.calrivik.android.ui.aboutus.AboutUsFragment_GeneratedInjector")
public class _com_calrivik_android_ui_aboutus_AboutUsFragment_GeneratedInjector {
}
