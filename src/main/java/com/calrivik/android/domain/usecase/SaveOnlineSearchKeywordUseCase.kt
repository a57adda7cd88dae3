/*
 * Records one search at the end of the recent-search list kept under the given preferences key.
 * The work runs only once the returned flow is collected. It reads the stored list once, removes
 * any matching entry and appends the new one. It then trims the list to the newest five and writes
 * it back through the repository.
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

class SaveOnlineSearchKeywordUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    operator fun invoke(
        keyword: String?,
        categoryId: String?,
        categoryValue: String?,
        preferences: Preferences.Key<String>
    ): Flow<SaveOnlineSearchKeywordState> =
        callbackFlow<SaveOnlineSearchKeywordState> {


            // 0 for a keyword search, 1 for a category search
            val type =
                if (keyword != null) 0 else 1

            // With both a keyword and a category set, the keyword wins, so the entry is a keyword
            // search.
            val id = keyword ?: categoryId

            val name = keyword ?: categoryValue

            val currentList = rioRepository.getOnlineSearchKeywords(preferences).first().toMutableList()


            // If both keyword and categoryId are null, nothing is written.
            if (id != null) {

                // Matching ignores case, so "Shoes" replaces an earlier "shoes" and then moves to
                // the end.
                val index = currentList.indexOfFirst { it.id.equals(id, ignoreCase = true) }
                if (index != -1) {
                    currentList.removeAt(index)
                }


                currentList.add(
                    SearchInput(
                        type,
                        id,
                        name.toString()
                    )
                )

                // keep only the five most recent entries
                val finalList =
                    if (currentList.size > 5) currentList.subList(
                        currentList.size - 5,
                        currentList.size
                    ) else currentList

                // The list is saved oldest first: six entries after the add give subList(1, 6),
                // which drops index 0.
                rioRepository.saveOnlineSearchKeywords(finalList, preferences)
            }

            // awaitClose keeps the flow open after the write until the collector cancels it.
            awaitClose { cancel() }
        }

    sealed class SaveOnlineSearchKeywordState
}
