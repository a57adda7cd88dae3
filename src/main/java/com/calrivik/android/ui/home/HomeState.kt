package com.calrivik.android.ui.home

import com.calrivik.android.data.remote.model.output.Address
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Banner
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.FriendlyMessagesHome
import com.calrivik.android.data.remote.model.output.ItemWebHome
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.remote.model.output.PersonaSlotTabbed
import com.calrivik.android.data.remote.model.output.Slider
import com.calrivik.android.domain.model.HomeRecommendation
import com.calrivik.android.ui.base.State

/**
 * Represents the UI state for the Home screen.
 *
 * This data class holds all state variables required to render the home screen,
 * including loading status, content data lists, user-specific details, and UI selections.
 */
data class HomeState(
    /** Indicates whether data is being loaded. */
    val isLoading: Boolean = false,
    /** Stores the currently selected channel. */
    val selectedChannel: String? = null,
    /** Message to show in the UI bubble. */
    val bubbleMessage: String? = null,
    /** Currently selected address. */
    val selectedAddress: AddressOutput? = null,
    /** Orders of the user that are still active. */
    val activeOrders: List<Order>? = null,

    /** Selected delivery date. */
    val date: String? = null,
    /** Short form of the selected date. */
    val selectedDateShort: String? = null,
    /** Selected delivery hour. */
    val hour: String? = null,

    /** List of promotional banners. */
    val bannerList: List<Banner> = ArrayList(),
    /** List of categories. */
    val categoryList: List<Category> = ArrayList(),
    /** Main carousel slider items. */
    val sliderList: List<Slider> = ArrayList(),

    /** Indicates whether the currently displayed location is the default address. */
    val isDefault: Boolean = true,
    /** The currently active address details to show. */
    val address: Address? = null,
    /** List of the user's delivery addresses. */
    val addressList: List<AddressOutput>? = null,
    /** Products shown on the home screen. */
    val productList: List<ItemWebHome>? = null,
    /** Basket quantities keyed by product. */
    val basketMap: HashMap<String, Int>? = null,

    val friendlyMessagesHomeSlot: FriendlyMessagesHome? = null,

    /** Personalized products per slot. */
    val personaRecommendations: Map<String, List<PersonaSlotTabbed>>? = null,

    /** Request status per personalization slot. */
    val personaRequestStatus: Map<String, Boolean>? = null,

    // --- Personalization Recommendation Responses ---
    val dontMissHomeRecommendation: HomeRecommendation? = null,
    val weeklyHighlightsHomeRecommendation: HomeRecommendation? = null,
    val overThan10HomeRecommendation: HomeRecommendation? = null,
    val buyMorePayLessHomeRecommendation: HomeRecommendation? = null

) : State
