/*
 * Keeps app-wide session state in one singleton object. Plain vars hold login, navigation,
 * location and checkout values, and private MutableStateFlows behind read-only views let screens
 * observe the profile, addresses, favourites, orders, cart summary and several selections. The
 * main inbound path is assigning userPublicState or calling setUserPublicState: a server
 * public-state payload is split across the address, favourite, order, last-order-address and
 * profile flows. Cart changes go through setCartSummary, and reLaunchCartSummary forces a fresh
 * emission. clear, clearAddresses, clearCartSummary and clearInstallment each reset only their own
 * listed subset.
 */
package com.calrivik.android.data.util

import android.net.Uri

import cardtek.masterpass.data.MasterPassCard

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Banner
import com.calrivik.android.data.remote.model.output.Favorite
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.remote.model.output.Location
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.remote.model.output.PersonaDidAndSeance
import com.calrivik.android.data.remote.model.output.PreviousOrder
import com.calrivik.android.data.remote.model.output.SlotList
import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.remote.model.output.UserPublicStateOutput
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponsePayload
import com.calrivik.android.data.remote.model.output.superapp.KurbanDonationInfo
import com.calrivik.android.data.remote.model.output.superapp.KurbanSalesInfo
import com.calrivik.android.data.remote.model.output.superapp.UIInsuranceOffer
import com.calrivik.android.ui.datepicker.DateModel
import com.google.android.gms.tasks.Task
import com.selradex.rio.model.RioClientAuthStatus
import com.selradex.rio.model.RioUser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

object Session {
    var userId: String? = null
    var rioUser: RioUser? = null
    var LIVE_SUPPORT_URL: String = ""
    var ECOM_LIVE_SUPPORT_URL: String = ""
    var isLoggedIn: Boolean = false
    /**
     * The property isLoggedIn already compiles to a JVM getter named isLoggedIn(), so this
     * function needs a different JVM name to avoid a signature clash. Kotlin callers still write
     * isLoggedIn().
     */
    @JvmName("isLoggedInNow")
    fun isLoggedIn(): Boolean = isLoggedIn
    var dataStoreHelper: DataStoreHelper? = null
    /**
     * Alias of isSignInNavigateFromOnlineProfileScreen with no storage of its own. That Boolean
     * property already generates setSignInNavigateFromOnlineProfileScreen on the JVM, so this
     * setter is renamed.
     */
    var signInNavigateFromOnlineProfileScreen: Boolean
        get() = isSignInNavigateFromOnlineProfileScreen
        @JvmName("assignSignInNavigateFromOnlineProfileScreen")
        set(value) { isSignInNavigateFromOnlineProfileScreen = value }
    /**
     * Alias of isAddressSelectionFromHome. This setter and the function below both get distinct
     * JVM names because the underlying property already produces setAddressSelectionFromHome,
     * leaving three ways to write the same flag.
     */
    var addressSelectionFromHome: Boolean
        get() = isAddressSelectionFromHome
        @JvmName("assignAddressSelectionFromHome")
        set(value) { isAddressSelectionFromHome = value }
    @JvmName("assignAddressSelectionFromHomeFlag")
    fun setAddressSelectionFromHome(value: Boolean) { isAddressSelectionFromHome = value }
    var isNeedNavigateToHome: Boolean = false
    var selectedAddress: AddressOutput? = null
    /**
     * Starts as a fixed template with placeholder strings, "HOME", "INDIVIDUAL" and a fixed
     * Location. It is non-null, and clear() does not reset it.
     */
    var createdAddress: AddressOutput = AddressOutput(
        "",
        "HOME",
        "Ev",
        "",
        "Seçin",
        "Seçin",
        "Seçin",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "INDIVIDUAL",
        "",
        "",
        "",
        "",
        "",
        false,
        Location(41.015137, 28.97953, ""),
        false,
        true
    )
    var userRegister: Boolean = false
    var selectedBanner: Banner? = null
    var migratedPreviousOrderDetail: List<PreviousOrder>? = null
    var migratedAddress: AddressOutput? = null
    var hadiDynamicLink: String? = null
    var signUpToken: String? = null
    var productListSelectedItemIndex: Int = 0
    var electronicMailPermission: Boolean = false
    var phoneNumber: String? = null

