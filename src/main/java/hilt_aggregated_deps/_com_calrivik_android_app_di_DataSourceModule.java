/*
 * Hilt reads this annotation at build time to install DataSourceModule into the application-wide
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.calrivik.android.app.di.DataSourceModule")
public class _com_calrivik_android_app_di_DataSourceModule {
}
