/*
 * Turns the dashboard stream from RioRepository into promotion-banner states for the screens that
 * collect it. invoke opens a callbackFlow, collects getDashboard() inside it and maps each
 * Resource case to a PromotionBannerState, sent with trySend. On success it takes the dashboard
 * body's first PromotionComponent and converts its entries to PromotionItemBanner values in
 * immutable lists. The nested sealed class is the only output type, so collectors handle three
 * cases.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.PromotionComponent
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class GetPromotionBannerUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    /**
     * Each dashboard resource yields at most one state, and the flow stays open after the
     * dashboard stream completes, until its collector stops.
     */
    operator fun invoke(): Flow<PromotionBannerState> = callbackFlow {
        rioRepository.getDashboard().collect { resource ->
            when (resource) {
                is Resource.Error -> {
                    // The Error state carries resource.message typed as a nullable Throwable, not
                    // as display text.
                    trySend(PromotionBannerState.Error(resource.message))
                }

                is Resource.Fail -> {
                    // A null anywhere along data.body.friendlyMessage gives a null title and
                    // message, so Fail(null, null) is still sent.
                    val title = resource.data?.body?.friendlyMessage?.title
                    val message = resource.data?.body?.friendlyMessage?.message
                    trySend(PromotionBannerState.Fail(title, message))
                }

                is Resource.Success -> {
                    val data = resource.data
                    // When body or its items are null, nothing is sent for this resource; a
                    // non-null list without a PromotionComponent sends Success with an empty list.
                    data?.body?.items?.let {
                        // Only the first PromotionComponent counts; any later ones are ignored.
                        val promotionPack =
                            it.filterIsInstance<PromotionComponent>().firstOrNull()

                        // A null entry still becomes a banner, with empty strings and null items
                        // and chipName.
                        val list = promotionPack?.items?.map {
                            // Missing fields become empty strings. chipName stays null when
                            // the nested items are null or empty; otherwise it is the first nested
                            // item's promotionName, or "" if that is null.
                            PromotionItemBanner(
                                imageUrl = it?.imageUrl ?: "",
                                id = it?.id ?: "",
                                displayName = it?.displayName ?: "",
                                type = it?.type ?: "",
                                url = it?.imageUrl ?: "",
                                items = it?.items?.toImmutableList(),
                                redirectUrl = it?.redirectUrl ?: "",
                                deeplinkUrl = it?.deeplinkUrl ?: "",
                                title = it?.title ?: "",
                                chipName = (if (it?.items.isNullOrEmpty()) null else it?.items?.map { it.promotionName }
                                    ?.first().orEmpty())
                            )
                        }

                        trySend(
                            PromotionBannerState.Success(
                                list.orEmpty().toImmutableList()
                            )
                        )
                    }

                }
            }
        }
        // The producer scope is cancelled once the channel closes.
        awaitClose { cancel() }
    }

    sealed class PromotionBannerState {
        data class Success(
            val promotionList: ImmutableList<PromotionItemBanner> = persistentListOf()
        ) : PromotionBannerState()

        data class Fail(val title: String?, val message: String?) : PromotionBannerState()
        data class Error(val throwable: Throwable?) : PromotionBannerState()
    }
}