    /**
     * Holds a Play Services Task rather than its result, so readers must wait for or check
     * completion before using the string.
     */
    var personaToken: Task<String>? = null
    var recommenderCode: String? = null
    /**
     * Starts as an empty instance rather than null.
     */
    var personaDidAndSeanceSession: PersonaDidAndSeance? = PersonaDidAndSeance()
    var isSignInFromOnlineOrders: Boolean = false
    var isSignInFromDashboard: Boolean = false
    var isSignInNavigateToOnlineProfileScreen: Boolean = false
    var isSignInNavigateFromOnlineProfileScreen: Boolean = false
    var isOnWithoutSignInClickedNavigation: Boolean = false
    var signInLaterIsActive: Boolean = false
    var firstTimeVerification: Boolean = false
    var showInAppRate: Boolean = false
    var isInAppNotification: Boolean = false
    var bubbleMessage: String? = null
    var productCategoryListFromDashboard: String? = null
    var currentFragmentProductList: Boolean? = null
    var tabBarPosition: Int = 0

    var hasHadiMembership: Boolean = false
    var nonMemberUserFromBasket: Boolean = false
    var nonMemberUserFromOrders: Boolean = false
    /**
     * Alias of isSignInFromOnlineOrders, with its setter renamed for the same JVM clash as the
     * aliases above.
     */
    var signInFromOnlineOrders: Boolean
        get() = isSignInFromOnlineOrders
        @JvmName("assignSignInFromOnlineOrders")
        set(value) { isSignInFromOnlineOrders = value }
    var isNonMemberUser: Boolean = false
    @JvmName("isNonMemberUserNow")
    fun isNonMemberUser(): Boolean = isNonMemberUser
    var nonMemberUserShouldNavigateToPayment: Boolean = false
    var lat: Double? = null
    var lng: Double? = null
    var latStore: Double? = null
    var lngStore: Double? = null
    var storeLat: Double? = null
    var storeLng: Double? = null
    var storeProductId: String? = null

    var slotList: List<SlotList>? = null

    //Address flow creation coming from ekstra selected address
    var isAddressCreationComingFromEkstra: Boolean = false


    var kapidaToExtraLocation: String? = null

    var campaignId: String? = null
    var firebaseAffiliation: String? = "example_general"
    var chkElectronicMail: Boolean = false

    var isAddressSelectionFromHome: Boolean = false

    var addressList: List<AddressOutput>?=null

    /**
     * A getter with no backing field, so each read builds a new address with id "-1" and every
     * other field null. It is used only as the starting value of the last-order-address flow.
     */
    private val initAddress: AddressOutput
        get() = AddressOutput(
            "-1",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )

    var checkContactsPermission: Boolean? = false

    var stockStoreForKapida: Boolean? = false
    
    var deeplink: Uri? = null

    /** Set when a link reaches the running app rather than starting it. */
    var inAppNotification: Boolean
        get() = isInAppNotification
        @JvmName("assignInAppNotification")
        set(value) { isInAppNotification = value }

    var serviceNotFound: Boolean = true

    /**
     * storeId reads and writes this flow, so observers of storeIdFlow see every change. StateFlow
     * already ignores equal values; the check in the setter only skips the redundant write.
     */
    private val _storeIdFlow = MutableStateFlow("")
    val storeIdFlow = _storeIdFlow.asStateFlow()
    var storeId: String
        get() = _storeIdFlow.value
        set(value) {
            if (_storeIdFlow.value != value) {
                _storeIdFlow.value = value
            }
        }

    var isDefaultStore = true
    var channel = "ECOM"

    /**
     * Resets identity, store, location, coupons, cart strings and the profile, address, favourite,
     * last-order-address, order and cart flows. Assigning storeId = "" emits on storeIdFlow unless
     * it was already empty. Fields not listed here keep their values, including phoneNumber,
     * deeplink, selectedCard, plusToken, rioStatusFlow and the navigation flags.
     */
    fun clear() {
        couponCode = null
        retirementCouponCode = null
        selectedAddress = null
        storeId = ""
        isDefaultStore = true
        userId = null
        rioUser = null
        isLoggedIn = false
        lat = null
        lng = null
        slotList = null
        _userProfileStateFlow.value = null
        _addressListStateFlow.value = null
        _favListStateFlow.value = null
        _lastOrderAddressStateFlow.value = null
        _activeOrdersStateFlow.value = null
        _cartSummaryStateFlow.value = null
        minCartTotalStr = null
        serviceFeeStr = null
    }

