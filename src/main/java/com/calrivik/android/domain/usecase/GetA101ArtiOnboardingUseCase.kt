/*
 * Reads and clears the repository's first-time A101ArtiOnboarding flag: invoke returns whether it
 * is still set, and setOnboardingCompleted stores false.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

class GetA101ArtiOnboardingUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    suspend operator fun invoke(): Boolean = rioRepository.isFirstTimeOpeningA101ArtiOnboarding()
    
    suspend fun setOnboardingCompleted() {
        rioRepository.setFirstTimeOpeningA101ArtiOnboarding(false)
    }
}
