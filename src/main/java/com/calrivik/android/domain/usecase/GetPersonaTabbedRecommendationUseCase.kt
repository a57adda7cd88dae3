/*
 * Fetches persona product recommendations for one or more recommender codes and merges them into a
 * single result. The invoke function opens a callbackFlow and collects the repository flow for
 * each code in turn. Successful responses build up either a LandingItem of brand items (online) or
 * a list of tabbed product slots (delivery). One Success is sent after the last code, while errors
 * are sent as Fail as they arrive.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PersonaSlotTabbed
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.toLandingBrandedItems
import com.calrivik.android.data.remote.model.output.toProductList
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

class GetPersonaTabbedRecommendationUseCase @Inject constructor(
    private val personaRepository: PersonaRepository,
) {
    /**
     * Chooses the online or delivery device id from the session, plus the matching agent id, by
     * isFromOnline. If the session is null the id passed is null.
     */
    private fun getPersonaRecommendation(
        recommenderCode: String,
        isFromOnline: Boolean,
        location: String? = null,
    ) = personaRepository.getProductRecommendation(
        if (isFromOnline) Session.personaDidAndSeanceSession?.onlineDid else Session.personaDidAndSeanceSession?.kapidaDid,
        if (isFromOnline) "YOUR_ONLINE_AGENT_ID" else "YOUR_DELIVERY_AGENT_ID",
        null,
        null,
        null,
        recommenderCode,
        location,
    )

    /**
     * Because the vararg follows a defaulted parameter, callers who omit isFromOnline must pass
     * recommenderCode by name.
     */
    operator fun invoke(
        isFromOnline: Boolean = true,
        vararg recommenderCode: String,
    ): Flow<PersonaRecommendationState> =
        callbackFlow {
            try {
                // Starts with empty strings and no brand items; each online Success appends to
                // brandItems.
                var result =
                    LandingItem(
                        title = "",
                        type = "",
                        itemId = "",
                        id = "",
                        entryId = "",
                        brandItems = emptyList(),
                        displayName = null,
                        isSlider = false,
                    )

                // Delivery-path accumulator; each Success appends one PersonaSlotTabbed.
                var productList: List<PersonaSlotTabbed>? = emptyList()
                // Empty codes are skipped. If the last code is empty, the last-index check below
                // never matches and no Success is sent.
                recommenderCode.forEachIndexed { index, code ->
                    if (code.isEmpty()) return@forEachIndexed

                    // collectLatest suspends until this repository flow completes, so the codes
                    // are fetched one after another.
                    getPersonaRecommendation(code, isFromOnline)
                        .collectLatest { response ->
                            when (response) {
                                is Resource.Error -> {
                                    // The loop goes on to the next code after a failure, so a
                                    // Success may still follow.
                                    trySend(PersonaRecommendationState.Fail(response.message?.message))
                                }

                                is Resource.Fail -> {
                                    // Same handling as Error: only the message text is forwarded.
                                    trySend(PersonaRecommendationState.Fail(response.message?.message))
                                }

                                is Resource.Success -> {
                                    if (isFromOnline) {
                                        result =
                                            result.copy(
                                                brandItems =
                                                result.brandItems +
                                                        response.data?.recommends.toLandingBrandedItems(
                                                            response.data?.title ?: "",
                                                            code,
                                                        ),
                                            )

                                        // Only the last code's response sends the result. For
                                        // example, if code "a" gives 3 brand items and code "b"
                                        // gives 1 with empty landingProducts, the filter keeps
                                        // only a's 3.
                                        if (index == recommenderCode.size - 1) {
                                            result =
                                                result.copy(
                                                    brandItems =
                                                    result.brandItems.filter { !it.landingProducts.isNullOrEmpty() },
                                                )
                                            trySend(PersonaRecommendationState.Success(result))
                                        }
                                    } else {
                                        productList =
                                            productList?.plus(
                                                PersonaSlotTabbed(
                                                    response.data?.title,
                                                    response.data?.recommends.toProductList(
                                                        code,
                                                    ),
                                                ),
                                            )
                                        // Same last-index rule as the online branch: slots whose
                                        // recommends is null or empty are dropped before sending.
                                        if (index == recommenderCode.size - 1) {
                                            productList =
                                                productList?.filter { !it.recommends.isNullOrEmpty() }
                                            trySend(PersonaRecommendationState.Success(productList = productList))
                                        }
                                    }
                                }
                            }
                        }
                }
            } catch (e: Exception) {
                // Any exception stops the remaining codes and sends a single Fail.
                trySend(PersonaRecommendationState.Fail(e.message))
            }
            // Keeps the flow open after the loop until the collector cancels; nothing more is
            // sent.
            awaitClose { cancel() }
        }

    /**
     * The online path fills Success.tabbedProducts and the delivery path fills
     * Success.productList, so the other field stays null.
     */
    sealed class PersonaRecommendationState {
        data class Fail(val message: String?) : PersonaRecommendationState()
        data class Success(
            val tabbedProducts: LandingItem? = null,
            val productList: List<PersonaSlotTabbed>? = null,
        ) : PersonaRecommendationState()
    }
}