    var logoutOpAction : Boolean? = null

    /**
     * False when no profile has been loaded.
     */
    val isMigrate: Boolean
        get() = (userProfileStateFlow.value?.isMigrated ?: false)

    /**
     * Unlike clear(), this leaves login, store and cart state intact.
     */
    fun clearAddresses() {
        selectedAddress = null
        _addressListStateFlow.value = null
        _lastOrderAddressStateFlow.value = null
    }

    /**
     * A default Channel() has no buffer, and receiveAsFlow hands each value to only one collector.
     * send suspends until a collector takes it, which is why launchCartMessage sends inside a
     * launched coroutine. If that scope is cancelled first, the message is never delivered.
     */
    private val _cartMessage = Channel<GetCartSummaryOutput?>()
    val cartMessage = _cartMessage.receiveAsFlow()
    fun launchCartMessage(scope: CoroutineScope, output: GetCartSummaryOutput?) {
        scope.launch {
            _cartMessage.send(output)
        }
    }

    /**
     * Has no replay or buffer. emit waits for current subscribers, and a value emitted with no
     * subscriber is lost.
     */
    private val _refreshAdvancedCart = MutableSharedFlow<Boolean?>()
    val refreshAdvancedCart: SharedFlow<Boolean?> = _refreshAdvancedCart
    fun setRefreshAdvancedCart(scope: CoroutineScope, value: Boolean?) {
        scope.launch {
            _refreshAdvancedCart.emit(value)
        }
    }

    private val _userProfileStateFlow = MutableStateFlow<UserProfile?>(null)
    val userProfileStateFlow = _userProfileStateFlow.asStateFlow()
    /**
     * Missing parts become empty strings around a fixed space. No profile yields " ", and
     * firstName "Ada" with a null lastName yields "Ada ".
     */
    val fullName get() = "${userProfileStateFlow.value?.firstName ?: ""} ${userProfileStateFlow.value?.lastName ?: ""}"
    val msisdn get() = userProfileStateFlow.value?.msisdn ?: ""
    val isEmailValid get() = userProfileStateFlow.value?.isEmailValid ?: false

    private val _addressListStateFlow = MutableStateFlow<List<AddressOutput>?>(null)
    val addressListStateFlow = _addressListStateFlow.asStateFlow()
    fun setAddressListStateFlow(addressList: List<AddressOutput>?) {
        _addressListStateFlow.value = addressList
    }

    /**
     * Removes every entry whose addressId matches. A null list stays null, and selectedAddress is
     * not touched.
     */
    fun deleteAddress(addressToDelete: AddressOutput) {
        _addressListStateFlow.value = _addressListStateFlow.value?.filter {
            it.addressId != addressToDelete.addressId
        }
    }

    private val _favListStateFlow = MutableStateFlow<List<Favorite>?>(null)
    val favListStateFlow = _favListStateFlow.asStateFlow()
    var couponCode: String? = null
    var retirementCouponCode: String? = null
    var couponPrice : Double? = null

    private val _activeOrdersStateFlow = MutableStateFlow<List<Order>?>(null)
    val activeOrderStateFlow = _activeOrdersStateFlow.asStateFlow()

    /**
     * Starts with the initAddress sentinel rather than null. clear() and clearAddresses() later
     * set it to null, not back to the sentinel.
     */
    private val _lastOrderAddressStateFlow = MutableStateFlow<AddressOutput?>(initAddress)
    val lastOrderAddressStateFlow = _lastOrderAddressStateFlow.asStateFlow()

    private val _rioStatusFlow = MutableStateFlow<RioClientAuthStatus?>(null)
    val rioStatusFlow = _rioStatusFlow.asStateFlow()
    val authStatusValue: RioClientAuthStatus? get() = _rioStatusFlow.value
    fun setAuthStatus(it: RioClientAuthStatus) {
        _rioStatusFlow.value = it
    }

