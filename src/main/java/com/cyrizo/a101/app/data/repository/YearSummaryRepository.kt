/*
 * Declares the contract for loading a year-summary setting and a year summary, each emitted as a
 * flow of State-wrapped responses.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.YearSummaryResponse
import com.cyrizo.a101.app.data.model.YearSummarySettingResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface YearSummaryRepository {
    /**
     * Being suspend, this must be called from a coroutine before the returned flow can be
     * collected.
     */
    suspend fun getYearSummarySetting(): Flow<State<YearSummarySettingResponse>>
    suspend fun getYearSummary(): Flow<State<YearSummaryResponse>>

}
