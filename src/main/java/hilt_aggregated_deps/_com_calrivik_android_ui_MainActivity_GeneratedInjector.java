/*
 * Marker that lets Hilt attach MainActivity's generated injector entry point to ActivityComponent
 * when it aggregates dependencies at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.calrivik.android.ui.MainActivity_GeneratedInjector")
public class _com_calrivik_android_ui_MainActivity_GeneratedInjector {
}
