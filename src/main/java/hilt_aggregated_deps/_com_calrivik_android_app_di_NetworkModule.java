/*
 * Empty marker; the annotation makes Hilt install NetworkModule in SingletonComponent when it
 * builds the component graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.calrivik.android.app.di.NetworkModule")
public class _com_calrivik_android_app_di_NetworkModule {
}
