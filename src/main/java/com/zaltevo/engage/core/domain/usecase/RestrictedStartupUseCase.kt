package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import android.util.Log
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.util.ThreadHelper
import com.zaltevo.engage.core.util.exception.EngageConfigMultipleConfigsFoundException
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent

@Single(binds = [RestrictedStartupUseCase::class])
internal class RestrictedStartupUseCase(
    private val analyticsManager: IAnalyticsManager,
) : UseCase2<RestrictedStartupUseCase.RestrictedParams, Unit>(ThreadHelper.getExecutor()), KoinComponent {
    /**
     * Only the exception of the params is used. Nothing is thrown and no state changes here; it
     * only logs.
     */
    override fun run(params: RestrictedParams) {
        val (_, exception) = params
        Log.e("EngageSdk", "ERROR: Engage SDK placed into restricted mode." + " | REASON: ${exception.message}")
        // A multi-config failure additionally logs the configs comparison at warn level.
        if (exception is EngageConfigMultipleConfigsFoundException) {
            Log.w(
                "EngageSdk",
                "Engage SDK placed into restricted mode due to Multi-Config Exception. | ${exception.configsComparisonMessage}",
            )
        }
    }

    data class RestrictedParams(val context: Context, val exception: Exception) {
        override fun toString(): String = "Params(context=$context, exception=$exception)"
    }
}
