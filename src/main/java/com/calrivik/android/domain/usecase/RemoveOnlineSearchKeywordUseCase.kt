/*
 * Removes one saved online search entry from the list stored under the given preferences key,
 * writes the shortened list back, and returns a fresh read of what is stored.
 */
package com.calrivik.android.domain.usecase

import androidx.datastore.preferences.core.Preferences
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class RemoveOnlineSearchKeywordUseCase @Inject constructor(
    private val rioRepository: RioRepository,
) {

    suspend operator fun invoke(
        keyword: String?,
        categoryId: String?,
        categoryValue: String?,
        preferences: Preferences.Key<String>,
    ): List<SearchInput> {
        // A keyword takes priority over a category: keyword "shoes" gives type 0 and id "shoes",
        // while a null keyword with categoryId "12" gives type 1 and id "12".
        val type = if (keyword != null) 0 else 1
        val idValue = keyword ?: categoryId
        val displayValue = keyword ?: categoryValue
        val list = rioRepository.getOnlineSearchKeywords(preferences).first().toMutableList()
        // When both keyword and categoryId are null, nothing is removed or written, and the stored
        // list comes back unchanged.
        idValue?.let {
            val removeIndex = list.indexOfFirst { keyword ->
                keyword.id.equals(idValue, true)
            }
            if (removeIndex != -1) list.removeAt(removeIndex)
            list.remove(SearchInput(type, idValue, displayValue.toString()))
            rioRepository.removeOnlineSearchKeyword(list, preferences)
        }
        return rioRepository.getOnlineSearchKeywords(preferences).first()
    }
}
