/*
 * Passes the given preferences key to the repository, which clears the online search keywords
 * stored under that key.
 */
package com.calrivik.android.domain.usecase

import androidx.datastore.preferences.core.Preferences
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject

class ClearOnlineSearchKeywordUseCase  @Inject constructor(
    private val rioRepository: RioRepository
) {
    suspend operator fun invoke(preferences: Preferences.Key<String>) {
        rioRepository.clearOnlineSearchKeywords(preferences)
    }
}