    private val _cartSummaryStateFlow = MutableStateFlow<GetCartSummaryOutput?>(null)
    val cartSummaryStateFlow = _cartSummaryStateFlow.asStateFlow()
    /**
     * Copies the profile fields of the public-state payload into a UserProfile.
     */
    private fun getUserProfile(value: UserPublicStateOutput) = UserProfile(
        firstName = value.firstName,
        lastName = value.lastName,
        msisdn = value.msisdn,
        email = value.email,
        birthdate = value.birthdate,
        gender = value.gender,
        permissions = value.permissions,
        isEmailValid = value.isEmailValid,
        isMigrated = value.isMigrated
    )

    /**
     * Stores the raw payload, then distributes it to the flows through setUserPublicState.
     */
    var userPublicState: UserPublicStateOutput? = null
        @JvmName("assignUserPublicState")
        set(value) {
            field = value
            setUserPublicState(value)
        }

    /**
     * Each flow is written only when its current value differs from what the payload gives. A null
     * payload clears the address, favourite, order and last-order-address flows but leaves the
     * profile flow as it was.
     */
    fun setUserPublicState(value: UserPublicStateOutput?) {
        value?.let {
            if (addressListStateFlow.value != it.addresses) {
                val migratedAddresses = it.migratedAddresses ?: arrayListOf()
                // Marks the payload's migrated address objects in place, so the caller's payload
                // is changed too.
                migratedAddresses.forEach { address -> address.isMigrated = true }
                // Inactive addresses are dropped; a missing flag counts as active
                _addressListStateFlow.value = ((it.addresses ?: arrayListOf()) + migratedAddresses)
                    .filter { address -> address.isActive ?: true }
            }
            // Null favorites or orders in a non-null payload become empty lists, not null.
            if (favListStateFlow.value != it.favorites) {
                _favListStateFlow.value = it.favorites ?: arrayListOf()
            }
            if (activeOrderStateFlow.value != it.orders) {
                _activeOrdersStateFlow.value = it.orders ?: arrayListOf()
            }
            if (lastOrderAddressStateFlow.value != it.lastOrderAddress) {
                // Copied as is, so a payload without a last order address sets the flow to null.
                _lastOrderAddressStateFlow.value = it.lastOrderAddress
            }
            // The profile is rebuilt on every call and is only published when != reports a change.
            val userProfile = getUserProfile(it)
            if (userProfileStateFlow.value != userProfile) {
                _userProfileStateFlow.value = userProfile
            }
        } ?: run {
            _addressListStateFlow.value = null
            _favListStateFlow.value = null
            _activeOrdersStateFlow.value = null
            _lastOrderAddressStateFlow.value = null
        }
    }

    /**
     * Installment fields filled during checkout and reset together by clearInstallment.
     */
    var maskedCardNo: String? = null
    var installmentCount: Int? = null
    var perInstallmentPriceStr: String? = null
    var minCartTotalStr: String? = null
    var serviceFeeStr: String? = null
    fun setCartSummary(cartSummary: GetCartSummaryOutput?) {
        _cartSummaryStateFlow.value = cartSummary
    }
    /**
     * Works on a shallow copy() of the current summary. With no summary, the copy is null and the
     * flow stays null. Example: isFail false becomes true, and code and friendlyMessage are
     * replaced by the arguments, including null.
     */
    fun reLaunchCartSummary(
        code: Int? = null,
        friendlyMessage : FriendlyMessage? = null
    ) {
        val copyCartSummary = cartSummaryStateFlow.value?.copy()
        // Flipping isFail makes the copy differ from the current value, so the state flow emits again
        copyCartSummary?.isFail = copyCartSummary?.isFail?.not() ?: false
        copyCartSummary?.code = code
        copyCartSummary?.friendlyMessage = friendlyMessage
        _cartSummaryStateFlow.value = copyCartSummary
    }

    /**
     * Same as the overload above, but friendlyMessage keeps the value copied from the current
     * summary.
     */
    fun reLaunchCartSummary(code: Int? = null) {
        val copyCartSummary = cartSummaryStateFlow.value?.copy()
        copyCartSummary?.isFail = copyCartSummary?.isFail?.not() ?: false
        copyCartSummary?.code = code
        _cartSummaryStateFlow.value = copyCartSummary
    }

