/*
 * Contract for loading the category tree as a Flow of Resource-wrapped responses, plus a
 * synchronous getter for the last category list that may return null.
 */
package com.calrivik.android.domain.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {

    fun getCategoryTree(): Flow<Resource<RioResponse<GetTreeOutput>>>

    fun getLastCategoryList(): List<CategoryGetTree>?

}
