package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import com.calrivik.android.domain.repository.CategoryRepository
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Categories taxonomy: thin facade over [RioRepository.getTree]. Holds the category list of
 * the last response in memory; it is cleared when the request errors or fails.
 */
class CategoryRepositoryImpl @Inject constructor(
    private val rioRepository: RioRepository,
) : CategoryRepository {

    var categories: List<CategoryGetTree>? = null

    /**
     * The cache is written only as emissions are collected; building this flow without collecting
     * it leaves categories unchanged.
     */
    override fun getCategoryTree(): Flow<Resource<RioResponse<GetTreeOutput>>> =
        rioRepository.getTree().map { res ->
            when (res) {
                is Resource.Error, is Resource.Fail -> categories = null
                is Resource.Success -> categories = res.data?.body?.categories
            }
            // A Success whose data or body is null also clears the list. The response is passed on
            // unchanged.
            res
        }

    override fun getLastCategoryList(): List<CategoryGetTree>? = categories
}
