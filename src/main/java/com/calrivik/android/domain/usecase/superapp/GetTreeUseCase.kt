/*
 * Turns the repository's category tree flow into page states for the caller and, on each emission,
 * stores the categories on this instance so other code can read them without collecting the flow
 * again.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import com.calrivik.android.domain.repository.CategoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetTreeUseCase @Inject constructor(
    private val categoryRepository: CategoryRepository
) {

    fun getLastCategories() = categoryRepository.getLastCategoryList()

    /** Categories of the last successful tree response; cleared on error or fail. */
    var categories: List<CategoryGetTree>? = null

    sealed class GetTreePageState {
        data class Fail(val title: String?, val message: String?) : GetTreePageState()
        data class Error(val throwable: Throwable?) : GetTreePageState()
        data class Success(val items: List<CategoryGetTree>?) : GetTreePageState()
    }

    /**
     * Nothing runs until the returned flow is collected, and categories then changes once per
     * emitted response, so reading it earlier gives the previous value or null.
     */
    operator fun invoke(): Flow<GetTreePageState> {
        return categoryRepository.getCategoryTree().map { response ->
            when (response) {
                is Resource.Fail -> {
                    categories = null
                    GetTreePageState.Fail(response.data?.body?.friendlyMessage?.title, response.data?.body?.friendlyMessage?.message)
                }

                is Resource.Error -> {
                    categories = null
                    GetTreePageState.Error(response.message)
                }

                is Resource.Success -> {
                    // A success whose body or categories list is null also leaves categories null,
                    // and Success then carries null items.
                    categories = response.data?.body?.categories
                    GetTreePageState.Success(response.data?.body?.categories)

                }
            }
        }
    }
}