    fun clearInstallment() {
        maskedCardNo = null
        installmentCount = null
        perInstallmentPriceStr = null
    }

    /**
     * Drops both coupon codes and the installment fields, then empties the cart flow. couponPrice,
     * minCartTotalStr and serviceFeeStr are left alone.
     */
    fun clearCartSummary() {
        couponCode = null
        retirementCouponCode = null
        clearInstallment()
        _cartSummaryStateFlow.value = null
    }

    /**
     * True only when the list holds exactly one address; false for a null list.
     */
    val isLastAddress get() = (addressListStateFlow.value?.size ?: 0) == 1
    fun hasAddress() = (addressListStateFlow.value?.size ?: 0) > 0
    /** An address is saved and the one picked has its location. */
    fun hasAddressWithLocationAndDPI() = hasAddress() && selectedAddress?.location?.lat != null

    /**
     * Selections below are each a private flow paired with a read-only view and a setter that
     * overwrites the value.
     */
    private val _selectedCard = MutableStateFlow<MasterPassCard?>(null)
    val selectedCard = _selectedCard.asStateFlow()
    fun setCard(masterPassCard: MasterPassCard?) {
        _selectedCard.value = masterPassCard
    }

    private val _selectedApp = MutableStateFlow<String?>(null)
    val selectedApp = _selectedApp.asStateFlow()
    fun setSelectedApp(app: String) {
        _selectedApp.value = app
    }

    /**
     * Null means not yet set, distinct from true and false.
     */
    private val _registerFlow = MutableStateFlow<Boolean?>(null)
    val registerFlow = _registerFlow.asStateFlow()
    fun setRegisterFlow(it : Boolean) {
       _registerFlow.value = it
    }

    private val _userIdFlow = MutableStateFlow(false)
    val userIdFlow = _userIdFlow.asStateFlow()
    fun setUserIdFlow(it : Boolean) {
        _userIdFlow.value = it
    }

    private val _selectedBirthDayFlow = MutableStateFlow<DateModel?>(null)
    val selectedBirthDayFlow = _selectedBirthDayFlow.asStateFlow()
    fun setSelectedBirthDay(it : DateModel?) {
        _selectedBirthDayFlow.value = it
    }

    private val _onlineSelectedAddress = MutableStateFlow("")
    val onlineSelectedAddress = _onlineSelectedAddress.asStateFlow()

    private val _reasonKeyValueFlow = MutableStateFlow<String?>(null)
    val reasonKeyValueFlow = _reasonKeyValueFlow.asStateFlow()
    fun setReasonKeyValueFlow(it : String) {
        _reasonKeyValueFlow.value = it
    }

    /**
     * Logs the id under a fixed Timber tag. The update lambda ignores the previous value, so this
     * acts as a plain set.
     */
    fun setOnlineAddress(addressId: String) {
        Timber.tag("onlineCheckout_route").i("set online address $addressId")
        _onlineSelectedAddress.update { addressId }
    }

    private val _plusToken = MutableStateFlow<PlusTokenResponsePayload?>(null)
    val plusToken = _plusToken.asStateFlow()
    fun setPlusToken(plusTokenResponse: PlusTokenResponsePayload?) {
        _plusToken.value = plusTokenResponse
    }

    private val _valueFlow = MutableStateFlow<String?>(null)
    val valueFlow = _valueFlow.asStateFlow()
    fun setValueFlow(it : String) {
        _valueFlow.value = it
    }

    /**
     * Resets valueFlow to null, the only way back to null, since setValueFlow takes a non-null
     * String.
     */
    fun valueClear(){
        _valueFlow.value = null
    }

    var deviceId: String? = null
    var kurbanDonationInfo: KurbanDonationInfo? = null
    var kurbanSalesInfo: KurbanSalesInfo? = null
    /**
     * Starts as an empty mutable list and is never reset by clear().
     */
    var insuranceOffers : List<UIInsuranceOffer> = arrayListOf()
    var kurbanDonationOrganizationName: String? = null
    var brochureProgressForDashboardDeeplink = false
}
