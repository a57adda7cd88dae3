/*
 * Handles the year summary setting fetch. A success stores the active flag in the session and,
 * when the setting is active, chains into the year summary fetch. Failures are reported and an
 * identity error logs out.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.app.data.model.YearSummarySettingResponse
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class YearSummarySettingCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is State.Loading<*> -> {
            }
            is State.Success<*> -> {
                val yearSummarySetting = (value.data.body() as YearSummarySettingResponse?)?.payload
                // With no payload, the session flag keeps its previous value and nothing else is
                // fetched.
                if (yearSummarySetting != null) {
                    Session.current.isYearSummaryActive = yearSummarySetting.isActive
                    if (yearSummarySetting.isActive) {
                        // An inactive setting stops here, so no year summary request is made.
                        viewModel.getYearSummary()
                    }
                }
            }

            is State.Fail<*> -> {
                value.baseResponse.friendlyMessage?.let { message ->
                    viewModel.fragmentErrorOrFail(message)
                }
            }
            is State.Error<*> -> {
                viewModel.fragmentErrorOrFail(value.throwable)
            }
            is State.IdentityError<*> -> {
                viewModel.logOut(true)
            }
            else -> {

            }
        }
    }
}
