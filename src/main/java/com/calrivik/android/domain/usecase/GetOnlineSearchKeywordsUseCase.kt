/*
 * Reads the search keywords stored under a caller-chosen preferences key from the repository once,
 * and maps that snapshot to a state: NoKeyword for an empty list, and GetOnlineSearchHistory with
 * the list otherwise. Because the key is a parameter, one instance can read the list under any
 * key.
 */
package com.calrivik.android.domain.usecase

import androidx.datastore.preferences.core.Preferences
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class GetOnlineSearchKeywordsUseCase @Inject constructor(private val rioRepository: RioRepository) {
    // Emits the stored keywords once, then keeps the flow open until it is closed
    operator fun invoke(preferences: Preferences.Key<String>): Flow<GetOnlineSearchKeywordsState> = callbackFlow {
        // Only the first value of the repository flow is read, so later updates to the key are not
        // emitted.
        when (val list = rioRepository.getOnlineSearchKeywords(preferences).first()) {
            emptyList<SearchInput>() -> trySend(GetOnlineSearchKeywordsState.NoKeyword)
            else -> trySend(
                GetOnlineSearchKeywordsState.GetOnlineSearchHistory(
                    list
                )
            )
        }

        // awaitClose suspends until the collector cancels or the channel closes; callbackFlow
        // throws if the block returns without it.
        awaitClose { cancel() }
    }

    sealed class GetOnlineSearchKeywordsState {
        /**
         * As a data class, two states holding equal lists compare equal.
         */
        data class GetOnlineSearchHistory(val searchHistoryList: List<SearchInput>) :
            GetOnlineSearchKeywordsState()

        data object NoKeyword : GetOnlineSearchKeywordsState()
    }
}
