/*
 * Reads the old search keywords from the repository one time and maps that snapshot to a state:
 * NoKeyword for an empty list, and GetList carrying the list otherwise. Later changes in the
 * repository flow are never emitted.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class GetOldSearchKeywordsUseCase @Inject constructor(val rioRepository: RioRepository) {
    // Emits the stored keywords once, then keeps the flow open until it is closed
    operator fun invoke(): Flow<GetOldSearchKeywordsState> = callbackFlow {
        // first() suspends until the repository flow yields a value, then stops collecting it.
        when (val list = rioRepository.getOldSearchKeywords().first()) {
            // The match uses List equality, so any empty list selects NoKeyword; a stored [a, b]
            // goes to GetList([a, b]).
            emptyList<SearchInput>() -> trySend(GetOldSearchKeywordsState.NoKeyword)
            else -> trySend(
                GetOldSearchKeywordsState.GetList(
                    list
                )
            )
        }

        awaitClose { cancel() }
    }

    sealed class GetOldSearchKeywordsState {
        /**
         * GetList is a plain class, so two instances holding equal lists are not equal.
         */
        class GetList(val list: List<SearchInput>) : GetOldSearchKeywordsState()

        data object NoKeyword : GetOldSearchKeywordsState()
    }
}
