/*
 * Marker that Hilt's aggregation step reads to add the application's generated injector entry
 * point to SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.calrivik.android.app.App_GeneratedInjector")
public class _com_calrivik_android_app_App_GeneratedInjector {
}
