/*
 * Runs the repository's clear of old search keywords when the returned flow is collected.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClearSearchKeywordUseCase @Inject constructor(
    val rioRepository: RioRepository
) {

    /**
     * The flow emits no value and only completes or fails with the repository call.
     */
    operator fun invoke(): Flow<ClearSearchKeywordState> = flow {
        rioRepository.clearOldSearchKeywords()
    }

    sealed class ClearSearchKeywordState
}
