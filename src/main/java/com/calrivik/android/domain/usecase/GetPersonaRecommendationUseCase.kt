/*
 * Turns the repository's recommendation stream for one recommender into UI states, choosing the
 * online or in-store identity from the session by the isFromOnline flag. Each Success resource's
 * html is read three ways: as markup for a banner image and link (only for the listed recommender
 * codes), as JSON for a background image, and as markup for a first-anchor deeplink. Errors and
 * failures both collapse into a Fail state carrying only the message text.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PersonaBackgroundImage
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.toProductList
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import javax.inject.Inject

class GetPersonaRecommendationUseCase @Inject constructor(
    private val personaRepository: PersonaRepository
) {
    /**
     * Both the did and the shopId follow isFromOnline, so they always come from the same channel;
     * a missing session gives a null did.
     */
    operator fun invoke(
        itemId: String? = null,
        categoryId: String? = null,
        searchQuery: String? = null,
        recommenderCode: String,
        isFromOnline: Boolean = true,
        location: String? = null
    ) : Flow<PersonaRecommendationState> = personaRepository.getProductRecommendation(
        did = if (isFromOnline) Session.personaDidAndSeanceSession?.onlineDid else Session.personaDidAndSeanceSession?.kapidaDid,
        shopId = if (isFromOnline) "PERSONA_ONLINE_ID_PLACEHOLDER" else "PERSONA_KAPIDA_ID_PLACEHOLDER",
        itemId = itemId,
        categoryId = categoryId,
        searchQuery = searchQuery,
        recommenderCode = recommenderCode,
        location = location
    ).let { // resources
        // The wrapper is cold: each collect starts a new collection of the repository flow and
        // emits one state per resource it handles.
        object : Flow<PersonaRecommendationState> {
            override suspend fun collect(collector: FlowCollector<PersonaRecommendationState>) {
                it.collect { resource ->

                    when (resource) {
                        is Resource.Error -> collector.emit(PersonaRecommendationState.Fail(message = resource.message?.message))
                        is Resource.Fail -> collector.emit(PersonaRecommendationState.Fail(message = resource.message?.message))
                        is Resource.Success -> {

                            var title:String? = null
                            var bannerImage: String? = null
                            var bannerUrl: String? = null
                            // Banner recommenders carry a linked image in their html
                            if (recommenderCode in listOf("3ce019ae51bedd4abf63be4d8fbd27f3", "46e08c3f2f86c5583a954775e1337637",
                                    "16defca0e67ac39f7214c3b5fd52ab85"  ,"4dad24afc8283ce05eb9de54d0b09445",
                                    "2b97bbedb012fe9e44f671078d368c12","b8f1fbf7f0a33eec99fd597bdfcce51f",
                                    "51d3d599d558a1140bbff5fe6d8d49dd","15d1b84c482ace89edaad925029019db",
                                    "eed74b35d1e9bcba1a8894c7267bec35","c2b07fb37a8688aa9ddf456551edb3fa" )) {
                                // A null html is parsed as an empty document, so both banner
                                // fields stay null.
                                val document: Document = Jsoup.parse(resource.data?.html ?:"")
                                val aLinkElement = document.select("a[href]").first()
                                // This takes the first image inside any linked anchor, which need
                                // not be the anchor picked on the line above.
                                val imgElement = document.select("a[href] img").first()
                                val imageSrc = imgElement?.attr("src")
                                val imageUrl = aLinkElement?.attr("href")
                                bannerImage = imageSrc
                                bannerUrl = imageUrl
                            }

                            // The recommender code is passed into every mapped product, and a null
                            // recommends list is handed straight to the mapper.
                            val recommendationProducts: List<Product> =
                                resource.data?.recommends.toProductList(recommendedCode = recommenderCode)
                            title = resource.data?.title

                            val html = resource.data?.html
                            // The same html field is tried as JSON. Markup that Gson cannot parse
                            // throws and is caught here, leaving productImage null.
                            val personaBackgroundImage =  try{
                                Gson().fromJson(html ?: "", PersonaBackgroundImage::class.java)
                            }catch(ex: Exception){
                                null
                            }

                            val productImage = personaBackgroundImage?.backgroundImage

                            // Unlike the banner step, this runs for every recommender and takes
                            // the first anchor even if it has no href.
                            val deeplink = Jsoup.parse(resource.data?.html ?: "").select("a").first()?.attr("href")

                            collector.emit(
                                PersonaRecommendationState.Success(
                                    recommendationProducts = recommendationProducts,
                                    title = title,
                                    productImage = productImage,
                                    bannerImage = bannerImage,
                                    bannerUrl = bannerUrl,
                                    deeplink = deeplink
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Success and Fail are the only states, so a when over them needs no else branch.
     */
    sealed class PersonaRecommendationState {
        data class Success(
            val recommendationProducts: List<Product>,
            val title: String? = null,
            val productImage: String? = null,
            val bannerImage: String? = null,
            val bannerUrl: String? = null,
            val deeplink: String? = null
        ) : PersonaRecommendationState()

        /**
         * The message may be null when the resource carried no message object.
         */
        data class Fail(
            val message: String?,
        ) : PersonaRecommendationState()
    }

}
