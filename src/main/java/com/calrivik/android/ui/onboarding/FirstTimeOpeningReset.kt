/*
 * Clears the repository's first-time-opening flag by setting it to false.
 */
package com.calrivik.android.ui.onboarding

import com.calrivik.android.domain.repository.RioRepository

class FirstTimeOpeningReset(private val repository: RioRepository) {
    suspend operator fun invoke() = repository.setIsFirstTimeOpening(false)
}
