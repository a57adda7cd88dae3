/*
 * Turns the repository's home-screen flow into GetHomeState values that a caller can branch on,
 * emitting one state for each Resource it receives. Success yields the banner, slider and category
 * lists. Error keeps the throwable. Fail carries the friendly title and message taken from the
 * response body.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Banner
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.Slider
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetHomeUseCase @Inject constructor(private val rioRepository: RioRepository) {

    sealed class GetHomeState {
        class Success(
            val bannerList: List<Banner>,
            val sliderList: List<Slider>,
            val categoryList: List<Category>,
        ) : GetHomeState()

        /**
         * Holds the message field of the Resource.Error, which is passed through here as the
         * throwable and may be null.
         */
        class Error(val throwable: Throwable?) : GetHomeState()
        class Fail(val title: String? = null, val message: String?) : GetHomeState()
    }

    operator fun invoke(storeId: String, type: String): Flow<GetHomeState> = rioRepository
        .getHome(storeId = storeId, type = type)
        .map { value ->
            when (value) {
                is Resource.Success -> GetHomeState.Success(
                    value.data?.body?.banners ?: listOf(),
                    value.data?.body?.sliders ?: listOf(),
                    value.data?.body?.categories ?: listOf(),
                )
                is Resource.Error -> GetHomeState.Error(value.message)
                is Resource.Fail -> GetHomeState.Fail(
                    title = value.data?.body?.friendlyMessage?.title,
                    message = value.data?.body?.friendlyMessage?.message
                )
            }
        }
}
