/*
 * Keeps the general recent-search list, with no preferences key, in the same way as the online
 * variant. Collecting the flow reads the list once and drops any entry whose id matches the new
 * one. It then appends the new entry, keeps the newest five and saves the result.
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

class SaveSearchKeywordUseCase @Inject constructor(
    val rioRepository: RioRepository
) {

    operator fun invoke(
        keyword: String?,
        categoryId: String?,
        categoryValue: String?
    ): Flow<SaveSearchKeywordState> =
        callbackFlow<SaveSearchKeywordState> {


            // 0 for a keyword search, 1 for a category search
            val type =
                if (keyword != null) 0 else 1

            // The id is the keyword when one is given; otherwise it is the category id.
            val id = keyword ?: categoryId

            val name = keyword ?: categoryValue


            val currentList = rioRepository.getOldSearchKeywords().first().toMutableList()


            // A null id means neither a keyword nor a category id was given, so the stored list
            // stays as it is.
            if (id != null) {

                // The match ignores case, so a repeated search is moved to the end rather than
                // stored twice.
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

                // For example, five stored entries plus one new one leave the oldest out.
                rioRepository.saveOldSearchKeywords(finalList)
            }

            // The collector ends the flow by cancelling it.
            awaitClose { cancel() }
        }

    sealed class SaveSearchKeywordState
}
