/*
 * Provides a shared two-argument function whose behaviour depends on lambdaId. Id 0 acts as empty
 * composable content that only handles skipping and tracing. Any other id maps an ItemFirst to its
 * id, or to an empty string when that id is null. The companion exposes one instance for each
 * mode, and RecommendationRowLambda passes the selector instance into its key lambda.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import kotlin.jvm.internal.Lambda

class OnlineHomeSingletonLambda(
    private val lambdaId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * In the selector branch only p2 is read; a p2 that is not an ItemFirst fails the cast with a
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (lambdaId) {
        0 -> {
            // Empty composable content; only skips or traces
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            // Example: changed = 2 gives 2 and 0xb = 2, so a skipping composer jumps to the end of
            // the group; changed = 3 gives 3, so the body runs.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1967120997,
                        changed,
                        -1,
                        "com.calrivik.android.ui.compose.online.home.ComposableSingletons\$OnlineHomeScreenKt.lambda-2.<anonymous> (OnlineHomeScreen.kt:1750)",
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Unit is returned as Any? because the shared signature needs a value from both
            // branches.
            Unit
        }
        else -> (p2 as ItemFirst).id ?: ""
    }

    companion object {
        @JvmField
        val contentLambdaInstance: OnlineHomeSingletonLambda = OnlineHomeSingletonLambda(0)
        @JvmField
        val itemIdSelectorInstance: OnlineHomeSingletonLambda = OnlineHomeSingletonLambda(1)
    }
}
