/*
 * Implements that contract by emitting, once, whatever the repository's isLastAddress call
 * returns.
 */
package com.calrivik.android.domain.usecase.islastaddress

import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IsLastAddressUseCaseImpl
@Inject
constructor(
    val rioRepository: RioRepository
) : IsLastAddressUseCase {
    // Each collection runs a new repository query, and any exception it throws reaches that
    // collector.
    override fun invoke(): Flow<Boolean> = flow {
        emit(rioRepository.isLastAddress())
    }
}
