package com.calrivik.android.data.repository

import android.os.Build
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddCourierNoteOutput
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.AddressOutputDataStoreModel
import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.calrivik.android.data.remote.model.output.BasicCartSummaryOutput
import com.calrivik.android.data.remote.model.output.BillingFailPayments
import com.calrivik.android.data.remote.model.output.BillingFailPaymentsRequest
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutputInsurance
import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.calrivik.android.data.remote.model.output.CheckPlusPointBalanceOutput
import com.calrivik.android.data.remote.model.output.ClearBasketOutput
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.calrivik.android.data.remote.model.output.CommitPaymentOutput
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.calrivik.android.data.remote.model.output.EOrderOutput
import com.calrivik.android.data.remote.model.output.FAQOutput
import com.calrivik.android.data.remote.model.output.FAQOutputDto
import com.calrivik.android.data.remote.model.output.Favorite
import com.calrivik.android.data.remote.model.output.FindAddressOutput
import com.calrivik.android.data.remote.model.output.GeneralInfoResponse
import com.calrivik.android.data.remote.model.output.GeoCodeOutput
import com.calrivik.android.data.remote.model.output.GetAboutUsOutput
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.calrivik.android.data.remote.model.output.GetCouponsOutput
import com.calrivik.android.data.remote.model.output.GetDWHOrdersOutput
import com.calrivik.android.data.remote.model.output.GetHomePageOutput
import com.calrivik.android.data.remote.model.output.GetHomeSlidersPageOutput
import com.calrivik.android.data.remote.model.output.GetInvoiceUrlOutput
import com.calrivik.android.data.remote.model.output.GetMasterPassTokenOutput
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
import com.calrivik.android.data.remote.model.output.GetPossibleInstallmentsOutput
import com.calrivik.android.data.remote.model.output.GetProductBySkuOutput
import com.calrivik.android.data.remote.model.output.GetProductsByCategoryOutput
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
import com.calrivik.android.data.remote.model.output.GetSearchOutput
import com.calrivik.android.data.remote.model.output.GetTreeByIdOutput
import com.calrivik.android.data.remote.model.output.GetWebHome
import com.calrivik.android.data.remote.model.output.ListProductsBySkuListOutput
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
import com.calrivik.android.data.remote.model.output.NonMemberTokenOutput
import com.calrivik.android.data.remote.model.output.OnlineOrderResponse
import com.calrivik.android.data.remote.model.output.OnlineOrderSubscribeOutput
import com.calrivik.android.data.remote.model.output.OnlinePreviousOrderResponse
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.remote.model.output.OrderOutput
import com.calrivik.android.data.remote.model.output.OrderSubscribeOutput
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.Record
import com.calrivik.android.data.remote.model.output.RemoveAddressOutput
import com.calrivik.android.data.remote.model.output.ReturnRequest
import com.calrivik.android.data.remote.model.output.ReturnResponse
import com.calrivik.android.data.remote.model.output.ReverseGeoCodeOutput
import com.calrivik.android.data.remote.model.output.SendOtpOutput
import com.calrivik.android.data.remote.model.output.SetItemsInput
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.data.remote.model.output.SetItemsOutput
import com.calrivik.android.data.remote.model.output.ShareCollectionOutput
import com.calrivik.android.data.remote.model.output.SignUpOutput
import com.calrivik.android.data.remote.model.output.UpdateProfileOutput
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImages
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImagesResponse
import com.calrivik.android.data.remote.model.output.UpsertAddressOutput
import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.remote.model.output.UserPublicStateOutput
import com.calrivik.android.data.remote.model.output.ValidateInstallmentResponse
import com.calrivik.android.data.remote.model.output.ValidateOtpOutput
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponse
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.calrivik.android.data.remote.model.output.superapp.CampaignItemsResponse
import com.calrivik.android.data.remote.model.output.superapp.CorpFilters
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import com.calrivik.android.data.remote.model.output.superapp.GetInstallmentResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanDonationInfoResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.calrivik.android.data.remote.model.output.superapp.GetListStoresOutput
import com.calrivik.android.data.remote.model.output.superapp.GetSuperAppHomePageOutput
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse
import com.calrivik.android.data.remote.model.output.superapp.NonMemberAddAddressResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineInvoiceUrlsResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineListOrdersResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelReq
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCreateReturnIdResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnReq
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnUploadImageResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrdersResponse
import com.calrivik.android.data.remote.model.output.superapp.PaymentOptionsOutput
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
import com.calrivik.android.data.remote.model.output.superapp.ReturnImageReq
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannelOutput
import com.calrivik.android.data.remote.model.output.superapp.SetAgreementReadRequest
import com.calrivik.android.data.remote.model.output.superapp.SubscribeResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanDonationInfoRequestModel
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanSalesRequestModel
import com.calrivik.android.data.remote.model.output.superapp.UrlManagerResponse
import com.calrivik.android.data.util.CacheManager
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.RioManager
import com.calrivik.android.data.util.Session
import com.calrivik.android.data.util.parseRioThrowable
import com.calrivik.android.data.util.geohash.GeoHash
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.ui.compose.online.checkout.insurance.RadioButtonType
import com.calrivik.android.ui.compose.online.otvinformation.UseType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.selradex.rio.Rio
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.model.RioClientAuthStatus
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.RioHttpMethod
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Headers
import timber.log.Timber

/**
 * Bound as a singleton, so the RioClient fields below and the cloud objects cached on them are
 * shared by every caller. Flows running at the same time for two different orders or products use
 * the same client field, and the options written by the later getter call replace the earlier
 * ones.
 */
@Singleton
class RioRepositoryImpl @Inject constructor(
    private val rioManager: RioManager,
    private val rio: Rio,
    private val applicationScope: CoroutineScope,
    private val dataStoreHelper: DataStoreHelper,
) : RioRepository {
    /**
     * Reached only through getUrlManagerClient, which points it at the urlmanager class and
     * switches it to api-key mode before each urlManager request.
     */
    private val apiKeyClient = RioClient(rio)
    /**
     * Holds the options written by initMsisdnClient. sendOtp, validateOtp and signUp all read this
     * client without assigning options themselves, so initMsisdnClient has to run before any of
     * them.
     */
    private val msisdnClient: RioClient = RioClient(rio)
    /**
     * Declared var because initUser and onClientAuthenticated assign to it, but getUserClient
     * returns this same instance after overwriting its options. Only the options change, never the
     * object.
     */
    private var userClient: RioClient = RioClient(rio)
    /**
     * Its options are null until initCart runs and again after clearCart. Cart operations test for
     * null and then call initCart, so the instance id follows Session.userId, or "default" after
     * getNonMemberToken.
     */
    private val cartClient: RioClient = RioClient(rio)
    private val nonMemberCartClient: RioClient = RioClient(rio)
    private val homeClient: RioClient = RioClient(rio)
    private val storeManagerClient: RioClient = RioClient(rio)
    private val cmsClient: RioClient = RioClient(rio)
    /**
     * getDWHOrders reads this field directly, while getPreviousOrder configures it through
     * getDwhClient first. getDWHOrders therefore uses whatever options were last written.
     */
    private val dwhClient: RioClient = RioClient(rio)
    private val storeClient: RioClient = RioClient(rio)
    private val billingClient: RioClient = RioClient(rio)
    /**
     * One instance serves every order id. getOrderClient replaces its options on each call and
     * leaves any cloudObject already cached on the client as it is.
     */
    private val orderClient: RioClient = RioClient(rio)
    /**
     * Shared by all EOrder calls in the same way as orderClient. Each getEOrderClient call
     * rewrites the instance id, and the cloudObject field is not reset by the getter.
     */
    private val eOrderClient: RioClient = RioClient(rio)
    private val salesAgreementClient: RioClient = RioClient(rio)
    private val productClient: RioClient = RioClient(rio)
    private val placesClient: RioClient = RioClient(rio)
    /**
     * getAgreementPolicy and getCollectionDetail read this field without calling
     * getContentManagerClient. They rely on options written earlier by that getter.
     */
    private val contentManagerClient: RioClient = RioClient(rio)
    /**
     * Configured only by the private no-argument searchByChannel, which points it at the Search
     * class with instance "default".
     */
    private val contentWebinyClientManager: RioClient = RioClient(rio)
    private val storeContentManagerClient: RioClient = RioClient(rio)
    private val itemClient: RioClient = RioClient(rio)
    private val collectionManagerClient: RioClient = RioClient(rio)
    private val subscribeClient: RioClient = RioClient(rio)
    /**
     * Its getter points it at the Cart class for the current user. The payment method and the
     * Kurban info calls go through it.
     */
    private val availablePaymentOptionClient: RioClient = RioClient(rio)

    /**
     * Registers the auth callback once, at construction. Every reported status is stored in
     * Session. Only a successful result rebuilds user and cart state, and that work is launched on
     * the injected applicationScope rather than run inside the callback.
     */
    init {
        rioManager.callback = { authStatus, success ->
            Session.setAuthStatus(authStatus)

            if (success) applicationScope.launch {
                onClientAuthenticated()
            }
        }
    }

    /**
     * The user and cart clients are bound to Session.userId, which changes with authentication:
     * the user client is rebuilt and the cart options are cleared, so the next cart call runs
     * initCart again for the new user.
     */
    private fun onClientAuthenticated() {
        // The assignment keeps the same object. Its effect is the new options built from the
        // Session.userId that authentication has just updated.
        userClient = getUserClient()
        clearCart()
    }

    /**
     * Rewrites the options on every call, so the urlmanager class and the api-key flag are applied
     * again before each request.
     */
    private fun getUrlManagerClient(): RioClient {
        apiKeyClient.options = RioCloudObjectOptions("urlmanager", "default", optimized = true)
        apiKeyClient.setApiKey(true)

        return apiKeyClient
    }

    /**
     * Uses the User class with the fixed instance "STATIC", so this client does not depend on
     * Session.userId, unlike getUserClient.
     */
    private fun getSubscribeClient(): RioClient {
        subscribeClient.options = RioCloudObjectOptions("User", "STATIC", optimized = true)

        return subscribeClient
    }

    /**
     * The instance id is read from Session.storeId at call time. Product and location calls
     * therefore use whichever store is selected when their flow starts collecting.
     */
    internal fun getStoreClient(): RioClient {
        storeClient.options = RioCloudObjectOptions("Store", Session.storeId, optimized = true)

        return storeClient
    }

    private fun getCollectionManager(): RioClient {
        collectionManagerClient.options =
            RioCloudObjectOptions("CollectionManager", "default", optimized = true)

        return collectionManagerClient
    }

    /**
     * Reads Session.userId each time it is called, so calling it after authentication or
     * setAgreementsRead moves the user client to the current user.
     */
    private fun getUserClient(): RioClient {
        userClient.options =
            RioCloudObjectOptions("User", Session.userId, optimized = true)

        return userClient
    }

    /**
     * Each order id replaces the previous one on the shared billingClient. The no-argument
     * overload at the end of the class reuses the same field with the user id and getToken set, so
     * the two overloads overwrite each other.
     */
    private fun getBillingClient(orderId: String): RioClient {
        billingClient.options =
            RioCloudObjectOptions("Billing", orderId, optimized = true)

        return billingClient
    }

    /**
     * Fixed class and instance "CMS", so repeated calls produce equal options, and a cached CMS
     * cloudObject stays relevant between calls.
     */
    private fun getCmsClient(): RioClient {
        cmsClient.options =
            RioCloudObjectOptions("CMS", "CMS", optimized = true)

        return cmsClient
    }

    /**
     * Fixed "Homepage" class and instance. getHome and getHomeSliders both go through this client.
     */
    private fun getHomeClient(): RioClient {
        homeClient.options =
            RioCloudObjectOptions("Homepage", "Homepage", optimized = true)

        return homeClient
    }

    /**
     * Builds new cart options instead of editing the old ones. The channel travels in userParams.
     * The default instance id is evaluated at each call, so it is the Session.userId of that
     * moment, not of construction.
     */
    private fun initCart(
        channel: String,
        instanceId: String? = Session.userId,
    ) {
        val options = RioCloudObjectOptions(
            classId = "Cart",
            instanceId = instanceId,
            userParams = mapOf("channel" to channel),
            optimized = true,
        )

        // Only the options change. Any cloudObject already cached on cartClient is left untouched
        // by this function.
        cartClient.options = options
    }

    internal fun getStoreManagerClient(): RioClient {
        storeManagerClient.options =
            RioCloudObjectOptions("StoreManager", "default", optimized = true)

        return storeManagerClient
    }

    private fun getDwhClient(): RioClient {
        dwhClient.options =
            RioCloudObjectOptions(classId = "DWH", instanceId = "default", optimized = true)

        return dwhClient
    }

    /**
     * Each call overwrites the shared orderClient with the given order id. Two flows for different
     * orders that start close together therefore end up with the options of the later call.
     */
    private fun getOrderClient(orderId: String): RioClient {
        orderClient.options = RioCloudObjectOptions(
            classId = "Order",
            instanceId = orderId,
            optimized = true
        )

        return orderClient
    }

    /**
     * A null order id maps to the instance "default", which is the case getInformationForm relies
     * on when it passes null.
     */
    internal fun getSalesAgreementClient(orderId: String?): RioClient {
        salesAgreementClient.options = RioCloudObjectOptions(
            classId = "SalesAgreement",
            instanceId = orderId ?: "default",
            optimized = true
        )

        return salesAgreementClient
    }

    /**
     * Same pattern as getOrderClient, applied to the EOrder class. ECOM payment, validation,
     * return and rating calls use it.
     */
    internal fun getEOrderClient(orderId: String): RioClient {
        eOrderClient.options = RioCloudObjectOptions(
            classId = "EOrder",
            instanceId = orderId,
            optimized = true
        )
        return eOrderClient
    }

    /**
     * Shares its name with the public searchByChannel(corpFilters). Kotlin tells them apart by
     * their parameter lists, and this private one only prepares the Search client and returns it.
     */
    private fun searchByChannel(): RioClient {
        contentWebinyClientManager.options = RioCloudObjectOptions(
            "Search",
            "default",
            optimized = true
        )
        return contentWebinyClientManager
    }

    /**
     * Places always uses the fixed instance "STATIC". autoComplete, findAddress, geoCode,
     * reverseGeoCode and search all go through this client.
     */
    private fun getPlacesClient(): RioClient {
        placesClient.options = RioCloudObjectOptions(
            "Places",
            "STATIC",
            optimized = true
        )
        return placesClient
    }

    /**
     * The Product instance id is the product id itself, unlike getItemManagerClient, which adds a
     * prefix.
     */
    private fun getProductClient(productId: String): RioClient {
        productClient.options = RioCloudObjectOptions(
            "Product",
            productId,
            optimized = true
        )

        return productClient
    }

    /**
     * The string template turns a null Session.userId into the text "null", whereas getUserClient
     * passes the value through unchanged.
     */
    private fun getAvailablePaymentOptionClient(): RioClient {
        availablePaymentOptionClient.options = RioCloudObjectOptions(
            "Cart",
            "${Session.userId}",
            optimized = true
        )
        return availablePaymentOptionClient
    }
    /**
     * The item instance id is the product id with a fixed prefix, so "V42" becomes "id!V42".
     */
    private fun getItemManagerClient(productId: String): RioClient {
        itemClient.options =
            RioCloudObjectOptions("item", "id!$productId", optimized = true)
        return itemClient
    }


    private fun getContentManagerClient(): RioClient {
        contentManagerClient.options =
            RioCloudObjectOptions("ContentManager", "default", optimized = true)

        return contentManagerClient
    }

    private fun getStoreContentManagerClient(): RioClient {
        storeContentManagerClient.options =
            RioCloudObjectOptions("StoreContentManager", "default", optimized = true)

        return storeContentManagerClient
    }

    /**
     * Leaves the user client with no options until getUserClient or initUser assigns them again.
     * clearSession calls it together with clearCart.
     */
    private fun clearUser() {
        userClient.options = null
    }

    /**
     * Cart methods treat null options as not yet set up and call initCart. Clearing them forces
     * the next cart call to build options for the user who is current at that moment.
     */
    internal fun clearCart() {
        cartClient.options = null
    }

    /**
     * Emits one Resource per request and then stays open until the collector cancels, because
     * nothing closes the channel except the awaitClose block.
     */
    override fun addCourierNote(orderId: String, note: String): Flow<Resource<RioResponse<AddCourierNoteOutput>>> =
        callbackFlow {
            // Rewrites the shared orderClient with this order id before its cloud object is looked
            // up.
            val rClient = getOrderClient(orderId)
            val callMethodOptions = RioCallMethodOptions(
                method = "addCourierNote",
                body = mapOf("note" to note)
            )

            // Use the cached cloud object if there is one, otherwise fetch it first
            rClient.cloudObject?.apply {
                // The default retry config is filled in only on the cached path. The fetch path
                // below passes the options without setting retry.
                if (callMethodOptions.retry == null) callMethodOptions.retry =
                    RioConfig.retryConfig
                // optimizedCallMethod runs in GlobalScope, so cancelling the collector does not
                // cancel the request. A late result reaches trySend, which returns a failed result
                // on a closed channel instead of throwing.
                GlobalScope.launch {
                    optimizedCallMethod<RioResponse<AddCourierNoteOutput>>(
                        callMethodOptions,
                        { data ->
                            trySend(
                                ResponseHelper.onSuccessOptimized(
                                    result = data.body,
                                    errorMessage = "getOrderClient"
                                )
                            )
                        },
                        { error ->
                            trySend(ResponseHelper.onError(error))
                        }
                    )
                }
            } ?: rClient.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(rClient),
                onSuccess = { cloudObject ->
                    rClient.cloudObject = cloudObject
                    launch { cloudObject.optimizedCallMethod<RioResponse<AddCourierNoteOutput>>(
                        callMethodOptions,
                        { data ->
                            trySend(
                                ResponseHelper.onSuccessOptimized(
                                    result = data.body,
                                    errorMessage = "getOrderClient"
                                )
                            )
                        },
                        { error ->
                            trySend(ResponseHelper.onError(error))
                        }
                    ) }
                },
                onError = { error ->
                    trySend(ResponseHelper.onError(error))
                }
            )

            // Keeps the producer suspended so the callbacks can still emit. The block runs once
            // the collector stops.
            awaitClose {
                channel.close()
            }
        }

    /**
     * Sends identity data to the cart cloud object with POST. The channel comes from Session, and
     * birthdate is sent under the key "birthDate".
     */
    override fun addIdentityInfo(
        name: String,
        surname: String,
        tckn: String,
        birthdate: String,
        identityCardType: String,
        serialNumber: String,
        sku: String,
        useType: String,
        companyName: String,
        eInvoiceTaxPayer: Boolean,
        taxNo: String,
        taxOffice: String
    ): Flow<Resource<RioResponse<AddIdentityInfoResponse>>> = callbackFlow {
        // Sets up the cart options on first use, with the instance id taken from Session.userId at
        // this moment.
        if (cartClient.options == null) {
            initCart(Session.channel)
        }
        // Mutable so that the corporate branch can add keys. The base keys are always present,
        // even when their values are empty strings.
        val payload = mutableMapOf<String, Any?>(
            "channel" to Session.channel,
            "name" to name,
            "surname" to surname,
            "tckn" to tckn,
            "birthDate" to birthdate,
            "identityCardType" to identityCardType,
            "serialNumber" to serialNumber,
            "sku" to sku,
            "useType" to useType
        )
        // Corporate use additionally needs the tax details
        if (useType == UseType.CORPORATE.value) {
            payload["eInvoiceTaxPayer"] = eInvoiceTaxPayer
            payload["taxOffice"] = taxOffice
            payload["companyName"] = companyName
            payload["taxNo"] = taxNo
        }
        // Read after the initCart check, so the client carries the options set just above.
        // cartClient is a val, so this is the same object initCart changed.
        val rClient = cartClient
        // payload.toMap() passes a read-only copy, so later changes to the mutable payload would
        // not affect the options.
        val callMethodOptions = RioCallMethodOptions(
            method = "addIdentityInfo",
            body = payload.toMap(),
            httpMethod = RioHttpMethod.POST
        )

        // Uses the cached cart cloud object. When there is none, the branch after ?: fetches one,
        // stores it on the client and launches the call in the producer scope.
        rClient.cloudObject?.apply {
            if (callMethodOptions.retry == null) callMethodOptions.retry =
                RioConfig.retryConfig
            GlobalScope.launch {
                optimizedCallMethod<RioResponse<AddIdentityInfoResponse>>(
                    callMethodOptions,
                    { data ->
                        trySend(
                            ResponseHelper.onSuccessOptimized(
                                result = data.body,
                                errorMessage = "addIdentityInfo"
                            )
                        )
                    },
                    { error ->
                        trySend(ResponseHelper.onError(error))
                    }
                )
            }
        } ?: rClient.rio.getCloudObject(
            ResponseHelper.getHeaderCloudOptions(rClient),
            onSuccess = { cloudObject ->
                rClient.cloudObject = cloudObject
                launch { cloudObject.optimizedCallMethod<RioResponse<AddIdentityInfoResponse>>(
                    callMethodOptions,
                    { data ->
                        trySend(
                            ResponseHelper.onSuccessOptimized(
                                result = data.body,
                                errorMessage = "addIdentityInfo"
                            )
                        )
                    },
                    { error ->
                        trySend(ResponseHelper.onError(error))
                    }
                ) }
            },
            onError = { error ->
                trySend(ResponseHelper.onError(error))
            }
        )

        awaitClose {
            channel.close()
        }
    }

    /**
     * Runs callWithRetry on Dispatchers.IO and returns its Deferred. The callbacks are switched to
     * Main or to an error context inside callWithRetry, not here.
     */
    private fun CoroutineScope.callAsync(
        callOptions: RioCallMethodOptions,
        cloudObject: RioCloudObject,
        onError: ((Throwable?) -> Unit)?,
        onSuccess: ((RioCloudSuccessResponse<GeneralInfoResponse>) -> Unit)?,
    ) = async(Dispatchers.IO) {
        callWithRetry(callOptions, cloudObject, onError, onSuccess)
    }

    /**
     * Runs the request up to retryCount + 1 times. Only HTTP 570 answers are retried, after a
     * growing delay. A success, any other status, a null response or an exception ends the loop at
     * once, with exactly one callback invoked.
     */
    private suspend fun callWithRetry(
        callOptions: RioCallMethodOptions,
        cloudObject: RioCloudObject,
        onError: ((Throwable?) -> Unit)?,
        onSuccess: ((RioCloudSuccessResponse<GeneralInfoResponse>) -> Unit)?,
    ) {
        // The base delay comes from ResponseHelper, which reads it from the call options.
        val retryD = ResponseHelper.getRetryDelay(callOptions)

        // The first wait is the base delay already scaled by the retry rate. Each 570 afterwards
        // multiplies it by the rate again.
        var delayD = ResponseHelper.scaleByRetryRate(callOptions, retryD).toLong()

        // The loop below is inclusive, so a count of 2 allows attempts 0, 1 and 2.
        val retryCount = ResponseHelper.getRetryCount( callOptions)

        for (i in 0..retryCount) {
            ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)

            // runCatching covers only the token check and the request. A failure in either ends
            // the method after reporting it, with no further attempt.
            runCatching {
                // Checks the token again on every attempt, including attempts that follow a 570
                // delay.
                TokenManager.checkToken()

                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            }.onFailure {
                // Logs the failure and picks the context for the error callback. The return below
                // leaves callWithRetry itself, because onFailure and runCatching are inline
                // functions.
                val errorContext = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", it.message, RioLogger)
                withContext(errorContext) {
                    onError?.invoke(it)
                }
                return
            }
            .onSuccess {
                try {
                    // A null response is reported on Main as a null-body exception and is not
                    // retried.
                    if (it == null) {
                        withContext(Dispatchers.Main) {
                            onError?.let { callback -> ResponseHelper.invokeWithNullBodyException("null body returned", callback) }
                        }
                        return
                    }

                    // Only a successful status is parsed. callOptions.type is used when it is set,
                    // otherwise GeneralInfoResponse is the target type.
                    if (it.isSuccessful) {
                        val type: Type = callOptions.type ?: GeneralInfoResponse::class.java
                        val body = it.body()?.string()

                        withContext(Dispatchers.Main) {
                            // Passes headers, status code and the parsed body to onSuccess on the
                            // Main dispatcher.
                            onSuccess?.invoke(RioCloudSuccessResponse(it.headers(), it.code(), parseResponse(type, body)))
                        }

                        return
                    } else if (it.code() == 570) {
                        // 570 responses are retried with a delay growing by the retry rate
                        val retry = callOptions.retry!!
                        // Stops when the attempt index reaches retry.count and calls onError with
                        // no throwable. With a count of 3, attempts 0 to 2 wait and retry, and
                        // attempt 3 reports the failure.
                        if (i == retry.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")

                            withContext(Dispatchers.Main) {
                                onError?.invoke(null)
                            }

                            return
                        }

                        RioLogger.log("RioCloudObject.call delay($delayD millisecond) for attempt new request")
                        // Suspends the coroutine rather than blocking a thread; under callAsync it
                        // runs on Dispatchers.IO.
                        delay(delayD)

                        // Grows the wait geometrically: a first wait of 500 ms with rate 2 gives
                        // 500, 1000 and 2000 ms. Converting to Long drops any fraction.
                        delayD = (delayD * retry.rate).toLong()
                    } else {
                        // Any other unsuccessful status ends the method at once with
                        // onError(null), without retrying.
                        withContext(Dispatchers.Main) {
                            onError?.invoke(null)
                        }

                        return
                    }
                } catch (e: Exception) {
                    // Catches parse and callback failures from the success branch, including the
                    // NullPointerException raised by a missing retry config.
                    val errorContext = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                    withContext(errorContext) {
                        onError?.invoke(e)
                    }
                    return
                }
            }
        }
    }

    /**
     * Copies headers, code and body from the cloud response into a RioResponse and passes it to
     * ResponseHelper.sendSuccess with the producer.
     */
    private fun sendGeneralInfoSuccess(producerScope: ProducerScope<Resource<RioResponse<GeneralInfoResponse>>>,res: RioCloudSuccessResponse<GeneralInfoResponse>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers,res.code,res.body), producerScope)
    }

    /**
     * A RioErrorResponse whose raw body parses becomes Resource.Fail carrying a
     * GeneralInfoResponse. A body that fails to parse is sent as an exception error. Any other
     * throwable, null included, goes to sendThrowableError.
     */
    private fun handleGeneralInfoError(producerScope: ProducerScope<Resource<RioResponse<GeneralInfoResponse>>>,e: Throwable?){
        when(e){
            is RioErrorResponse -> {
                try {
                    val resErr = RioResponse(e.headers,e.code, parseResponse<GeneralInfoResponse>(type = GeneralInfoResponse::class.java, result = e.rawBody))
                    producerScope.trySend(Resource.Fail(resErr))
                } catch (parseEx: Exception) {
                    ResponseHelper.sendExceptionError(parseEx, producerScope)
                }
            }
            else -> ResponseHelper.sendThrowableError(e, producerScope)
        }
    }

    /**
     * Exceptions thrown synchronously by rioManager.authenticate are logged at debug level and
     * swallowed, and completion is not invoked for them.
     */
    override fun authenticate(token: String, completion:(RioClientAuthStatus, Throwable?) -> Unit) {
        try {
            rioManager.authenticate(token, completion)
        }catch (e:Exception){
            Timber.d("Authenticate Exception : $e")
        }
    }
    /**
     * RioClient.call separates three outcomes, which map to Success, Fail and Error. A synchronous
     * exception is only logged, after which the flow emits nothing and stays open until cancelled.
     */
    override fun autoComplete(query: String) = callbackFlow<Resource<RioResponse<AutoCompleteOutput>>> {
        try {
            getPlacesClient()
                .call<AutoCompleteOutput>(
                    RioCallMethodOptions(
                        "autocomplete",
                        RioHttpMethod.GET,
                        mapOf(
                            "query" to query
                        )
                    ),
                    {
                        trySend(Resource.Success(it))
                    },
                    { trySend(Resource.Fail(it)) },
                    {
                        trySend(Resource.Error(it))
                    }
                )
        }catch (e:Exception){
            Timber.d("Exception","Exception autoComplete : ${e.message}")
        }
        awaitClose { close() }
    }
    /**
     * Targets the Billing instance of this order id and sends the whole request list as the
     * failedPayments value with POST.
     */
    override fun billingFailPayments(orderId: String,billingFailPaymentsRequest: List<BillingFailPaymentsRequest>) = callbackFlow<Resource<RioResponse<BillingFailPayments>>> {
        try {
            getBillingClient(orderId)
                .call<BillingFailPayments>(
                    RioCallMethodOptions(
                        "failPayments",
                        RioHttpMethod.POST,
                        mapOf(
                            "failedPayments" to billingFailPaymentsRequest
                        )
                    ),
                    {
                        trySend(Resource.Success(it))
                    },
                    { trySend(Resource.Fail(it)) },
                    {
                        trySend(Resource.Error(it))
                    }
                )
        }catch (e:Exception){
            Timber.d("Exception","Exception billingFailPayments : ${e.message}")
        }
        awaitClose { close() }
    }
    /**
     * Always sends the fixed reason "CUSTOMER_REQUEST". There is no try/catch, so an exception
     * thrown while starting the call fails the flow itself.
     */
    override fun cancelOrder(id:String) = callbackFlow<Resource<RioResponse<CancelOrderOutput>>> {
        getOrderClient(id)
            .call<CancelOrderOutput>(
                RioCallMethodOptions("cancelOrder",
                    RioHttpMethod.POST,
                    mapOf(
                        "cancelReason" to "CUSTOMER_REQUEST"
                    )
                ),
                {
                    trySend(Resource.Success(it))
                },
                { trySend(Resource.Fail(it)) },
                {
                    trySend(Resource.Error(it))
                }
            )
        awaitClose { close() }
    }
    /**
     * Same remote method as cancelOrder, but the reason key comes from the caller.
     */
    override fun cancelOrderSlot(id:String,reasonKey:String) = callbackFlow<Resource<RioResponse<CancelOrderOutput>>> {
        getOrderClient(id)
            .call<CancelOrderOutput>(
                RioCallMethodOptions("cancelOrder",
                    RioHttpMethod.POST,
                    mapOf(
                        "cancelReason" to reasonKey
                    )
                ),
                {
                    trySend(Resource.Success(it))
                },
                { trySend(Resource.Fail(it)) },
                {
                    trySend(Resource.Error(it))
                }
            )
        awaitClose { close() }
    }

    /**
     * Chooses the service like this: a dashboard call sends "ALL"; otherwise the ECOM channel
     * sends "ECOM" and any other channel sends "KAPIDA". Reads userClient as it stands, so it
     * depends on options set by initUser or by the auth callback.
     */
    override fun checkGiftCardBalance(cardNo: String, pin: String, isFromDashboard: Boolean): Flow<Resource<RioResponse<CheckGiftCardBalanceOutput>>> =
        callbackFlow {
            val client = userClient
            val rioOptions = RioCallMethodOptions(
                "checkGiftCardBalance",
                body = mapOf(
                    "cardNo" to cardNo,
                    "pin" to pin,
                    "service" to if (isFromDashboard) "ALL"
                    else if (Session.channel == "ECOM") "ECOM" else "KAPIDA"
                )
            )
            // Two paths. A cached cloud object is called directly, on GlobalScope, with the
            // default retry config. Otherwise the fetch handler is given the client, the options
            // and this producer to finish the call.
            val cloudObject = client.cloudObject
            if(cloudObject != null) {
                val success = RioRepositoryImplGiftCardSuccessCallback(this@callbackFlow)
                val error = CheckGiftCardBalanceErrorHandler(this@callbackFlow, this@callbackFlow)
                // Fall back to the global retry config when the call sets none
                if (rioOptions.retry == null) rioOptions.retry = RioConfig.retryConfig
                // Launched in GlobalScope, so the call keeps running after the collector cancels.
                GlobalScope.launch {
                    cloudObject.call(rioOptions, onSuccess = success, onError = error)
                }
            } else {
                client.rio.getCloudObject(
                    ResponseHelper.getHeaderCloudOptions(client),
                    CheckGiftCardBalanceCloudObjectHandler(client, client, rioOptions, this@callbackFlow, this@callbackFlow, this@callbackFlow),
                    CheckGiftCardBalanceErrorHandler(this@callbackFlow, this@callbackFlow)
                )
            }
            // Cleanup on cancellation is left to a cancel handler built around this producer.
            awaitClose {
                CheckGiftCardBalanceCancel(this@callbackFlow).invoke()
            }
        }
    /**
     * client is captured before initCart runs. That still works because cartClient is a val and
     * initCart changes only its options.
     */
    override fun checkPlusPointBalance(): Flow<Resource<RioResponse<CheckPlusPointBalanceOutput>>> =
        callbackFlow {
            val client = cartClient
            if(cartClient.options == null) initCart(Session.channel)
            // Sends no body, so the result depends only on the cart instance the client points at.
            val rioOptions = RioCallMethodOptions("checkPlusPointBalance")

            val cloudObject = client.cloudObject
            if(cloudObject != null) {
                val success = CheckPlusPointBalanceSuccessCallback(this@callbackFlow)
                val error = CheckPlusPointBalanceErrorHandler(this@callbackFlow, this@callbackFlow)
                // Fall back to the global retry config when the call sets none
                if (rioOptions.retry == null) rioOptions.retry = RioConfig.retryConfig
                GlobalScope.launch {
                    cloudObject.call(rioOptions, onSuccess = success, onError = error)
                }
            } else {
                client.rio.getCloudObject(
                    ResponseHelper.getHeaderCloudOptions(client),
                    CheckPlusPointBalanceCloudObjectHandler(client, client, rioOptions, this@callbackFlow, this@callbackFlow, this@callbackFlow),
                    CheckPlusPointBalanceErrorHandler(this@callbackFlow, this@callbackFlow)
                )
            }
            awaitClose {
                CheckPlusPointBalanceCancel(this@callbackFlow).invoke()
            }
        }

    override suspend fun clearAllNotes() {
        dataStoreHelper.clearAllNotes()
    }

    /**
     * Sends the current channel in the body so that the clear applies to the cart of that channel.
     * The flow follows the same cached-or-fetch pattern as checkPlusPointBalance.
     */
    override fun clearBasket(): Flow<Resource<RioResponse<ClearBasketOutput>>> =
        callbackFlow {
            val client = cartClient
            if(cartClient.options == null) initCart(Session.channel)
            val rioOptions = RioCallMethodOptions(
                "clear",
                body = mapOf("channel" to Session.channel)
            )

            val cloudObject = client.cloudObject
            if(cloudObject != null) {
                val success = ClearBasketSuccessCallback(this@callbackFlow)
                val error = ClearBasketErrorCallback(this@callbackFlow, this@callbackFlow)
                // Fall back to the global retry config when the call sets none
                if (rioOptions.retry == null) rioOptions.retry = RioConfig.retryConfig
                GlobalScope.launch {
                    cloudObject.call(rioOptions, onSuccess = success, onError = error)
                }
            } else {
                client.rio.getCloudObject(
                    ResponseHelper.getHeaderCloudOptions(client),
                    ClearBasketCloudObjectHandler(client, client, rioOptions, this@callbackFlow, this@callbackFlow, this@callbackFlow),
                    ClearBasketErrorCallback(this@callbackFlow, this@callbackFlow)
                )
            }
            awaitClose {
                ClearBasketCancel(this@callbackFlow).invoke()
            }
        }

    override suspend fun clearOldSearchKeywords() {
        dataStoreHelper.clearOldSearchKeywords()
    }

    override suspend fun clearOnlineSearchKeywords(preferences: Preferences.Key<String>) {
        dataStoreHelper.clearOnlineSearchKeywords(preferences)
    }

    override suspend fun clearSelectedAddress() {
        dataStoreHelper.clearSelectedAddress()
    }

    /**
     * Resets the in-memory session and drops the user and cart options so that later calls rebuild
     * them. It also clears the cached cart summary, then overwrites the persisted notes with an
     * empty map rather than calling clearAllNotes.
     */
    override suspend fun clearSession() {
        Session.clear()
        clearUser()
        clearCart()
        Session.clearCartSummary()
        saveNotes(hashMapOf())
    }

    /**
     * ECOM orders commit through the EOrder class and every other channel through Order, with the
     * same order id. Failures are emitted as Resource.Error only; this call has no Fail branch.
     */
    override fun commitCraftgateOrder(orderId: String, amount: Double, installmentCount: Int?, cardNo : String?, couponCode : String?, shipmentAddressId: String?, invoiceAddressId : String?, retirementCouponCode: String?): Flow<Resource<RioResponse<BaseOutput>>> =
          callbackFlow {
              val instance = if(Session.channel == "ECOM") getEOrderClient(orderId) else getOrderClient(orderId)
              val options = RioCallMethodOptions(
                  method = "commit",
                  httpMethod = RioHttpMethod.POST,
                  body = mapOf(
                      "amount" to amount,
                      "installmentCount" to installmentCount,
                      "cardNo" to cardNo,
                      "couponCode" to couponCode,
                      "retirementCouponCode" to retirementCouponCode,
                      "shipmentAddressId" to shipmentAddressId,
                      "invoiceAddressId" to invoiceAddressId
                  )
              )
              // Use the client's cloud object if it exists, otherwise fetch it first and then call
              instance.cloudObject?.call<BaseOutput>(
                  options,
                  onSuccess = { response ->
                      trySend(Resource.Success(RioResponse(response.headers, response.code, response.body)))
                  },
                  onError = { error ->
                      trySend(Resource.Error(error))
                  }
              ) ?: instance.rio.getCloudObject(
                  ResponseHelper.getHeaderCloudOptions(instance),
                  onSuccess = { cloudObject ->
                      instance.cloudObject = cloudObject
                      cloudObject.call<BaseOutput>(
                          options,
                          onSuccess = { response ->
                              trySend(Resource.Success(RioResponse(response.headers, response.code, response.body)))
                          },
                          onError = { error ->
                              trySend(Resource.Error(error))
                          }
                      )
                  },
                  onError = { error ->
                      trySend(Resource.Error(error))
                  }
              )
              awaitClose { close() }
        }

    /**
     * Uses the Billing instance of this order. The commit token travels in the body under the key
     * "token", next to the purchase token and transaction id.
     */
    override fun commitPayment( orderId: String, purchaseToken: String, transactionId: String, is3D: Boolean, commitPaymentToken : String ): Flow<Resource<RioResponse<CommitPaymentOutput>>> =
        callbackFlow{
            val instance = getBillingClient(orderId)
            val options = RioCallMethodOptions(
                method = "commitPayment",
                body = mapOf(
                    "purchaseToken" to purchaseToken,
                    "transactionId" to transactionId,
                    "token" to commitPaymentToken
                )
            )
            // Use the client's cloud object if it exists, otherwise fetch it first and then call
            instance.cloudObject?.call<CommitPaymentOutput>(
                options,
                onSuccess = { response ->
                    trySend(Resource.Success(RioResponse(response.headers, response.code, response.body)))
                },
                onError = { error ->
                    trySend(Resource.Error(error))
                }
            ) ?: instance.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(instance),
                onSuccess = { cloudObject ->
                    instance.cloudObject = cloudObject
                    cloudObject.call<CommitPaymentOutput>(
                        options,
                        onSuccess = { response ->
                            trySend(Resource.Success(RioResponse(response.headers, response.code, response.body)))
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                },
                onError = { error ->
                    trySend(Resource.Error(error))
                }
            )
            awaitClose { close() }
        }


    /**
     * Creates an EOrder cloud object rather than calling a method on one: the order data is the
     * PUT body of the cloud options. priceAfterPromotions?.toInt() truncates, so 149.99 is sent as
     * 149, and a null price sends null for both amounts.
     */
    override fun createEOrder(storeId: String, paymentMethod: String, providerType : String?, shipmentAddressId: String, invoiceAddressId: String, priceAfterPromotions: Double?, cardNo: String?, cardName: String?, installmentCount : Int?): Flow<Resource<RioResponse<EOrderOutput>>> =
            callbackFlow {
                // A new client per order, so concurrent creations share neither options nor a
                // cached cloud object.
                val instance = RioClient(rio)
                instance.options = (
                    RioCloudObjectOptions(
                        classId = "EOrder",
                        httpMethod = RioHttpMethod.PUT,
                        body = mapOf("paymentOptions" to arrayOf(mapOf("amount" to priceAfterPromotions?.toInt() , "cardName" to cardName, "cardNo" to cardNo, "paymentMethod" to paymentMethod, "providerType" to providerType, "installmentCount" to installmentCount)), "couponCode" to Session.couponCode, "retirementCouponCode" to Session.retirementCouponCode, "shipmentAddressId" to shipmentAddressId, "invoiceAddressId" to invoiceAddressId, "amount" to priceAfterPromotions?.toInt())
                    )
                )
                // On success, the created cloud object itself is emitted (its id and its response),
                // not a method call result.
                rio.getCloudObject(
                    instance.getCloudOptionsWithHeader(instance.options!!),
                    CreateEOrderCloudObjectHandler(instance, this, this),
                    CreateEOrderCloudObjectErrorHandler(this, this)
                )
                awaitClose { close() }
            }


    /**
     * Creates an Order cloud object whose body carries store, payment, delivery and address data
     * with version 2. Coupon codes come from Session, not from the parameters. An empty note or an
     * empty notesByProduct map is sent as null.
     */
    override fun createOrder(
        storeId: String,
        channel: String,
        paymentMethod: String,
        deliveryDate: String?,
        deliverySlot: String?,
        shipmentAddressId: String,
        invoiceAddressId: String,
        priceAfterPromotions: Double?,
        alternativeProducts: Boolean,
        contactLessDelivery: Boolean,
        dontRingBell: Boolean,
        note: String?,
        notesByProduct: HashMap<String, String>?,
        cardName: String?,
        cardNo: String?,
        installmentCount: Int?,
        providerType: String?
    ): Flow<Resource<RioResponse<OrderOutput>>> = callbackFlow {
        // Built fresh for each order, not taken from orderClient, because the order has no id yet.
        val rioClient = RioClient(rio)

        // The order is sent as the body of a new "Order" cloud object instance
        rioClient.options = RioCloudObjectOptions(
            "Order",
            null,
            null,
            null,
            null,
            mapOf(
                "storeId" to storeId,
                "version" to 2,
                "paymentOptions" to arrayOf(
                    mapOf(
                        "amount" to priceAfterPromotions?.toInt(),
                        "cardName" to cardName,
                        "cardNo" to cardNo,
                        "paymentMethod" to paymentMethod,
                        "installmentCount" to installmentCount,
                        "providerType" to providerType,
                    )
                ),
                "deliveryDate" to deliveryDate,
                "deliverySlot" to deliverySlot,
                "deliveryType" to channel,
                "couponCode" to Session.couponCode,
                "retirementCouponCode" to Session.retirementCouponCode,
                "shipmentAddressId" to shipmentAddressId,
                "invoiceAddressId" to invoiceAddressId,
                "alternativeProducts" to alternativeProducts,
                "contactLessDelivery" to contactLessDelivery,
                "dontRingBell" to dontRingBell,
                "note" to if (note.isNullOrEmpty()) null else note,
                "notesByProduct" to if (notesByProduct.isNullOrEmpty()) null else notesByProduct
            )
        )

        // The success callback ignores its first two arguments and emits only the response. Fail
        // and Error are kept apart.
        rioClient.getCloudObject<OrderOutput>(
            { _, _, response -> trySend(Resource.Success(response)) },
            { error -> trySend(Resource.Fail(error)) },
            { trySend(Resource.Error(it)) }
        )

        awaitClose {
            close()
        }
    }

    /**
     * Calls GET on userClient without resetting its options, so it acts on the user instance set
     * by the last initUser, getUserClient or auth callback.
     */
    override fun deleteAccount(): Flow<Resource<RioResponse<BaseOutput>>> = callbackFlow {
        userClient.call<BaseOutput>(
            RioCallMethodOptions("deleteAccount", RioHttpMethod.GET),
            { response -> trySend(Resource.Success(response)) },
            { error -> trySend(Resource.Fail(error)) },
            { trySend(Resource.Error(it)) }
        )

        awaitClose {
            close()
        }
    }

    /**
     * Null city, district or neighborhood values stay in the map as null entries rather than being
     * dropped.
     */
    override fun findAddress(
        city: String?,
        district: String?,
        neighborhood: String?
    ): Flow<Resource<RioResponse<FindAddressOutput>>> = callbackFlow {
        try {
            // Qualified with this@RioRepositoryImpl because the local val has the same name as the
            // field.
            val placesClient = this@RioRepositoryImpl.getPlacesClient()

            placesClient.call<FindAddressOutput>(
                RioCallMethodOptions(
                    "find",
                    RioHttpMethod.GET,
                    mapOf(
                        "city" to city,
                        "district" to district,
                        "neighborhood" to neighborhood,
                    )
                ),
                { response -> trySend(Resource.Success(response)) },
                { error -> trySend(Resource.Fail(error)) },
                { trySend(Resource.Error(it)) }
            )

        } catch (e: Exception) {
            Timber.d("Exception", "Exception findAddress : ${e.message}")
        }

        awaitClose {
            close()
        }
    }

    /**
     * The free-text address goes as fullAddress on a GET to the Places instance. Exceptions while
     * starting are logged and the flow stays open without a value.
     */
    override fun geoCode(description: String): Flow<Resource<RioResponse<GeoCodeOutput>>> =
        callbackFlow {
            try {
                val placesClient = this@RioRepositoryImpl.getPlacesClient()

                placesClient.call<GeoCodeOutput>(
                    RioCallMethodOptions(
                        "geocode",
                        RioHttpMethod.GET,
                        mapOf(
                            "fullAddress" to description
                        )
                    ),
                    { response -> trySend(Resource.Success(response)) },
                    { error -> trySend(Resource.Fail(error)) },
                    { trySend(Resource.Error(it)) }
                )
            } catch (e: Exception) {
                Timber.d("Exception", "Exception autoComplete : ${e.message}")
            }

            awaitClose {
                close()
            }
        }

    /**
     * The call is typed RioResponse<GetAboutUsOutput> and only its body is emitted. A fetched
     * cloud object is kept on cmsClient for later CMS calls.
     */
    override fun getAboutUs() = callbackFlow<Resource<RioResponse<GetAboutUsOutput>>> {
        val client = getCmsClient()
        val options = RioCallMethodOptions(method = "getAboutUs", RioHttpMethod.GET)
        // Without a cloud object yet, it is fetched first and the method is called on it
        client.cloudObject?.call<RioResponse<GetAboutUsOutput>>(
            options,
            { trySend(Resource.Success(it.body)) },
            { trySend(Resource.Error(it)) }
        ) ?: client.rio.getCloudObject(
            ResponseHelper.getHeaderCloudOptions(client),
            { cloudObject ->
                client.cloudObject = cloudObject
                cloudObject.call<RioResponse<GetAboutUsOutput>>(
                    options,
                    { trySend(Resource.Success(it.body)) },
                    { trySend(Resource.Error(it)) }
                )
            },
            { trySend(Resource.Error(it)) }
        )
        awaitClose {
            close()
        }
    }

    override fun getActiveOrdersStateFlow(): Flow<List<Order?>?> {
        return Session.activeOrderStateFlow
    }

    /**
     * Maps each emission to a new mutable list, so a caller that edits it does not change the list
     * held by Session.
     */
    override fun getAddressListStateFlow(): Flow<MutableList<AddressOutput?>?> {
        return Session.addressListStateFlow.map { it?.toMutableList() }
    }

    /**
     * Reads contentManagerClient directly, without its getter, and caches any cloud object it
     * fetches. agreementType travels as a query parameter.
     */
    override fun getAgreementPolicy(agreementType: String) = callbackFlow<Resource<RioResponse<AgreementPolicy>>> {
        val client = contentManagerClient
        val options = RioCallMethodOptions(
            method = "getAgreement",
            RioHttpMethod.GET,
            queryString = mapOf("agreementType" to agreementType)
        )
        client.cloudObject?.call<RioResponse<AgreementPolicy>>(
            options,
            { trySend(Resource.Success(it.body)) },
            { trySend(Resource.Error(it)) }
        ) ?: client.rio.getCloudObject(
            ResponseHelper.getHeaderCloudOptions(client),
            { cloudObject ->
                client.cloudObject = cloudObject
                cloudObject.call<RioResponse<AgreementPolicy>>(
                    options,
                    { trySend(Resource.Success(it.body)) },
                    { trySend(Resource.Error(it)) }
                )
            },
            { trySend(Resource.Error(it)) }
        )
        awaitClose {
            close()
        }
    }

    /**
     * A missing notes entry in DataStore becomes an empty map, so collectors never receive null.
     */
    override fun getAllNotes(): Flow<HashMap<String, String>> {
        return dataStoreHelper.getAllNotes().map { it ?: hashMapOf() }
    }

    /**
     * filterNotNull makes a collector wait until the first real status has been stored in Session.
     */
    override fun getAuthStatus(): Flow<RioClientAuthStatus> {
        return Session.rioStatusFlow.filterNotNull()
    }

    override fun getAuthStatusValue(): RioClientAuthStatus? {
        return Session.authStatusValue
    }

    /**
     * Asks the current user's Cart instance for payment methods, with the channel as a query
     * parameter. A fetched cloud object is cached on the client.
     */
    override fun getAvailablePaymentMethods() = callbackFlow<Resource<RioResponse<PaymentOptionsOutput>>> {
        val client = getAvailablePaymentOptionClient()
        val options = RioCallMethodOptions(
            method = "getAvailablePaymentMethods",
            RioHttpMethod.GET,
            queryString = mapOf("channel" to Session.channel)
        )
        client.cloudObject?.call<RioResponse<PaymentOptionsOutput>>(
            options,
            { trySend(Resource.Success(it.body)) },
            { trySend(Resource.Error(it)) }
        ) ?: client.rio.getCloudObject(
            ResponseHelper.getHeaderCloudOptions(client),
            { cloudObject ->
                client.cloudObject = cloudObject
                cloudObject.call<RioResponse<PaymentOptionsOutput>>(
                    options,
                    { trySend(Resource.Success(it.body)) },
                    { trySend(Resource.Error(it)) }
                )
            },
            { trySend(Resource.Error(it)) }
        )
        awaitClose {
            close()
        }
    }

    /**
     * Builds its own Store client for the given store with ignoreAuth set, instead of using
     * storeClient, so the store can differ from Session.storeId. With a null address every nested
     * field is sent as null.
     */
    override fun getAvailableReturnSlots(
        storeId: String?,
        address: AddressOutput?
    ): Flow<Resource<RioResponse<AvailableReturnSlotsOutput>>> {
        return callbackFlow {
            val options = RioCallMethodOptions(
                "getAvailableReturnSlots",
                httpMethod = RioHttpMethod.GET,
                queryString = mapOf(
                    "address" to mapOf(
                        "city" to address?.city,
                        "country" to address?.country,
                        "neighborhood" to address?.neighborhood,
                        "district" to address?.district
                    )
                )
            )

            val localClient = RioClient(rio)
            localClient.options = RioCloudObjectOptions(
                "Store",
                storeId,
                ignoreAuth = true
            )

            localClient.cloudObject?.call<RioResponse<AvailableReturnSlotsOutput>>(
                options,
                { trySend(Resource.Success(it.body)) },
                { trySend(Resource.Error(it)) }
            ) ?: localClient.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(localClient),
                { cloudObject ->
                    localClient.cloudObject = cloudObject
                    cloudObject.call<RioResponse<AvailableReturnSlotsOutput>>(
                        options,
                        { trySend(Resource.Success(it.body)) },
                        { trySend(Resource.Error(it)) }
                    )
                },
                { trySend(Resource.Error(it)) }
            )
            awaitClose {
                close()
            }
        }
    }

    /**
     * Same nested address query as getAvailableReturnSlots, but the store comes from Session.
     */
    override fun getAvailableSlots(address: AddressOutput?) = callbackFlow<Resource<RioResponse<AvailableSlotsOutput>>> {
        val options = RioCallMethodOptions(
            "getAvailableSlots",
            httpMethod = RioHttpMethod.GET,
            queryString = mapOf(
                "address" to mapOf(
                    "city" to address?.city,
                    "country" to address?.country,
                    "neighborhood" to address?.neighborhood,
                    "district" to address?.district
                )
            )
        )

        val localClient = RioClient(rio)
        // Options are assigned only for a non-empty store id. Otherwise the new client keeps the
        // options RioClient starts with.
        if (!Session.storeId.isNullOrEmpty()) {
            localClient.options = RioCloudObjectOptions(
                "Store",
                Session.storeId
            )
        }

        localClient.cloudObject?.call<RioResponse<AvailableSlotsOutput>>(
            options,
            { trySend(Resource.Success(it.body)) },
            { trySend(Resource.Error(it)) }
        ) ?: localClient.rio.getCloudObject(
            ResponseHelper.getHeaderCloudOptions(localClient),
            { cloudObject ->
                localClient.cloudObject = cloudObject
                cloudObject.call<RioResponse<AvailableSlotsOutput>>(
                    options,
                    { trySend(Resource.Success(it.body)) },
                    { trySend(Resource.Error(it)) }
                )
            },
            { trySend(Resource.Error(it)) }
        )
        awaitClose {
            close()
        }
    }

    /**
     * Not a flow. The result is pushed through BasicCartSummarySuccessCallback and the saved cart
     * id, and every failure is only logged.
     */
    override fun getBasicCartSummary() {
        // ECOM sends only the channel; other channels also send Session.storeId.
        val casketParams: MutableMap<String, String?> = mutableMapOf()
        if (Session.channel == "ECOM") {
            casketParams["channel"] = Session.channel
        } else {
            casketParams["storeId"] = Session.storeId
            casketParams["channel"] = Session.channel
        }

        if (cartClient.options == null){
            initCart(Session.channel)
        }
        val options = RioCallMethodOptions("basicCartSummary", body = casketParams)
        // Reuses the cached cart cloud object. Otherwise the branch after ?: fetches one, caches
        // it on cartClient and repeats the same call.
        cartClient.cloudObject?.call<BasicCartSummaryOutput>(
            options,
            { response ->
                if (response.body?.errorMessage == null) {
                    // A response with a non-null errorMessage is ignored completely. Otherwise the
                    // cart id, or an empty string when it is missing, is saved on Main without
                    // waiting for the save to finish.
                    CoroutineScope(Dispatchers.Main).launch {
                        Session.dataStoreHelper?.saveFavCartId(response.body?.result?.cart?.cartId.orEmpty())
                    }
                    // The raw body is parsed again with Gson as GetCartSummaryOutput, so the
                    // callback receives the full summary type rather than BasicCartSummaryOutput.
                    BasicCartSummarySuccessCallback()(RioCloudSuccessResponse(response.headers, response.code, Gson().fromJson(response.rawBody, GetCartSummaryOutput::class.java)))
                }
            },
            { Log.d("unitList", "cart basic error") }
        ) ?: cartClient.rio.getCloudObject(
            ResponseHelper.getHeaderCloudOptions(cartClient),
            { cloudObject ->
                cartClient.cloudObject = cloudObject
                cloudObject.call<BasicCartSummaryOutput>(
                    options,
                    { response ->
                        if (response.body?.errorMessage == null) {
                            CoroutineScope(Dispatchers.Main).launch {
                                Session.dataStoreHelper?.saveFavCartId(response.body?.result?.cart?.cartId.orEmpty())
                            }
                            BasicCartSummarySuccessCallback()(RioCloudSuccessResponse(response.headers, response.code, Gson().fromJson(response.rawBody, GetCartSummaryOutput::class.java)))
                        }
                    },
                    { Log.d("unitList", "cart basic error") }
                )
            },
            { Log.d("unitList", "cart basic error") }
        )
    }

    /**
     * Always calls getEcomAgreement on the CMS instance and passes the type argument as a query
     * parameter.
     */
    override fun getCMSContentType(type: String): Flow<Resource<RioResponse<CMSContentTypeOutputInsurance>>> =
        callbackFlow {
            val client = getCmsClient()
            val input = mapOf("type" to type)
            RioCallMethodOptions(
                method = "getEcomAgreement",
                httpMethod = RioHttpMethod.GET,
                queryString = input,
            ).let { options ->
                if (client.cloudObject != null) {
                    client.cloudObject?.call<RioResponse<CMSContentTypeOutputInsurance>>(
                        options = options,
                        onSuccess = { trySend(Resource.Success(it.body)) },
                        onError = { trySend(Resource.Error(it)) },
                    )
                } else {
                    // No cloud object yet: fetch it first, then make the call on it
                    client.rio.getCloudObject(
                        options = ResponseHelper.getHeaderCloudOptions(client),
                        onSuccess = { cloudObject ->
                            client.cloudObject = cloudObject
                            cloudObject.call<RioResponse<CMSContentTypeOutputInsurance>>(
                                options = options,
                                onSuccess = { trySend(Resource.Success(it.body)) },
                                onError = { trySend(Resource.Error(it)) },
                            )
                        },
                        onError = { trySend(Resource.Error(it)) },
                    )
                }
            }
            // awaitClose without a block, so nothing extra runs when the collector cancels.
            awaitClose()
        }

    /**
     * The campaign id goes as a query parameter to the CMS instance. A fetched cloud object is
     * cached on cmsClient.
     */
    override fun getCampaignItems(campaignId: String): Flow<Resource<RioResponse<CampaignItemsResponse>>> = callbackFlow {
        val client = getCmsClient()
        val input = mapOf("campaignId" to campaignId)
        RioCallMethodOptions(
            method = "getCampaignItems",
            httpMethod = RioHttpMethod.GET,
            queryString = input,
        ).let { options ->
            if (client.cloudObject != null) {
                client.cloudObject?.call<RioResponse<CampaignItemsResponse>>(
                    options = options,
                    onSuccess = { trySend(Resource.Success(it.body)) },
                    onError = { trySend(Resource.Error(it)) },
                )
            } else {
                client.rio.getCloudObject(
                    options = ResponseHelper.getHeaderCloudOptions(client),
                    onSuccess = { cloudObject ->
                        client.cloudObject = cloudObject
                        cloudObject.call<RioResponse<CampaignItemsResponse>>(
                            options = options,
                            onSuccess = { trySend(Resource.Success(it.body)) },
                            onError = { trySend(Resource.Error(it)) },
                        )
                    },
                    onError = { trySend(Resource.Error(it)) },
                )
            }
        }
        awaitClose()
    }

    /**
     * Sends Session.storeId together with the campaign id, so the products come from the currently
     * selected store.
     */
    override fun getCampaignProducts(campaignId: String): Flow<Resource<RioResponse<CampaignProductsOutput>>> = callbackFlow {
        val client = getCmsClient()
        val input = mapOf("storeId" to Session.storeId, "campaignId" to campaignId)
        RioCallMethodOptions(
            method = "getCampaignProducts",
            httpMethod = RioHttpMethod.GET,
            queryString = input,
        ).let { options ->
            if (client.cloudObject != null) {
                client.cloudObject?.call<RioResponse<CampaignProductsOutput>>(
                    options = options,
                    onSuccess = { trySend(Resource.Success(it.body)) },
                    onError = { trySend(Resource.Error(it)) },
                )
            } else {
                client.rio.getCloudObject(
                    options = ResponseHelper.getHeaderCloudOptions(client),
                    onSuccess = { cloudObject ->
                        client.cloudObject = cloudObject
                        cloudObject.call<RioResponse<CampaignProductsOutput>>(
                            options = options,
                            onSuccess = { trySend(Resource.Success(it.body)) },
                            onError = { trySend(Resource.Error(it)) },
                        )
                    },
                    onError = { trySend(Resource.Error(it)) },
                )
            }
        }
        awaitClose()
    }

    /**
     * ECOM leaves out storeId. Both variants send coupon, retirement coupon, installment count and
     * masked card number from Session, with null values included as entries.
     */
    override fun getCartSummary(): Flow<Resource<RioResponse<GetCartSummaryOutput>>> = callbackFlow {
        val input = if (Session.channel == "ECOM")
            mapOf(
                "channel" to Session.channel,
                "couponCode" to Session.couponCode,
                "retirementCouponCode" to Session.retirementCouponCode,
                "installmentCount" to Session.installmentCount,
                "maskedCardNo" to Session.maskedCardNo
            )
        else mapOf(
            "channel" to Session.channel,
            "storeId" to Session.storeId,
            "couponCode" to Session.couponCode,
            "retirementCouponCode" to Session.retirementCouponCode,
            "installmentCount" to Session.installmentCount,
            "maskedCardNo" to Session.maskedCardNo
        )
        if (cartClient.options == null) initCart(Session.channel)
        val client = cartClient
        RioCallMethodOptions(
            method = "cartSummary",
            body = input,
        ).let { options ->
            if (client.cloudObject != null) {
                // Success and error go through the CartSummary handlers built around this
                // producer, on both paths.
                client.cloudObject?.call<GetCartSummaryOutput>(
                    options = options,
                    onSuccess = CartSummarySuccessHandler3(this),
                    onError = CartSummaryErrorHandler3(this, this),
                )
            } else {
                // A failure to fetch the cloud object is emitted directly as Resource.Error.
                client.rio.getCloudObject(
                    options = ResponseHelper.getHeaderCloudOptions(client),
                    onSuccess = { cloudObject ->
                        client.cloudObject = cloudObject
                        cloudObject.call<GetCartSummaryOutput>(
                            options = options,
                            onSuccess = CartSummarySuccessHandler3(this),
                            onError = CartSummaryErrorHandler3(this, this),
                        )
                    },
                    onError = { trySend(Resource.Error(it)) },
                )
            }
        }
        awaitClose()
    }

    override fun getCartSummaryFlow(): Flow<GetCartSummaryOutput?> {
        return Session.cartSummaryStateFlow
    }




    /**
     * Reads contentManagerClient without its getter. A fetched cloud object is not stored back, so
     * every call made without a cached object fetches again. Errors are wrapped in a new Exception
     * with the original as its cause.
     */
    override fun getCollectionDetail(collectionId: String): Flow<Resource<RioResponse<CollectionOutput>>> =
        callbackFlow {

            val client = contentManagerClient
            val options: RioCallMethodOptions

            options = RioCallMethodOptions(
                method = "getCollectionById",
                httpMethod = RioHttpMethod.GET,
                queryString = mapOf("id" to collectionId)
            )

            val cloudObject = client.cloudObject

            // Uses the cached cloud object if present, otherwise fetches it first
            cloudObject?.call<RioResponse<CollectionOutput>>(options,
                onError = {
                    trySend(Resource.Error(Exception(it)))
                },
                onSuccess = {
                    trySend(Resource.Success(it.body))
                }
            ) ?: client.rio.getCloudObject(ResponseHelper.getHeaderCloudOptions(client),
                onSuccess = {
                    it.call<RioResponse<CollectionOutput>>(options,
                        onError = {
                            trySend(Resource.Error(Exception(it)))
                        },
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(Exception(it)))
                }
            )

            awaitClose {
                close()
            }
        }


    override fun getCollectionFAQ(id: String): Flow<Resource<RioResponse<FAQOutput>>> = callbackFlow {

        try {
            // getCollectionManager writes the options just before client.options!! reads them, so
            // they are not null there. The id is sent as a body on a GET.
            var client = getCollectionManager()
            var options: RioCallMethodOptions

            options = RioCallMethodOptions(
                method = "getCollectionFAQ",
                httpMethod = RioHttpMethod.GET,
                body = mapOf("id" to id)
            )

            val cloudObject = client.cloudObject

            cloudObject?.call<RioResponse<FAQOutput>>(options,
                onError = {
                    trySend(Resource.Error(Exception(it)))
                },
                onSuccess = {
                    trySend(Resource.Success(it.body))
                }
            ) ?: client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!),
                onSuccess = {
                    it.call<RioResponse<FAQOutput>>(options,
                        onError = {
                            trySend(Resource.Error(Exception(it)))
                        },
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(Exception(it)))
                }
            )

        }
        catch (exception : Exception)
        {
            Timber.d("Exception","Exception getCollectionFAQ : " + exception.message.toString())
        }

        awaitClose {
            close()
        }


    }


    /**
     * Uses userClient as last configured and does not cache a fetched cloud object. Errors are
     * wrapped in a new Exception.
     */
    override fun getContractPermissions(): Flow<Resource<RioResponse<GetContractPermissionsOutput>>> = callbackFlow {


        var client = userClient
        var options: RioCallMethodOptions

        options = RioCallMethodOptions(
            method = "getContactPermissions",
            httpMethod = RioHttpMethod.GET
        )

        val cloudObject = client.cloudObject

        cloudObject?.call<RioResponse<GetContractPermissionsOutput>>(options,
            onError = {
                trySend(Resource.Error(Exception(it)))
            },
            onSuccess = {
                trySend(Resource.Success(it.body))
            }
        ) ?: client.rio.getCloudObject(ResponseHelper.getHeaderCloudOptions(client),
            onSuccess = {
                it.call<RioResponse<GetContractPermissionsOutput>>(options,
                    onError = {
                        trySend(Resource.Error(Exception(it)))
                    },
                    onSuccess = {
                        trySend(Resource.Success(it.body))
                    }
                )
            },
            onError = {
                trySend(Resource.Error(Exception(it)))
            }
        )


        awaitClose {
            close()
        }

    }


    override fun getCoupons(): Flow<Resource<RioResponse<GetCouponsOutput>>> = callbackFlow {

        // Null user options mean the user client has not been set up. initUser assigns them and
        // also starts the public state subscription.
        if (userClient.options ==null)
        {
          initUser()
        }

        var client = userClient
        var options: RioCallMethodOptions

        // service is "ECOM" on the ECOM channel and "KAPIDA" on any other.
        options = RioCallMethodOptions(
            method = "getCoupons",
            httpMethod = RioHttpMethod.GET,
            queryString = mapOf(if(Session.channel== "ECOM") "service" to "ECOM" else "service" to "KAPIDA")
        )

        val cloudObject = client.cloudObject

        cloudObject?.call<RioResponse<GetCouponsOutput>>(options,
            onError = {
                trySend(Resource.Error(Exception(it)))
            },
            onSuccess = {
                trySend(Resource.Success(it.body))
            }
        ) ?: client.rio.getCloudObject(ResponseHelper.getHeaderCloudOptions(client),
            onSuccess = {
                it.call<RioResponse<GetCouponsOutput>>(options,
                    onError = {
                        trySend(Resource.Error(Exception(it)))
                    },
                    onSuccess = {
                        trySend(Resource.Success(it.body))
                    }
                )
            },
            onError = {
                trySend(Resource.Error(Exception(it)))
            }
        )

        awaitClose {
            close()
        }
    }

    /**
     * Reads dwhClient without calling getDwhClient, so it depends on options written earlier, for
     * example by getPreviousOrder. The phone number is sent as a POST body.
     */
    override fun getDWHOrders(phoneNumber: String): Flow<Resource<RioResponse<GetDWHOrdersOutput>>> =
        callbackFlow {

            val client = dwhClient
            val options: RioCallMethodOptions

            options = RioCallMethodOptions(
                method = "getOrders",
                httpMethod = RioHttpMethod.POST,
                body = mapOf("phoneNumber" to phoneNumber)
            )

            val cloudObject = client.cloudObject

            cloudObject?.call<RioResponse<GetDWHOrdersOutput>>(options,
                onError = {
                    trySend(Resource.Error(Exception(it)))
                },
                onSuccess = {
                    trySend(Resource.Success(it.body))
                }
            ) ?: client.rio.getCloudObject(ResponseHelper.getHeaderCloudOptions(client),
                onSuccess = {
                    it.call<RioResponse<GetDWHOrdersOutput>>(options,
                        onError = {
                            trySend(Resource.Error(Exception(it)))
                        },
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(Exception(it)))
                }
            )

            awaitClose {
                close()
            }
        }

    /**
     * No parameters. The dashboard comes from the ContentManager "default" instance, with Fail and
     * Error kept apart.
     */
    override fun getDashboard(): Flow<Resource<RioResponse<GetDashboardOutput>>> = callbackFlow {
        try {
            getContentManagerClient().call<GetDashboardOutput>(
                RioCallMethodOptions("getDashboard", RioHttpMethod.GET),
                { this.trySend(Resource.Success(it)) },
                { this.trySend(Resource.Fail(it)) },
                { this.trySend(Resource.Error(it)) }
            )
        } catch (e: Exception) {
            Timber.d("Exception", "Exception getDashboard : ${e.message}")
        }
        awaitClose {
            close()
        }
    }

    /**
     * fixInsurance is always sent as true, the same query getOnlineOrderDetail uses.
     */
    override fun getEOrder(orderId: String): Flow<Resource<RioResponse<OnlineOrderResponse>>> = callbackFlow {
        getEOrderClient(orderId).call<OnlineOrderResponse>(
            RioCallMethodOptions("get", RioHttpMethod.GET, queryString = mapOf("fixInsurance" to true)),
            { this.trySend(Resource.Success(it)) },
            { this.trySend(Resource.Fail(it)) },
            { this.trySend(Resource.Error(it)) }
        )
        awaitClose {
            close()
        }
    }

    override fun getFAQ(zone: String?): Flow<Resource<RioResponse<FAQOutputDto>>> = callbackFlow {
        // Without an explicit zone, the zone follows the session channel
        val zoneParam = if (zone != null) "zone" to zone
        else if (Session.channel == "ECOM") "zone" to "online"
        else "zone" to "KAPIDA".lowercase()
        // An explicit zone always wins. With a null zone, ECOM sends "online" and, for example,
        // channel "SLOT" sends "kapida".
        getContentManagerClient().call<FAQOutputDto>(
            RioCallMethodOptions("getFAQ", RioHttpMethod.GET, queryString = mapOf(zoneParam)),
            { this.trySend(Resource.Success(it)) },
            { this.trySend(Resource.Fail(it)) },
            { this.trySend(Resource.Error(it)) }
        )
        awaitClose {
            close()
        }
    }

    override fun getFavListStateFlow(): Flow<List<Favorite>?> {
        return Session.favListStateFlow
    }

    override fun getGeneralInfo(): Flow<Resource<RioResponse<GeneralInfoResponse>>> = callbackFlow {
        // The user client as initUser left it: rebuilding its options would drop its state subscription.
        userClient.call<GeneralInfoResponse>(
            RioCallMethodOptions("getGeneralInfo", RioHttpMethod.GET),
            { this.trySend(Resource.Success(it)) },
            { this.trySend(Resource.Fail(it)) },
            { this.trySend(Resource.Error(it)) }
        )
        awaitClose {
            close()
        }
    }

    /**
     * Each category is marked: type "ECOM" sets isEcom to "1" and any other type "0", on both
     * paths. A fetched cloud object is not cached, so a call made without one fetches again.
     */
    override fun getHome(storeId: String, type: String): Flow<Resource<RioResponse<GetHomePageOutput>>> {
        return callbackFlow {
            try {
                val client = getHomeClient()
                val options =
                    RioCallMethodOptions(
                        method = "getHome",
                        httpMethod = RioHttpMethod.GET,
                        queryString = mapOf(
                            Pair("storeId", storeId),
                            Pair("type", type),
                            Pair("platform", "MOBILE")
                        )
                    )


                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    val successCallback =
                        object : (RioCloudSuccessResponse<GetHomePageOutput>) -> Unit {
                            override fun invoke(response: RioCloudSuccessResponse<GetHomePageOutput>) {
                                val responseObject = RioResponse(response.headers, response.code, response.body)
                                responseObject.body?.categories?.forEach {
                                    it.isEcom = if(type == "ECOM") "1" else "0"
                                }
                                trySend(Resource.Success(responseObject))
                            }
                        }

                    val errorCallback =
                        object : (Throwable) -> Unit {
                            override fun invoke(error: Throwable) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        }

                    // Fills in the global retry config only when the options carry none.
                    if (options.retry == null) {
                        options.retry = RioConfig.retryConfig
                    }

                    // Launched in GlobalScope, so the request outlives a cancelled collector.
                    GlobalScope.launch {
                        cloudObject.call(options, successCallback, errorCallback)
                    }

                } else {
                    // client.options is not null here because getHomeClient has just assigned it.
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        object : (RioCloudObject) -> Unit {
                            override fun invoke(cloudObject: RioCloudObject) {
                                Timber.d("Rio cloudObjectOption with ${client.options?.classId}")
                                val successCallback = object : (RioCloudSuccessResponse<GetHomePageOutput>) -> Unit {
                                    override fun invoke(response: RioCloudSuccessResponse<GetHomePageOutput>) {
                                        Timber.d("Rio response onSuccess ${response.rawBody}")
                                        val responseObject = RioResponse(response.headers, response.code, response.body)
                                        responseObject.body?.categories?.forEach {
                                            it.isEcom = if(type == "ECOM") "1" else "0"
                                        }
                                        trySend(Resource.Success(responseObject))
                                    }
                                }

                                val errorCallback = object : (Throwable) -> Unit {
                                    override fun invoke(error: Throwable) {

                                        Timber.d("Rio response onError $error")
                                        trySend(Resource.Error(message = error))
                                    }
                                }

                                if (options.retry == null) {
                                    options.retry = RioConfig.retryConfig
                                }
                                cloudObject.call(
                                    options,
                                    successCallback,
                                    errorCallback
                                )
                            }

                        },
                        object : (Throwable) -> Unit {
                            override fun invoke(error: Throwable) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        })
                }
            } catch (e: Exception) {
                // Exceptions thrown while starting the call are logged. The flow then emits
                // nothing and stays open.
                Timber.e(e)
            }
            awaitClose { close() }
        }
    }

    /**
     * Uses the no-argument getBillingClient, which points billingClient at the user's Billing
     * instance with getToken and replaces any order id written by getBillingClient(orderId). The
     * user id travels with the card number and pin, and the service is chosen as in
     * checkGiftCardBalance.
     */
    override fun getGiftCardBalance(cardNo: String,pin: String,isFromDashboard:Boolean): Flow<Resource<RioResponse<CheckGiftCardBalanceOutput>>> {
        return callbackFlow {
            try {
                val client = getBillingClient()
                val options: RioCallMethodOptions =
                    RioCallMethodOptions(
                        method = "getGiftCardBalance",
                        httpMethod = RioHttpMethod.GET,
                        mapOf(
                            Pair("cardNo", cardNo),
                            Pair("pin", pin),
                            Pair("userId", Session.userId),
                            if (isFromDashboard){
                                Pair("service", "ALL")
                            }else {
                                when (Session.channel) {
                                    "ECOM" -> Pair("service", "ECOM")
                                    else -> Pair("service", "KAPIDA")
                                }
                            }

                        )
                    )

                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    val successCallback =
                        object : (RioCloudSuccessResponse<CheckGiftCardBalanceOutput>) -> Unit {
                            override fun invoke(response: RioCloudSuccessResponse<CheckGiftCardBalanceOutput>) {
                                Timber.d("Rio getGiftCardBalance response onSuccess ${response.rawBody}")
                                val responseObject =
                                    RioResponse(response.headers, response.code, response.body)
                                trySend(Resource.Success(responseObject))
                            }
                        }

                    val errorCallback =
                        object : (Throwable) -> Unit {
                            override fun invoke(error: Throwable) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        }

                    if (options.retry == null) {
                        options.retry = RioConfig.retryConfig
                    }

                    // The cached path calls from GlobalScope, while the fetch path below calls
                    // directly inside the getCloudObject callback.
                    GlobalScope.launch {
                        cloudObject.call(options, successCallback, errorCallback)
                    }

                } else {
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        object : (RioCloudObject) -> Unit {
                            override fun invoke(cloudObject: RioCloudObject) {
                                Timber.d("Rio cloudObjectOption with ${client.options?.classId}")
                                val successCallback = object : (RioCloudSuccessResponse<CheckGiftCardBalanceOutput>) -> Unit {
                                    override fun invoke(response: RioCloudSuccessResponse<CheckGiftCardBalanceOutput>) {
                                        Timber.d("Rio getGiftCardBalance response onSuccess ${response.rawBody}")
                                        val responseObject = RioResponse(response.headers, response.code, response.body)
                                        trySend(Resource.Success(responseObject))
                                    }
                                }

                                val errorCallback = object : (Throwable) -> Unit {
                                    override fun invoke(error: Throwable) {

                                        Timber.d("Rio getGiftCardBalance response onError $error")
                                        trySend(Resource.Error(message = error))
                                    }
                                }

                                if (options.retry == null) {
                                    options.retry = RioConfig.retryConfig
                                }
                                cloudObject.call(
                                    options,
                                    successCallback,
                                    errorCallback
                                )
                            }

                        },
                        object : (Throwable) -> Unit {
                            override fun invoke(error: Throwable) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        })
                }

            } catch (e: Exception) {
                Timber.d("Exception", "Exception billingFailPayments : ${e.message}")
            }
            awaitClose { close() }
        }

    }

    /**
     * No parameters. An exception while starting is recorded in Crashlytics rather than logged.
     */
    override fun getHomeSliders(): Flow<Resource<RioResponse<GetHomeSlidersPageOutput>>> {
        return callbackFlow {
            try {
                val client = getHomeClient()
                val options =
                    RioCallMethodOptions(
                        method = "getSliders",
                        httpMethod = RioHttpMethod.GET
                    )


                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    val successCallback =
                        object : (RioCloudSuccessResponse<GetHomeSlidersPageOutput>) -> Unit {
                            override fun invoke(response: RioCloudSuccessResponse<GetHomeSlidersPageOutput>) {
                                val responseObject = RioResponse(response.headers, response.code, response.body)
                                trySend(Resource.Success(responseObject))
                            }
                        }

                    val errorCallback =
                        object : (Throwable) -> Unit {
                            override fun invoke(error: Throwable) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        }

                    if (options.retry == null) {
                        options.retry = RioConfig.retryConfig
                    }

                    GlobalScope.launch {
                        cloudObject.call(options, successCallback, errorCallback)
                    }

                } else {
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        object : (RioCloudObject) -> Unit {
                            override fun invoke(cloudObject: RioCloudObject) {
                                Timber.d("Rio cloudObjectOption with ${client.options?.classId}")
                                val successCallback = object : (RioCloudSuccessResponse<GetHomeSlidersPageOutput>) -> Unit {
                                    override fun invoke(response: RioCloudSuccessResponse<GetHomeSlidersPageOutput>) {
                                        Timber.d("Rio response onSuccess ${response.rawBody}")
                                        val responseObject = RioResponse(response.headers, response.code, response.body)
                                        trySend(Resource.Success(responseObject))
                                    }
                                }

                                val errorCallback = object : (Throwable) -> Unit {
                                    override fun invoke(error: Throwable) {

                                        Timber.d("Rio response onError $error")
                                        trySend(Resource.Error(message = error))
                                    }
                                }

                                if (options.retry == null) {
                                    options.retry = RioConfig.retryConfig
                                }
                                cloudObject.call(
                                    options,
                                    successCallback,
                                    errorCallback
                                )
                            }

                        },
                        object : (Throwable) -> Unit {
                            override fun invoke(error: Throwable) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        })
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            awaitClose { close() }
        }
    }

    /**
     * Reads the home page from the ContentManager "default" instance. A fetched cloud object is
     * not cached, and both paths fill in the default retry config before calling.
     */
    override fun getHomepage(): Flow<Resource<RioResponse<GetSuperAppHomePageOutput>>> {
        return callbackFlow {
            try {
                val client = getContentManagerClient()
                val options =
                    RioCallMethodOptions(
                        method = "getHomepage",
                        httpMethod = RioHttpMethod.GET
                    )

                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    val successCallback =
                        object : (RioCloudSuccessResponse<GetSuperAppHomePageOutput>) -> Unit {
                            override fun invoke(response: RioCloudSuccessResponse<GetSuperAppHomePageOutput>) {
                                Timber.d("Rio response onSuccess ${response.rawBody}")
                                val responseObject =
                                    RioResponse(response.headers, response.code, response.body)
                                trySend(Resource.Success(responseObject))
                            }
                        }

                    val errorCallback =
                        object : (Throwable) -> Unit {
                            override fun invoke(error: Throwable) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        }

                    if (options.retry == null) {
                        options.retry = RioConfig.retryConfig
                    }

                    GlobalScope.launch {
                        cloudObject.call(options, successCallback, errorCallback)
                    }

                } else {
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        object : (RioCloudObject) -> Unit {
                            override fun invoke(cloudObject: RioCloudObject) {
                                Timber.d("Rio cloudObjectOption with ${client.options?.classId}")
                                val successCallback = object : (RioCloudSuccessResponse<GetSuperAppHomePageOutput>) -> Unit {
                                    override fun invoke(response: RioCloudSuccessResponse<GetSuperAppHomePageOutput>) {
                                        Timber.d("Rio response onSuccess ${response.rawBody}")
                                        val responseObject = RioResponse(response.headers, response.code, response.body)
                                        trySend(Resource.Success(responseObject))
                                    }
                                }

                                val errorCallback = object : (Throwable) -> Unit {
                                    override fun invoke(error: Throwable) {

                                        Timber.d("Rio response onError $error")
                                        trySend(Resource.Error(message = error))
                                    }
                                }

                                if (options.retry == null) {
                                    options.retry = RioConfig.retryConfig
                                }
                                cloudObject.call(
                                    options,
                                    successCallback,
                                    errorCallback
                                )
                            }

                        },
                        object : (Throwable) -> Unit {
                            override fun invoke(error: Throwable) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        })
                }

            } catch (e: Exception) {
                Timber.d("Exception", "Exception getHomepage : ${e.message}")
            }
            awaitClose { close() }
        }
    }

    /**
     * productId travels as the sku query parameter together with the channel. The cart options are
     * set up first when they are null.
     */
    override fun getIdentityInfo(productId: String): Flow<Resource<RioResponse<GetIdentityInfoResponse>>> {
        return callbackFlow {
            // The cart client is set up lazily on first use
            if (cartClient.options == null) {
                initCart(Session.channel)
            }
            cartClient.call<GetIdentityInfoResponse>(
                RioCallMethodOptions(method = "getIdentityInfo", httpMethod = RioHttpMethod.GET, queryString = mapOf("sku" to productId, "channel" to Session.channel)),
                onSuccess = { trySend(Resource.Success(it)) },
                onFail = { trySend(Resource.Fail(it)) },
                onError = { trySend(Resource.Error(it)) }
            )
            awaitClose { close() }
        }
    }

    /**
     * The type argument is used as the remote method name. ECOM adds service "ECOM". SLOT adds
     * "KAPIDA" and the store id. Any other channel adds neither.
     */
    override fun getInformationForm(
        type: String,
        shipmentAddressId: String,
        invoiceAddressId: String?,
        paymentMethod: String
    ): Flow<Resource<RioResponse<CMSContentTypeOutput>>> {
        return callbackFlow {
            val parameterInput = mutableMapOf<String, Any?>(
                "deliveryType" to Session.channel,
                "shipmentAddressId" to shipmentAddressId,
                "invoiceAddressId" to invoiceAddressId,
                "paymentMethod" to paymentMethod,
                "installmentCount" to Session.installmentCount,
                "maskedCardNo" to Session.maskedCardNo,
            )

            when (Session.channel) {
                "ECOM" -> {
                    parameterInput["service"] = "ECOM"
                }
                "SLOT" -> {
                    parameterInput["service"] = "KAPIDA"
                    parameterInput["storeId"] = Session.storeId
                }
            }

            // Passing null selects the "default" SalesAgreement instance, since no order exists
            // yet.
            getSalesAgreementClient(null).call<CMSContentTypeOutput>(
                RioCallMethodOptions(method = type, body = parameterInput.toMap()),
                onSuccess = { trySend(Resource.Success(it)) },
                onFail = { trySend(Resource.Fail(it)) },
                onError = { trySend(Resource.Error(it)) }
            )
            awaitClose { close() }
        }
    }

    /**
     * Requests the invoice of this order with documentType "PDF".
     */
    override fun getInvoiceUrl(
        orderId: String,
    ): Flow<Resource<RioResponse<GetInvoiceUrlOutput>>> {
        return callbackFlow {
            getOrderClient(orderId).call<GetInvoiceUrlOutput>(
                RioCallMethodOptions(method = "getInvoiceURL", body = mapOf("documentType" to "PDF")),
                onSuccess = { trySend(Resource.Success(it)) },
                onFail = { trySend(Resource.Fail(it)) },
                onError = { trySend(Resource.Error(it)) }
            )
            awaitClose { close() }
        }
    }

    /**
     * Goes through the user's Cart instance via getAvailablePaymentOptionClient, with channel and
     * sku in a POST body.
     */
    override fun getKurbanDonationInfo(productId: String): Flow<Resource<RioResponse<GetKurbanDonationInfoResponse>>> {
        return callbackFlow {
            getAvailablePaymentOptionClient().call<GetKurbanDonationInfoResponse>(
                RioCallMethodOptions(method = "getKurbanDonationInfo", httpMethod = RioHttpMethod.POST, body = mapOf("channel" to Session.channel, "sku" to productId)),
                onSuccess = { trySend(Resource.Success(it)) },
                onFail = { trySend(Resource.Fail(it)) },
                onError = { trySend(Resource.Error(it)) }
            )
            awaitClose { close() }
        }
    }

    override fun getKurbanSalesInfo(productId: String): Flow<Resource<RioResponse<GetKurbanSalesInfoResponse>>> = callbackFlow {
        val client = getAvailablePaymentOptionClient()
        val options = RioCallMethodOptions(
            method = "getKurbanSalesInfo",
            httpMethod = RioHttpMethod.POST,
            body = mapOf(
                "channel" to Session.channel,
                "sku" to productId,
            ),
        )

        // Reuse the cached cloud object, otherwise fetch one first and then call
        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            cloudObject.call<RioResponse<GetKurbanSalesInfoResponse>>(
                options,
                onSuccess = { data ->
                    trySend(Resource.Success(data.body))
                },
                onError = {
                    trySend(Resource.Error(it))
                },
            )
        } else {
            // A fetched cloud object is not cached here, so later calls fetch again unless another
            // method has cached one on this client.
            client.rio.getCloudObject(
                client.getCloudOptionsWithHeader(client.options!!),
                onSuccess = { newCloudObject ->
                    newCloudObject.call<RioResponse<GetKurbanSalesInfoResponse>>(
                        options,
                        onSuccess = { data ->
                            trySend(Resource.Success(data.body))
                        },
                        onError = {
                            trySend(Resource.Error(it))
                        },
                    )
                },
                onError = {
                    trySend(Resource.Error(it))
                },
            )
        }

        awaitClose {
            channel.close()
        }
    }

    /**
     * seoUrl and the page number go as query parameters. page is passed as it is, with no range
     * check.
     */
    override fun getLandingPage(seoUrl: String, page: Int): Flow<Resource<RioResponse<LandingPageResponse>>> = callbackFlow {
        val client = getContentManagerClient()
        val options = RioCallMethodOptions(
            method = "getLandingPage",
            httpMethod = RioHttpMethod.GET,
            queryString = mapOf(
                "seoUrl" to seoUrl,
                "page" to page,
            ),
        )

        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            cloudObject.call<RioResponse<LandingPageResponse>>(
                options,
                onSuccess = { data ->
                    trySend(Resource.Success(data.body))
                },
                onError = {
                    trySend(Resource.Error(it))
                },
            )
        } else {
            client.rio.getCloudObject(
                client.getCloudOptionsWithHeader(client.options!!),
                onSuccess = { newCloudObject ->
                    newCloudObject.call<RioResponse<LandingPageResponse>>(
                        options,
                        onSuccess = { data ->
                            trySend(Resource.Success(data.body))
                        },
                        onError = {
                            trySend(Resource.Error(it))
                        },
                    )
                },
                onError = {
                    trySend(Resource.Error(it))
                },
            )
        }

        awaitClose {
            channel.close()
        }
    }

    override val lastOrderAddressStateFlow: Flow<AddressOutput?> get() = Session.lastOrderAddressStateFlow

    /**
     * Chooses the channel header from Session, builds a geohash from the coordinates and calls
     * nearestStores on the StoreContentManager instance.
     */
    override fun getListStores(lat: Double, lng: Double, productId: String?): Flow<Resource<RioResponse<GetListStoresOutput>>> = callbackFlow {
        try {
            val client = getStoreContentManagerClient()

            // Only an explicit false for stockStoreForKapida keeps the ECOM header. Any other case
            // sends KAPIDA and resets the flag to false, so a true flag affects a single call.
            val channelQueryParam = if (Session.channel == "ECOM" && Session.stockStoreForKapida == false) {
                mapOf("channel" to "ECOM")
            } else {
                Session.stockStoreForKapida = false
                mapOf("channel" to "KAPIDA")
            }

            // GeoHash(lat, lng, 9) is sent in its string form. itemId may be null and is then sent
            // as a null entry.
            val queries = mapOf(
                "geoHash" to GeoHash(lat, lng, 9).toString(),
                "itemId" to productId,
            )

            // The channel travels as a request header, and the geohash and item id as a body.
            val options = RioCallMethodOptions(
                method = "nearestStores",
                httpMethod = RioHttpMethod.GET,
                body = queries,
                headers = channelQueryParam,
            )

            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                cloudObject.call<RioResponse<GetListStoresOutput>>(
                    options,
                    onSuccess = { data ->
                        trySend(Resource.Success(data.body))
                    },
                    onError = {
                        trySend(Resource.Error(it))
                    },
                )
            } else {
                client.rio.getCloudObject(
                    client.getCloudOptionsWithHeader(client.options!!),
                    onSuccess = { newCloudObject ->
                        newCloudObject.call<RioResponse<GetListStoresOutput>>(
                            options,
                            onSuccess = { data ->
                                trySend(Resource.Success(data.body))
                            },
                            onError = {
                                trySend(Resource.Error(it))
                            },
                        )
                    },
                    onError = {
                        trySend(Resource.Error(it))
                    },
                )
            }
        } catch (e: Exception) {
            Timber.d("Exception", "Exception getListStores : ${e.message}")
        }

        awaitClose {
            channel.close()
        }
    }

    /**
     * Calls the user instance as it stands. An exception while starting is logged and the flow
     * stays open without a value.
     */
    override fun getMasterPassToken(): Flow<Resource<RioResponse<GetMasterPassTokenOutput>>> = callbackFlow {
        try {
            val client = userClient
            val options = RioCallMethodOptions(
                method = "getMasterpassToken",
            )

            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                cloudObject.call<RioResponse<GetMasterPassTokenOutput>>(
                    options,
                    onSuccess = { data ->
                        trySend(Resource.Success(data.body))
                    },
                    onError = {
                        trySend(Resource.Error(it))
                    },
                )
            } else {
                client.rio.getCloudObject(
                    client.getCloudOptionsWithHeader(client.options!!),
                    onSuccess = { newCloudObject ->
                        newCloudObject.call<RioResponse<GetMasterPassTokenOutput>>(
                            options,
                            onSuccess = { data ->
                                trySend(Resource.Success(data.body))
                            },
                            onError = {
                                trySend(Resource.Error(it))
                            },
                        )
                    },
                    onError = {
                        trySend(Resource.Error(it))
                    },
                )
            }
        } catch (e: Exception) {
            Timber.d("Exception", "Exception getMasterPassToken : ${e.message}")
        }

        awaitClose {
            channel.close()
        }
    }

    /**
     * Each call is wrapped in a callbackFlow that emits the success or failure Resource as a value, so
     * collectors tell them apart by type and the flow does not throw.
     */
    // =========================================================================
    // Auth -----------------------------------------------------------------
    // =========================================================================

    override fun getNonMemberToken(): Flow<Resource<RioResponse<NonMemberTokenOutput>>> = callbackFlow {
        val deviceId = Session.deviceId
        // The device id is sent encrypted
        val encryptedDeviceId = Util.encryptAES(deviceId.orEmpty())
        // Points the cart client at the shared "default" instance. The options stay non-null
        // afterwards, so cart calls that test for null keep using this instance until clearCart or
        // a successful authentication clears them.
        initCart(Session.channel, "default")
        val options = RioCallMethodOptions(
            "get",
            RioHttpMethod.GET,
            queryString = mapOf(
                "deviceId" to encryptedDeviceId,
                "version" to 2,
            )
        )
        // Fail and Error stay separate, so a refused token request is not confused with a
        // transport failure.
        cartClient.call<NonMemberTokenOutput>(
            options,
            onSuccess = { trySend(Resource.Success(it)) },
            onFail = { trySend(Resource.Fail(it)) },
            onError = { trySend(Resource.Error(it)) }
        )
        awaitClose { close() }
    }

    /**
     * A missing keyword list becomes an empty list.
     */
    override fun getOldSearchKeywords(): Flow<List<SearchInput>> = dataStoreHelper.getOldSearchKeywords().map { it.orEmpty() }

    // =========================================================================
    // Cloud data -----------------------------------------------------------
    // =========================================================================

    override fun getOnlineInvoiceUrl(orderId: String): Flow<Resource<RioResponse<OnlineInvoiceUrlsResponse>>> = callbackFlow {
        // Requests PDF invoice URLs for an EOrder with POST.
        val input = mapOf(
            "documentType" to "PDF"
        )
        val options = RioCallMethodOptions(
            "getInvoiceUrls",
            RioHttpMethod.POST,
            input
        )
        val rioClient = getEOrderClient(orderId)
        rioClient.call<OnlineInvoiceUrlsResponse>(
            options,
            onSuccess = { trySend(Resource.Success(it)) },
            onFail = { trySend(Resource.Fail(it)) },
            onError = { trySend(Resource.Error(it)) }
        )
        awaitClose { close() }
    }

    /**
     * Lists orders through the cart instance with service "ECOM", setting up the cart options
     * first when they are null.
     */
    override fun getOnlineListOrders(): Flow<Resource<RioResponse<OnlineListOrdersResponse>>> = callbackFlow {
        if (cartClient.options == null) {
            initCart(Session.channel)
        }
        val options = RioCallMethodOptions(
            "listOrders",
            RioHttpMethod.POST,
            mapOf("service" to "ECOM")
        )
        cartClient.call<OnlineListOrdersResponse>(
            options,
            onSuccess = { trySend(Resource.Success(it)) },
            onFail = { trySend(Resource.Fail(it)) },
            onError = { trySend(Resource.Error(it)) }
        )
        awaitClose { close() }
    }

    override fun getOnlineOrderDetail(id: String): Flow<Resource<RioResponse<OnlineOrderDetailResponse>>> =
        callbackFlow {
            // fixInsurance is always true, the same query getEOrder sends.
            val options = RioCallMethodOptions(
                "get",
                RioHttpMethod.GET,
                queryString = mapOf(
                    "fixInsurance" to true
                )
            )
            val rioClient = getEOrderClient(id)
            rioClient.call<OnlineOrderDetailResponse>(
                options,
                onSuccess = { trySend(Resource.Success(it)) },
                onFail = { trySend(Resource.Fail(it)) },
                onError = { trySend(Resource.Error(it)) }
            )
            awaitClose { close() }
        }

    override fun getOrders(): Flow<Resource<RioResponse<GetOrdersOutput>>> {
        return callbackFlow {
            try {
                // Uses userClient without rewriting its options. The fetched cloud object is not
                // cached on the client.
                val client = userClient
                val options = RioCallMethodOptions(
                    method = "getOrders",
                    httpMethod = RioHttpMethod.GET
                )
                client.cloudObject?.run {
                    call<RioResponse<GetOrdersOutput>>(
                        options,
                        onSuccess = { response ->
                            trySend(Resource.Success(response.body))
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                } ?: run {
                    // No cloud object yet: fetch it first, then make the call on it
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        onSuccess = { cloudObject ->
                            cloudObject.call<RioResponse<GetOrdersOutput>>(
                                options,
                                onSuccess = { response ->
                                    trySend(Resource.Success(response.body))
                                },
                                onError = { error ->
                                    trySend(Resource.Error(error))
                                }
                            )
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                }

            } catch (e: Exception) {
                Timber.e(e)
            }
            awaitClose {
                channel.close()
            }
        }
    }

    override fun getOrder(id: String, isReturn: Boolean): Flow<Resource<RioResponse<Order>>> {
        return callbackFlow {
            // Sends isReturn as a body and repeats the order id as a query parameter on a POST to
            // this order's instance.
            val client = getOrderClient(id)
            val options = RioCallMethodOptions(
                method = "getUserOrder",
                httpMethod = RioHttpMethod.POST,
                body = mapOf("isReturn" to isReturn),
                queryString = mapOf("id" to id)
            )
            client.cloudObject?.run {
                call<RioResponse<Order>>(
                    options,
                    onSuccess = { trySend(Resource.Success(it.body)) },
                    onError = { trySend(Resource.Error(it)) }
                )
            } ?: run {
                // No cloud object yet: fetch it first, then make the call on it
                client.rio.getCloudObject(
                    client.getCloudOptionsWithHeader(client.options!!),
                    onSuccess = { cloudObject ->
                        cloudObject.call<RioResponse<Order>>(
                            options,
                            onSuccess = { trySend(Resource.Success(it.body)) },
                            onError = { trySend(Resource.Error(it)) }
                        )
                    },
                    onError = { trySend(Resource.Error(it)) }
                )
            }

            awaitClose {
                channel.close()
            }
        }
    }

    override fun getOnlineProductDetail(id: String): Flow<Resource<RioResponse<ProductDetailResponse>>> {
        return callbackFlow {
            try {
                // The item instance id gets the "id!" prefix from getItemManagerClient, while the
                // plain id is also sent as a query parameter.
                val client = getItemManagerClient(id)
                val options = RioCallMethodOptions(
                    method = "get",
                    httpMethod = RioHttpMethod.GET,
                    queryString = mapOf("id" to id)
                )
                client.cloudObject?.run {
                    call<RioResponse<ProductDetailResponse>>(
                        options,
                        onSuccess = { response ->
                            trySend(Resource.Success(response.body))
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                } ?: run {
                    // No cloud object yet: fetch it first, then make the call on it
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        onSuccess = { cloudObject ->
                            cloudObject.call<RioResponse<ProductDetailResponse>>(
                                options,
                                onSuccess = { response ->
                                    trySend(Resource.Success(response.body))
                                },
                                onError = { error ->
                                    trySend(Resource.Error(error))
                                }
                            )
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                }

            } catch (e: Exception) {
                Timber.d("Exception", "Exception getTree : ${e.message}")
            }
            awaitClose {
                channel.close()
            }
        }
    }

    override fun getOnlineOrders(): Flow<Resource<RioResponse<OnlineOrdersResponse>>> {
        return callbackFlow {
            try {
                // Same user method name as getOrders, but POST with service "ECOM" in the body and
                // a different response type.
                val client = userClient
                val options = RioCallMethodOptions(
                    method = "getOrders",
                    httpMethod = RioHttpMethod.POST,
                    body = mapOf("service" to "ECOM")
                )
                client.cloudObject?.run {
                    call<RioResponse<OnlineOrdersResponse>>(
                        options,
                        onSuccess = { response ->
                            trySend(Resource.Success(response.body))
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                } ?: run {
                    // No cloud object yet: fetch it first, then make the call on it
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        onSuccess = { cloudObject ->
                            cloudObject.call<RioResponse<OnlineOrdersResponse>>(
                                options,
                                onSuccess = { response ->
                                    trySend(Resource.Success(response.body))
                                },
                                onError = { error ->
                                    trySend(Resource.Error(error))
                                }
                            )
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            awaitClose {
                channel.close()
            }
        }
    }

    override fun getOnlineSearchKeywords(preferences: Preferences.Key<String>): Flow<List<SearchInput>> {
        return dataStoreHelper.getOnlineSearchKeywords(preferences).map { it.orEmpty() }
    }

    /**
     * Device details from android.os.Build go as headers. Unlike most methods here, an exception
     * thrown while starting is also emitted as Resource.Error.
     */
    override fun getPlusToken(): Flow<Resource<RioResponse<PlusTokenResponse>>> = callbackFlow {
        try {
            val client = userClient
            val options = RioCallMethodOptions(
                method = "getPlusToken",
                httpMethod = RioHttpMethod.POST,
                headers = mapOf(
                    "appShortVersion" to "2.3.2",
                    "phoneBrand" to android.os.Build.MANUFACTURER,
                    "deviceType" to android.os.Build.MODEL,
                    "osType" to "Android",
                    "osVersion" to android.os.Build.VERSION.RELEASE
                )
            )
            // Without a cached cloud object, fetch one first and then make the call.
            client.cloudObject?.call<RioResponse<PlusTokenResponse>>(
                options,
                onSuccess = { response ->
                    trySend(Resource.Success(response.body))
                },
                onError = { e ->
                    trySend(Resource.Error(Exception(e)))
                }
            ) ?: client.rio.getCloudObject(
                client.getCloudOptionsWithHeader(client.options!!),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<PlusTokenResponse>>(
                        options,
                        onSuccess = { response ->
                            trySend(Resource.Success(response.body))
                        },
                        onError = { e ->
                            trySend(Resource.Error(Exception(e)))
                        }
                    )
                },
                onError = { e ->
                    trySend(Resource.Error(Exception(e)))
                }
            )
        } catch (e: Exception) {
            Timber.e(e, "Getting plus token failed")
            trySend(Resource.Error(e))
        }

        awaitClose { channel.close() }
    }

    /**
     * The path argument is used as the remote CMS method name.
     */
    override fun getPolicyDetail(path: String): Flow<Resource<RioResponse<AgreementPolicy>>> = callbackFlow {
        val client = getCmsClient()
        val options = RioCallMethodOptions(
            method = path,
            httpMethod = RioHttpMethod.GET
        )
        // Without a cached cloud object, fetch one first and then make the call.
        client.cloudObject?.call<RioResponse<AgreementPolicy>>(
            options,
            onSuccess = { response ->
                trySend(Resource.Success(response.body))
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        ) ?: client.rio.getCloudObject(
            client.getCloudOptionsWithHeader(client.options!!),
            onSuccess = { cloudObject ->
                client.cloudObject = cloudObject
                cloudObject.call<RioResponse<AgreementPolicy>>(
                    options,
                    onSuccess = { response ->
                        trySend(Resource.Success(response.body))
                    },
                    onError = { e ->
                        trySend(Resource.Error(Exception(e)))
                    }
                )
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        )

        awaitClose { channel.close() }
    }

    override fun getPossibleInstallments(
        maskedCardNo: String?,
    ): Flow<Resource<RioResponse<GetPossibleInstallmentsOutput>>> = callbackFlow {
        if (cartClient.options == null) {
            initCart(Session.channel)
        }

        // storeId is "default" on ECOM and Session.storeId on any other channel.
        val client = cartClient
        // The coupon entry gets a null key when there is no coupon code.
        val queryBody = mapOf(
            "storeId" to if (Session.channel != "ECOM") Session.storeId else "default",
            "maskedCardNo" to maskedCardNo,
            "channel" to Session.channel,
            (if (!Session.couponCode.isNullOrEmpty()) "couponCode" else null) to Session.couponCode
        )
        val options = RioCallMethodOptions(
            method = "getPossibleInstallments",
            body = queryBody
        )

        client.cloudObject?.call<RioResponse<GetPossibleInstallmentsOutput>>(
            options,
            onSuccess = { response ->
                trySend(Resource.Success(response.body))
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        ) ?: client.rio.getCloudObject(
            client.getCloudOptionsWithHeader(client.options!!),
            onSuccess = { cloudObject ->
                client.cloudObject = cloudObject
                cloudObject.call<RioResponse<GetPossibleInstallmentsOutput>>(
                    options,
                    onSuccess = { response ->
                        trySend(Resource.Success(response.body))
                    },
                    onError = { e ->
                        trySend(Resource.Error(Exception(e)))
                    }
                )
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        )

        awaitClose { channel.close() }
    }

    /**
     * Same DWH method as getDWHOrders, but configured through getDwhClient and with service "ECOM"
     * added.
     */
    override fun getPreviousOrder(phoneNumber: String): Flow<Resource<RioResponse<OnlinePreviousOrderResponse>>> = callbackFlow {
        val client = getDwhClient()
        val options = RioCallMethodOptions(
            method = "getOrders",
            httpMethod = RioHttpMethod.POST,
            body = mapOf(
                "phoneNumber" to phoneNumber,
                "service" to "ECOM"
            )
        )

        client.cloudObject?.call<RioResponse<OnlinePreviousOrderResponse>>(
            options,
            onSuccess = { response ->
                trySend(Resource.Success(response.body))
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        ) ?: client.rio.getCloudObject(
            client.getCloudOptionsWithHeader(client.options!!),
            onSuccess = { cloudObject ->
                client.cloudObject = cloudObject
                cloudObject.call<RioResponse<OnlinePreviousOrderResponse>>(
                    options,
                    onSuccess = { response ->
                        trySend(Resource.Success(response.body))
                    },
                    onError = { e ->
                        trySend(Resource.Error(Exception(e)))
                    }
                )
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        )

        awaitClose { channel.close() }
    }

    /**
     * Product, promotion, return reason and sales agreement queries, which build Rio calls and
     * expose their results as flows.
     */
    // region Api Integration
    override fun getProductByCategory(categoryId: String):
            Flow<Resource<RioResponse<GetProductsByCategoryOutput>>> =
        callbackFlow {
            // Every callback closes the channel after sending, so this flow completes after one
            // value, unlike most flows above, which stay open.
            val client = getStoreClient()
            val options = RioCallMethodOptions(
                "getProductsByCategory",
                RioHttpMethod.GET,
                queryString = mapOf(
                    "id" to categoryId,
                    "channel" to Session.channel
                )
            )

            // Use the cached cloud object, otherwise fetch it first and keep it on the client
            client.cloudObject?.call<RioResponse<GetProductsByCategoryOutput>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<GetProductsByCategoryOutput>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            )

            awaitClose {
                close()
            }
        }

    /**
     * Looks up a single sku in the current store and completes after the first result.
     */
    override fun getProductBySku(productId: String): Flow<Resource<RioResponse<GetProductBySkuOutput>>> =
        callbackFlow {
            val client = getStoreClient()
            val options = RioCallMethodOptions(
                "getProductBySku",
                RioHttpMethod.GET,
                queryString = mapOf(
                    "channel" to Session.channel,
                    "sku" to productId
                )
            )

            client.cloudObject?.call<RioResponse<GetProductBySkuOutput>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<GetProductBySkuOutput>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            )

            awaitClose {
                close()
            }
        }

    override fun getProductDetail(productId: String): Flow<Resource<RioResponse<Product>>> =
        callbackFlow {
            // Calls get on the Product instance named by the product id and completes after one
            // value.
            val client = getProductClient(productId)
            val options = RioCallMethodOptions("get", RioHttpMethod.GET)

            client.cloudObject?.call<RioResponse<Product>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<Product>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            )

            awaitClose {
                close()
            }
        }

    override fun getPromotions(): Flow<Resource<RioResponse<GetPromotionsOutput>>> =
        callbackFlow {

            // service is the channel itself on ECOM and "KAPIDA" otherwise.
            val channelKeys = if (Session.channel == "ECOM") {
                "service" to Session.channel
            } else {
                "service" to "KAPIDA"
            }

            val client = getCmsClient()
            val options = RioCallMethodOptions(
                "getPromotions",
                RioHttpMethod.GET,
                queryString = mapOf(
                    channelKeys
                )
            )

            client.cloudObject?.call<RioResponse<GetPromotionsOutput>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<GetPromotionsOutput>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            )

            awaitClose {
                close()
            }
        }

    override fun getReasons(id: String, returnRequest: ReturnRequest):
            Flow<Resource<RioResponse<ReturnResponse>>> =
        callbackFlow {
            // Uses this order's instance, with the action type and level taken from the
            // ReturnRequest.
            val client = getOrderClient(id)
            // The return action is sent as the request body
            val options = RioCallMethodOptions(
                "getReasons",
                RioHttpMethod.GET,
                mapOf(
                    "actionType" to returnRequest.actionType,
                    "actionLevel" to returnRequest.actionLevel
                )
            )

            client.cloudObject?.call<RioResponse<ReturnResponse>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<ReturnResponse>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            )

            awaitClose {
                close()
            }
        }

    override fun getSalesAgreement(orderId: String, isEOrder: Boolean):
            Flow<Resource<RioResponse<CMSContentTypeOutput>>> =
        callbackFlow {
            // isEOrder is a query flag on the Order instance; no EOrder client is used even when
            // it is true.
            val client = getOrderClient(orderId)
            val options = RioCallMethodOptions(
                "getSalesAgreement",
                RioHttpMethod.GET,
                queryString = mapOf(
                    "isEOrder" to isEOrder
                )
            )

            client.cloudObject?.call<RioResponse<CMSContentTypeOutput>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<CMSContentTypeOutput>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it))
                    close()
                }
            )

            awaitClose {
                close()
            }
        }
    // endregion


    override suspend fun isFirstTimeOpening(): Boolean {
        // An unset flag counts as true, so a fresh install reports its first opening.
        return dataStoreHelper.getBoolean("is_first_time_opening") ?: true
    }

    /**
     * Sets the user options from the current Session.userId and then subscribes to public state.
     * Methods that read userClient directly depend on this call or on the auth callback.
     */
    override fun initUser() {
        Timber.d("Jamie RioRepositoryImpl initUser")
        userClient = getUserClient()

        // subscribeUserState needs the options set just above, because it may fetch the cloud
        // object with them.
        subscribeUserState()
    }

    override fun getUserProfileStateFlow(): Flow<UserProfile?> {
        return Session.userProfileStateFlow
    }

    /**
     * A snapshot of the current value, null until a profile has been stored.
     */
    override fun getUserOutput(): UserProfile? {
        return Session.userProfileStateFlow.value
    }

    override fun getSelectedAddress(): Flow<AddressOutput?> {
        return dataStoreHelper.getSelectedAddress()
    }

    /**
     * Must run before sendOtp, validateOtp and signUp. sendOtp reads these options with !! when no
     * cloud object is cached.
     */
    override fun initMsisdnClient(msisdn: String) {
        msisdnClient.options = RioCloudObjectOptions(
            classId = "MsisdnAuthenticator",
            params = mapOf(
                "msisdn" to msisdn
            )
        )
    }

    /**
     * storeId is "default" on ECOM and Session.storeId elsewhere, sent as a body on a GET.
     */
    override fun getWebHome(): Flow<Resource<RioResponse<GetWebHome>>> {
        return callbackFlow {
            try {
                val client = getContentManagerClient()
                val options = RioCallMethodOptions(
                    method = "getHome",
                    httpMethod = RioHttpMethod.GET,
                    body = mapOf(
                        "storeId" to if (Session.channel == "ECOM") "default" else Session.storeId
                    ),
                )
                client.call<GetWebHome>(
                    options,
                    onSuccess = { trySend(Resource.Success(it)) },
                    onFail = { trySend(Resource.Fail(it)) },
                    onError = { trySend(Resource.Error(it)) }
                )
            } catch (e: Exception) {
                Timber.d("Exception", "Exception getHomepage : ${e.message.toString()}")
            }

            awaitClose {
                channel.close()
            }
        }
    }

    /**
     * Serves the cached tree when CacheManager has one. Only otherwise does it call getTree with
     * isLightMode set to true.
     */
    override fun getTree(): Flow<Resource<RioResponse<GetTreeOutput>>> {
        return callbackFlow {
            // Serve the cached tree when one is available
            CacheManager.getCacheResponse<GetTreeOutput>()?.let {
                // A cache hit emits without any network request, and the flow stays open like the
                // others.
                trySend(Resource.Success(it))
            } ?: run {
                try {
                    val client = getContentManagerClient()
                    val options = RioCallMethodOptions(
                        method = "getTree",
                        httpMethod = RioHttpMethod.GET,
                        queryString = mapOf(
                            "isLightMode" to true
                        ),
                    )
                    client.call<GetTreeOutput>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it))
                        },
                        onFail = { trySend(Resource.Fail(it)) },
                        onError = {
                            trySend(Resource.Error(it))
                        }
                    )
                } catch (e: Exception) {
                    Timber.d("Exception", "Exception getTree : ${e.message.toString()}")
                }
            }

            awaitClose {
                channel.close()
            }
        }
    }

    override fun getTreeById(id: String): Flow<Resource<RioResponse<GetTreeByIdOutput>>> {
        return callbackFlow {
            // The id goes as a query parameter to the ContentManager instance, with Fail and Error
            // kept apart.
            val client = getContentManagerClient()
            val options = RioCallMethodOptions(
                method = "getTreeById",
                httpMethod = RioHttpMethod.GET,
                queryString = mapOf(
                    "id" to id
                ),
            )
            client.call<GetTreeByIdOutput>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it))
                },
                onFail = { trySend(Resource.Fail(it)) },
                onError = {
                    trySend(Resource.Error(it))
                }
            )
            awaitClose {
                channel.close()
            }
        }
    }

    override fun giftCardCommitPayment(
        orderId: String,
        pin: String,
        transactionId: String
    ): Flow<Resource<RioResponse<BaseOutput>>> {
        return callbackFlow {
            // A new client rather than the shared billingClient, with useLocal set, so it cannot
            // disturb options used by other billing flows.
            val client = RioClient(rio)

            client.options = RioCloudObjectOptions(
                classId = "Billing",
                instanceId = orderId,
                useLocal = true,
            )

            val options = RioCallMethodOptions(
                method = "a101GiftCardCommitPayment",
                body = mapOf(
                    "pin" to pin,
                    "transactionId" to transactionId
                ),
            )
            client.call<BaseOutput>(
                options,
                onSuccess = { trySend(Resource.Success(it)) },
                onFail = { trySend(Resource.Fail(it)) },
                onError = { trySend(Resource.Error(it)) }
            )
            awaitClose {
                channel.close()
            }
        }
    }

    /**
     * An unset flag counts as true, like isFirstTimeOpening.
     */
    override suspend fun isFirstTimeOpeningA101ArtiOnboarding(): Boolean = dataStoreHelper.getBoolean("is_first_time_a101_arti_opening_onboarding") ?: true

    override fun isLastAddress(): Boolean = Session.isLastAddress

    /**
     * Asks the item instance built from variantId for installments. variantId is also sent as a
     * query parameter, together with the fixed type "TOM".
     */
    override fun itemGetInstallment(variantId: String): Flow<Resource<RioResponse<List<GetInstallmentResponse>>>> {
        return callbackFlow {
            val methodName = "getInstallment"
            try {
                val client = getItemManagerClient(variantId)
                val options = RioCallMethodOptions(
                    methodName,
                    RioHttpMethod.GET,
                    queryString = mapOf(
                        "variantId" to variantId,
                        "type" to "TOM"
                    )
                )
                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    // trySendBlocking waits for buffer space instead of dropping the value when
                    // the buffer is full, and blocks the calling thread while it waits.
                    cloudObject.call<RioResponse<List<GetInstallmentResponse>>>(options, { data ->
                        trySendBlocking(Resource.Success(data.body))
                    }, { error ->
                        trySendBlocking(Resource.Error(error))
                    })
                } else {
                    // No cloud object yet: fetch it, keep it on the client, then make the call
                    client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { newCloudObject ->
                        client.cloudObject = newCloudObject
                        newCloudObject.call<RioResponse<List<GetInstallmentResponse>>>(options, { data ->
                            trySendBlocking(Resource.Success(data.body))
                        }, { error ->
                            trySendBlocking(Resource.Error(error))
                        })
                    }, { error ->
                        trySendBlocking(Resource.Error(error))
                    })
                }
            } catch (e: Exception) {
                Timber.d("Exception", "Exception getInstallment: %s", e.message)
            }
            awaitClose { close() }
        }
    }

    /**
     * skipList travels with the channel on the store instance. A fetched cloud object is cached on
     * storeClient.
     */
    override fun listProductsBySkuList(skuList: List<String>): Flow<Resource<RioResponse<ListProductsBySkuListOutput>>> {
        return callbackFlow {
            val methodName = "listProductsBySkuList"
            val client = getStoreClient()
            val options = RioCallMethodOptions(
                methodName,
                RioHttpMethod.GET,
                mapOf(
                    "channel" to Session.channel,
                    "skuList" to skuList
                )
            )
            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                cloudObject.call<RioResponse<ListProductsBySkuListOutput>>(options, { data ->
                    trySendBlocking(Resource.Success(data.body))
                }, { error ->
                    trySendBlocking(Resource.Error(error))
                })
            } else {
                // No cloud object yet: fetch it, keep it on the client, then make the call
                client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { newCloudObject ->
                    client.cloudObject = newCloudObject
                    newCloudObject.call<RioResponse<ListProductsBySkuListOutput>>(options, { data ->
                        trySendBlocking(Resource.Success(data.body))
                    }, { error ->
                        trySendBlocking(Resource.Error(error))
                    })
                }, { error ->
                    trySendBlocking(Resource.Error(error))
                })
            }
            awaitClose { close() }
        }
    }

    override fun locateWithChannels(lat: Double?, lng: Double?): Flow<Resource<RioResponse<LocateWithChannelsOutput>>> {
        return callbackFlow {
            val methodName = "locateWithChannels"
            var args = mapOf(
                "lat" to lat,
                "lng" to lng,
            )
            // Only when both coordinates are null is the map cleared. A single null coordinate is
            // still sent as a null entry.
            if (lat == null && lng == null)
                args = mapOf()
            val client = getStoreClient()
            val options = RioCallMethodOptions(
                methodName,
                RioHttpMethod.GET,
                args
            )
            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                cloudObject.call<RioResponse<LocateWithChannelsOutput>>(options, { data ->
                    trySendBlocking(Resource.Success(data.body))
                }, { error ->
                    trySendBlocking(Resource.Error(error))
                })
            } else {
                // No cloud object yet: fetch it, keep it on the client, then make the call
                client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { newCloudObject ->
                    client.cloudObject = newCloudObject
                    newCloudObject.call<RioResponse<LocateWithChannelsOutput>>(options, { data ->
                        trySendBlocking(Resource.Success(data.body))
                    }, { error ->
                        trySendBlocking(Resource.Error(error))
                    })
                }, { error ->
                    trySendBlocking(Resource.Error(error))
                })
            }
            awaitClose { close() }
        }
    }

    /**
     * The action string is passed through as given, together with the product id and the channel.
     */
    override fun manageFavoriteProducts(
        productId: String,
        action: String,
    ): Flow<Resource<RioResponse<BaseOutput>>> {
        return callbackFlow {
            val methodName = "manageFavoriteProducts"
            try {
                val client = userClient
                val options = RioCallMethodOptions(
                    methodName,
                    body = mapOf(
                        "id" to productId,
                        "action" to action,
                        "channel" to Session.channel,
                    )
                )
                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    cloudObject.call<RioResponse<BaseOutput>>(options, { data ->
                        trySendBlocking(Resource.Success(data.body))
                    }, { error ->
                        trySendBlocking(Resource.Error(error))
                    })
                } else {
                    // No cloud object yet: fetch it, keep it on the client, then make the call
                    client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { newCloudObject ->
                        client.cloudObject = newCloudObject
                        newCloudObject.call<RioResponse<BaseOutput>>(options, { data ->
                            trySendBlocking(Resource.Success(data.body))
                        }, { error ->
                            trySendBlocking(Resource.Error(error))
                        })
                    }, { error ->
                        trySendBlocking(Resource.Error(error))
                    })
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            awaitClose { close() }
        }
    }

    override fun onlineOrderCancel(
        orderId: String,
        shipmentId: String,
        products: List<OnlineOrderCancelReq>?
    ): Flow<Resource<RioResponse<OnlineOrderCancelResponse>>> = callbackFlow {
        val client = getEOrderClient(orderId)
        val options = RioCallMethodOptions(
            "cancel",
            RioHttpMethod.POST,
            mapOf("items" to products, "shipmentId" to shipmentId)
        )
        // The callbacks are built once and shared by both paths, so cached and fetched calls emit
        // in the same way.
        val onSuccess: (RioCloudSuccessResponse<RioResponse<OnlineOrderCancelResponse>>) -> Unit = {
            trySendBlocking(Resource.Success(it.body))
        }
        val onError: (Throwable?) -> Unit = {
            trySendBlocking(Resource.Error(it))
        }

        // Use the cached cloud object if there is one, otherwise fetch it first and then call
        client.cloudObject?.call(options, onSuccess, onError)
            ?: client.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(client),
                { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call(options, onSuccess, onError)
                },
                { onError(it) }
            )

        awaitClose { close() }
    }

    /**
     * Asks the EOrder instance to create a return id for one shipment. The result is needed before
     * onlineOrderReturn and onlineOrderReturnUploadImage, which take that returnId.
     */
    override fun onlineOrderCreateReturnId(orderId: String, shipmentId: String): Flow<Resource<RioResponse<OnlineOrderCreateReturnIdResponse>>> = callbackFlow {
        val client = getEOrderClient(orderId)
        val options = RioCallMethodOptions(
            "createReturnId",
            RioHttpMethod.POST,
            mapOf("shipmentId" to shipmentId)
        )
        val onSuccess: (RioCloudSuccessResponse<RioResponse<OnlineOrderCreateReturnIdResponse>>) -> Unit = {
            trySendBlocking(Resource.Success(it.body))
        }
        val onError: (Throwable?) -> Unit = {
            trySendBlocking(Resource.Error(it))
        }

        // Use the cached cloud object if there is one, otherwise fetch it first and then call
        client.cloudObject?.call(options, onSuccess, onError)
            ?: client.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(client),
                { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call(options, onSuccess, onError)
                },
                { onError(it) }
            )

        awaitClose { close() }
    }

    /**
     * Sends the items, shipment id and return id with POST. A null item list is sent as a null
     * entry.
     */
    override fun onlineOrderReturn(
        orderId: String,
        returnId: String,
        shipmentId: String,
        items: List<OnlineOrderReturnReq>?
    ): Flow<Resource<RioResponse<OnlineOrderReturnResponse>>> = callbackFlow {
        val client = getEOrderClient(orderId)
        val options = RioCallMethodOptions(
            "return",
            RioHttpMethod.POST,
            mapOf("items" to items, "shipmentId" to shipmentId, "returnId" to returnId)
        )
        val onSuccess: (RioCloudSuccessResponse<RioResponse<OnlineOrderReturnResponse>>) -> Unit = {
            trySendBlocking(Resource.Success(it.body))
        }
        val onError: (Throwable?) -> Unit = {
            trySendBlocking(Resource.Error(it))
        }

        // Use the cached cloud object if there is one, otherwise fetch it first and then call
        client.cloudObject?.call(options, onSuccess, onError)
            ?: client.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(client),
                { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call(options, onSuccess, onError)
                },
                { onError(it) }
            )

        awaitClose { close() }
    }

    /**
     * Uploads one image for an existing return, sending the image object, the token and the return
     * id.
     */
    override fun onlineOrderReturnUploadImage(
        orderId: String,
        image: ReturnImageReq,
        returnId: String,
        token: String
    ): Flow<Resource<RioResponse<OnlineOrderReturnUploadImageResponse>>> = callbackFlow {
        val client = getEOrderClient(orderId)
        val options = RioCallMethodOptions(
            "uploadReturnImage",
            RioHttpMethod.POST,
            mapOf("image" to image, "token" to token, "returnId" to returnId)
        )
        val onSuccess: (RioCloudSuccessResponse<RioResponse<OnlineOrderReturnUploadImageResponse>>) -> Unit = {
            trySendBlocking(Resource.Success(it.body))
        }
        val onError: (Throwable?) -> Unit = {
            trySendBlocking(Resource.Error(it))
        }

        // Use the cached cloud object if there is one, otherwise fetch it first and then call
        client.cloudObject?.call(options, onSuccess, onError)
            ?: client.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(client),
                { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call(options, onSuccess, onError)
                },
                { onError(it) }
            )

        awaitClose { close() }
    }

    /**
     * No body: the phone number is part of the MsisdnAuthenticator options set by
     * initMsisdnClient.
     */
    override fun sendOtp(): Flow<Resource<RioResponse<SendOtpOutput>>> = callbackFlow {
        val client = msisdnClient
        val options = RioCallMethodOptions("sendOtp")
        val onSuccess: (RioCloudSuccessResponse<SendOtpOutput>) -> Unit = { trySend(Resource.Success(RioResponse(it.headers, it.code, it.body))) }
        // A refused call's error body is handed on as a Fail, as the use case reads it; a null throwable gives an
        // error whose message is null.
        val onError: (Throwable?) -> Unit = { it.parseRioThrowable<SendOtpOutput>({ fail -> trySend(Resource.Fail(fail)) }, { error -> trySend(Resource.Error(error)) }) }
        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            if (options.retry == null) {
                options.retry = RioConfig.retryConfig
            }
            GlobalScope.launch {
                cloudObject.call(options, onSuccess, onError)
            }
        } else {
            // No cloud object yet: fetch it first, then make the call on it
            client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { fetched ->
                client.cloudObject = fetched
                // On the fetch path the retry field is left as it is, while the cached path fills
                // in the global default first.
                GlobalScope.launch { fetched.call(options, onSuccess, onError) }
            }, { error -> onError(error) })
        }
        awaitClose { close() }
    }

    /**
     * Coordinates travel as lat and lng on the Places instance. Exceptions while starting are
     * logged only.
     */
    override fun reverseGeoCode(lat: Double, lng: Double): Flow<Resource<RioResponse<ReverseGeoCodeOutput>>> = callbackFlow {
        try {
            val client = getPlacesClient()
            val mapOptions = mapOf("lat" to lat, "lng" to lng)
            val options = RioCallMethodOptions("reverseGeocode", RioHttpMethod.GET, mapOptions)
            val onSuccess: (RioCloudSuccessResponse<ReverseGeoCodeOutput>) -> Unit = { trySend(Resource.Success(RioResponse(it.headers, it.code, it.body))) }
            val onError: (Throwable?) -> Unit = { trySend(Resource.Error(it)) }
            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                GlobalScope.launch {
                    cloudObject.call(options, onSuccess, onError)
                }
            } else {
                // No cloud object yet: fetch it first, then make the call on it
                client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { fetched ->
                    client.cloudObject = fetched
                    GlobalScope.launch { fetched.call(options, onSuccess, onError) }
                }, { error -> onError(error) })
            }
        }
        catch (e: Exception)
        {
            Timber.d("Exception", "Exception reverseGeoCode : ${e.message}")
        }
        awaitClose { close() }
    }

    override fun search(query: String, field: String, startIndex: Int, limit: Int, cacheForDuration: Int?, stockStatus: String?): Flow<Resource<RioResponse<GetSearchOutput>>> = callbackFlow {
        val client = getPlacesClient()
        // Optional values are added only when they are set. For example, cacheForDuration null and
        // stockStatus "IN" send query, field, startIndex, limit and stockStatus, with no
        // cacheForDuration key.
        val map = mutableMapOf<String, Any>("query" to query, "field" to field, "startIndex" to startIndex, "limit" to limit)
        cacheForDuration?.let { map["cacheForDuration"] = it }
        stockStatus?.let { map["stockStatus"] = it }
        val options = RioCallMethodOptions("search", RioHttpMethod.GET, map)
        val onSuccess: (RioCloudSuccessResponse<GetSearchOutput>) -> Unit = { trySend(Resource.Success(RioResponse(it.headers, it.code, it.body))) }
        val onError: (Throwable?) -> Unit = { trySend(Resource.Error(it)) }
        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            if (options.retry == null) {
                options.retry = RioConfig.retryConfig
            }
            GlobalScope.launch {
                cloudObject.call(options, onSuccess, onError)
            }
        } else {
            // No cloud object yet: fetch it first, then make the call on it
            client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { fetched ->
                client.cloudObject = fetched
                GlobalScope.launch { fetched.call(options, onSuccess, onError) }
            }, { error -> onError(error) })
        }
        awaitClose { close() }
    }

    
    override fun removeAddress(addressId: String): Flow<Resource<RioResponse<RemoveAddressOutput>>> {
        return callbackFlow {
            // Uses userClient as last configured. Both paths emit a Success carrying headers, code
            // and body.
            val client = userClient
            val options = RioCallMethodOptions("removeAddress", body = mapOf("addressId" to addressId))
            val onSuccess: (RioCloudSuccessResponse<RemoveAddressOutput>) -> Unit = { trySend(Resource.Success(RioResponse(it.headers, it.code, it.body))) }
            val onError: (Throwable?) -> Unit = { trySend(Resource.Error(it)) }
            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                GlobalScope.launch {
                    cloudObject.call(options, onSuccess, onError)
                }
            } else {
                // No cloud object yet: fetch it first, then make the call on it
                client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { fetched ->
                    client.cloudObject = fetched
                    GlobalScope.launch { fetched.call(options, onSuccess, onError) }
                }, { error -> onError(error) })
            }
            awaitClose { close() }
        }
    }

    override suspend fun removeOnlineSearchKeyword(searches: List<SearchInput>, key: Preferences.Key<String>) {
        dataStoreHelper.removeOnlineSearchKeyword(searches, key)
    }

    override fun returnProducts(
        id: String,
        records: List<Record>,
        date: String?,
        hour: String?,
        imageList: List<String>?
    ): Flow<Resource<RioResponse<BaseOutput>>> = callbackFlow {
        val client = getOrderClient(id)
        // products is always present. returnDate, returnSlot and returnImageIds are added only for
        // non-null values.
        val map = mutableMapOf<String, Any>()
        map["products"] = records
        date?.let { map["returnDate"] = it }
        hour?.let { map["returnSlot"] = it }
        imageList?.let { map["returnImageIds"] = it }
        val options = RioCallMethodOptions("return", RioHttpMethod.POST, map)
        val onSuccess: (RioCloudSuccessResponse<BaseOutput>) -> Unit = { trySend(Resource.Success(RioResponse(it.headers, it.code, it.body))) }
        val onError: (Throwable?) -> Unit = { trySend(Resource.Error(it)) }
        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            if (options.retry == null) {
                options.retry = RioConfig.retryConfig
            }
            GlobalScope.launch {
                cloudObject.call(options, onSuccess, onError)
            }
        } else {
            // No cloud object yet: fetch it first, then make the call on it
            client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { fetched ->
                client.cloudObject = fetched
                GlobalScope.launch { fetched.call(options, onSuccess, onError) }
            }, { error -> onError(error) })
        }
        awaitClose { close() }
    }


    override suspend fun saveNotes(inputMap: HashMap<String, String>) {
        // Replaces the whole stored notes map. clearSession calls this with an empty map.
        dataStoreHelper.saveNotes(inputMap)
    }

    override suspend fun saveOldSearchKeywords(searches: List<SearchInput>) {
        dataStoreHelper.saveSearchKeyword(searches)
    }

    override suspend fun saveOnlineSearchKeywords(searches: List<SearchInput>, key: Preferences.Key<String>) {
        dataStoreHelper.saveOnlineSearchKeyword(searches, key)
    }

    override suspend fun saveSelectedAddress(addressOutputDataStoreModel: AddressOutputDataStoreModel) {
        dataStoreHelper.saveSelectedAddress(addressOutputDataStoreModel)
    }

    /**
     * Passes straight through to rioManager. Session and client options are not cleared here.
     */
    override fun signOut(completion: (RioClientAuthStatus, Throwable?) -> Unit) {
        rioManager.signOut(completion)
    }

    override fun sendValidationEmail(): Flow<Resource<RioResponse<BaseOutput>>> = callbackFlow {
        val client = userClient
        // The channel header tells the backend which app flavour sent the request
        val options = RioCallMethodOptions(
            "sendValidationEmail",
            headers = mapOf(
                if (Session.channel == "ECOM") "channel" to "ECOM" else "channel" to "KAPIDA"
            )
        )
        client.call<BaseOutput>(
            options,
            onSuccess = { trySend(Resource.Success(it)) },
            onFail = { trySend(Resource.Fail(it)) },
            onError = { trySend(Resource.Error(it)) }
        )
        awaitClose { close() }
    }

    override suspend fun setIsFirstTimeOpening(value: Boolean) {
        // Stores the flag that isFirstTimeOpening reads back, under the same key.
        dataStoreHelper.putBoolean(
            "is_first_time_opening", value
        )
    }

    override suspend fun setFirstTimeOpeningA101ArtiOnboarding(value: Boolean) {
        dataStoreHelper.putBoolean(
            "is_first_time_a101_arti_opening_onboarding", value
        )
    }

    override fun setAgreementsRead(request: SetAgreementReadRequest): Flow<Resource<Any>> = callbackFlow {
        // getUserClient reads Session.userId again before the call. The request object itself is
        // the POST body.
        val client = getUserClient()
        val options = RioCallMethodOptions("setAgreementsReadAt", RioHttpMethod.POST, request)
        client.call<Any>(
            options,
            onSuccess = { trySend(Resource.Success(it)) },
            onFail = { trySend(Resource.Fail(it)) },
            onError = { trySend(Resource.Error(it)) }
        )
        awaitClose { close() }
    }

    override fun setContractPermissions(
        email: Boolean,
        sms: Boolean,
        notification: Boolean
    ): Flow<Resource<RioResponse<GetContractPermissionsOutput>>> = callbackFlow {
        val client = userClient
        // The three flags are nested under "permissions" in the body and sent through the user
        // instance.
        val options = RioCallMethodOptions(
            "setContactPermissions",
            body = mapOf(
                "permissions" to mapOf(
                    "email" to email,
                    "sms" to sms,
                    "notification" to notification
                )
            )
        )
        client.call<GetContractPermissionsOutput>(
            options,
            onSuccess = { trySend(Resource.Success(it)) },
            onFail = { trySend(Resource.Fail(it)) },
            onError = { trySend(Resource.Error(it)) }
        )
        awaitClose { close() }
    }

    override fun shareCollection(id: String): Flow<Resource<RioResponse<ShareCollectionOutput>>> = callbackFlow {
        try {
            val client = getCollectionManager()
            // The collection id goes as the third argument of a GET on the CollectionManager
            // instance.
            val options = RioCallMethodOptions("shareCollection", RioHttpMethod.GET, mapOf("id" to id))
            client.call<ShareCollectionOutput>(
                options,
                onSuccess = { trySend(Resource.Success(it)) },
                onFail = { trySend(Resource.Fail(it)) },
                onError = { trySend(Resource.Error(it)) }
            )
        } catch (e: Exception) {
            Timber.d("Exception", "Exception shareCollection : ${e.message}")
        }
        awaitClose { close() }
    }

    override fun signUp(
        token: String,
        firstName: String,
        lastName: String,
        email: String,
        birthdate: String?,
        gender: String?,
        membershipAndExplicitConsent: Boolean,
        electronicMailPermission: Boolean,
        tomPayElectronicMessage: Boolean
    ): Flow<Resource<RioResponse<SignUpOutput>>> = callbackFlow {
        // The consent flags are nested under "permissions"; the key strings are sent exactly as
        // written.
        val permissions = mapOf(
            "membershipAndexplicitConsent" to membershipAndExplicitConsent,
            "a101electronicMessage" to electronicMailPermission,
            "tomPayElectronicMessage" to tomPayElectronicMessage
        )
        val data = mapOf(
            "signupToken" to token,
            "firstName" to firstName,
            "lastName" to lastName,
            "email" to email,
            "birthdate" to birthdate,
            "gender" to gender,
            "permissions" to permissions
        )
        val options = RioCallMethodOptions("signup", body = data)
        // Errors close the flow with the throwable, so collectors receive an exception rather than
        // a Resource.Error.
        msisdnClient.cloudObject?.let { cloudObject ->
            cloudObject.call<SignUpOutput>(
                options,
                { trySend(Resource.Success(RioResponse(it.headers, it.code, it.body))) },
                { close(it) }
            )
        } ?: msisdnClient.rio.getCloudObject(
            options = ResponseHelper.getHeaderCloudOptions(msisdnClient),
            onSuccess = { cloudObject ->
                // Keep the fetched cloud object on the client, then run the call on it
                msisdnClient.cloudObject = cloudObject
                cloudObject.call<SignUpOutput>(
                    options,
                    { trySend(Resource.Success(RioResponse(it.headers, it.code, it.body))) },
                    { close(it) }
                )
            },
            onError = { close(it) }
        )
        awaitClose { channel.close() }
    }

    override fun subscribe(email: String): Flow<Resource<RioResponse<SubscribeResponse>>> =
        callbackFlow {
            try {
                // Uses the User "STATIC" instance, not the signed-in user's instance. Errors close
                // the flow with their cause.
                val client = getSubscribeClient()
                val options = RioCallMethodOptions(
                    method = "subscribe",
                    httpMethod = RioHttpMethod.POST,
                    body = mapOf("email" to email)
                )

                client.cloudObject?.let {
                    it.call<SubscribeResponse>(
                        options,
                        { response -> trySend(Resource.Success(RioResponse(response.headers, response.code, response.body))) },
                        { error -> close(error) }
                    )
                } ?: client.rio.getCloudObject(
                    options = client.getCloudOptionsWithHeader(client.options!!),
                    onSuccess = { cloudObject ->
                        client.cloudObject = cloudObject
                        cloudObject.call<SubscribeResponse>(
                            options,
                            { response -> trySend(Resource.Success(RioResponse(response.headers, response.code, response.body))) },
                            { error -> close(error) }
                        )
                    },
                    onError = { close(it) }
                )
            } catch (e: Exception) {
                Timber.d("Exception", "Exception subscribe banners : ${e.message}")
            }
            awaitClose { channel.close() }
        }

    /**
     * Subscribes to the public state of the user cloud object. When none is cached, it fetches
     * one, stores it and calls itself again, so the subscription always runs against a cached
     * object.
     */
    override fun subscribeUserState() {
        // A local copy, so the whole function works on the client held at entry even if the field
        // is reassigned meanwhile.
        val userClient = this.userClient
        userClient.cloudObject?.let {
            // Every pushed state replaces Session.userPublicState. A body that parses to null, or
            // fails to parse, clears the stored state.
            it.`public`.subscribe(
                onSuccess = { state -> val t = state.rawBody
                    Timber.tag("online_checkout").i("response up : $t")
                    try {
                        // The response is assembled locally from the raw body, with empty headers
                        // and a fixed status of 200.
                        val response = RioResponse<UserPublicStateOutput>(
                            Headers.headersOf(),
                            200,
                            Gson().fromJson(t, UserPublicStateOutput::class.java)
                        )

                        Timber.d("Jamie subscribeUserState success ${response.body}")

                        val body = response.body

                        if (body != null) {
                            Session.userPublicState = body
                        } else {
                            Timber.d("Jamie subscribeUserState success but null body")
                            Session.userPublicState = null
                        }
                    } catch (e: java.lang.Exception) {
                        Timber.d("Jamie subscribeUserState error ${e.message}")
                        Session.userPublicState = null
                    }

                },
                onError = { error ->
                    Timber.d("Jamie subscribeUserState error ${error?.message}")
                    Session.userPublicState = null
                }
            )
        } ?: userClient.rio.getCloudObject(
            options = ResponseHelper.getHeaderCloudOptions(userClient),
            onSuccess = { cloudObject ->
                // Once the cloud object is available, subscribe through it
                userClient.cloudObject = cloudObject
                subscribeUserState()
            },
            onError = { error ->
                Timber.d("Jamie subscribeUserState error ${error?.message}")
                Session.userPublicState = null
            }
        )
    }

    override fun subscribeOrder(orderId: String): Flow<Resource<RioResponse<OrderSubscribeOutput>>> =
        callbackFlow {
            // Each state push from the order's public channel emits a new value, so this flow
            // keeps emitting until cancelled or closed by an error.
            val client = getOrderClient(orderId)
            client.cloudObject?.let {
                it.`public`.subscribe(
                    onSuccess = { state -> val json = state.rawBody
                        trySend(Resource.Success(RioResponse(Headers.headersOf(), 200, Gson().fromJson(json, OrderSubscribeOutput::class.java))))
                    },
                    onError = { error -> close(error) }
                )
            } ?: client.rio.getCloudObject(
                options = ResponseHelper.getHeaderCloudOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.`public`.subscribe(
                        onSuccess = { state -> val json = state.rawBody
                            trySend(Resource.Success(RioResponse(Headers.headersOf(), 200, Gson().fromJson(json, OrderSubscribeOutput::class.java))))
                        },
                        onError = { error -> close(error) }
                    )
                },
                onError = { close(it) }
            )

            awaitClose { channel.close() }
        }

    override fun unSubscribeOrder(orderId: String) {
        // Points the shared orderClient at this order id first and then calls unSubscribe on it.
        getOrderClient(orderId).unSubscribe()
    }

    override fun subscribeEOrder(orderId: String): Flow<Resource<RioResponse<OnlineOrderSubscribeOutput>>> =
        callbackFlow {
            // The EOrder version of subscribeOrder. Pushes are parsed with Gson into
            // OnlineOrderSubscribeOutput.
            val client = getEOrderClient(orderId)
            client.cloudObject?.let {
                it.`public`.subscribe(
                    onSuccess = { state -> val json = state.rawBody
                        trySend(Resource.Success(RioResponse(Headers.headersOf(), 200, Gson().fromJson(json, OnlineOrderSubscribeOutput::class.java))))
                    },
                    onError = { error -> close(error) }
                )
            } ?: client.rio.getCloudObject(
                options = ResponseHelper.getHeaderCloudOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.`public`.subscribe(
                        onSuccess = { state -> val json = state.rawBody
                            trySend(Resource.Success(RioResponse(Headers.headersOf(), 200, Gson().fromJson(json, OnlineOrderSubscribeOutput::class.java))))
                        },
                        onError = { error -> close(error) }
                    )
                },
                onError = { close(it) }
            )

            awaitClose { channel.close() }
        }

    override fun unsubscribeEOrder(orderId: String) {
        // Points the shared eOrderClient at this order id before unsubscribing.
        getEOrderClient(orderId).unSubscribe()
    }

    // Sends cart updates, order ratings and profile changes to the remote cloud objects as callback flows.

    override fun update(
        items: List<SetItemsInputItem>,
        type: String
    ): Flow<Resource<RioResponse<SetItemsOutput>>> {
        return callbackFlow {
            // The cart client is set up on first use
            when (cartClient.options) {
                null -> {
                    initCart(channel = Session.channel)
                }
            }
            val client = cartClient
            // Channel "ECOM" sends "ECOM" with no storeId. Any other channel sends "SLOT" with
            // Session.storeId. Coupon codes come from Session.
            val options = RioCallMethodOptions(
                method = "update",
                body = SetItemsInput(
                    channel = if (Session.channel == "ECOM") "ECOM" else "SLOT",
                    items = items,
                    storeId = if (Session.channel == "ECOM") null else Session.storeId,
                    type = type,
                    couponCode = Session.couponCode,
                    retirementCouponCode = Session.retirementCouponCode
                )
            )
            client.cloudObject?.let {
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                // The Deferred returned by async is never awaited. Collection runs on
                // Dispatchers.IO in its own scope, so it is not cancelled with this flow.
                GlobalScope.launch {
                    CoroutineScope(Dispatchers.IO).async {
                        // catch turns an exception from the call flow into Resource.Error, and
                        // each emitted response becomes Resource.Success.
                        client.rio.call(it, options, SetItemsOutput::class).asFlow().catch {
                            trySend(
                                Resource.Error(it)
                            )
                        }.collect {
                            trySend(Resource.Success(data = RioResponse(it.headers, it.code, it.body)))
                        }
                    }
                }
            } ?: kotlin.run {
                // No cloud object yet: fetch it first, then make the call
                client.rio.getCloudObject(
                    options = ResponseHelper.getHeaderCloudOptions(rioClient = client),
                    onSuccess = { obj ->
                        options.retry = RioConfig.retryConfig
                        client.rio.call(obj, options, SetItemsOutput::class)
                            .asFlow().catch {
                                trySend(
                                    Resource.Error(it)
                                )
                            }.onEach {
                                // launchIn(this) collects in the producer scope, so this path is
                                // cancelled with the flow. This path also always sets the global
                                // retry config, even over one already present.
                                trySend(Resource.Success(data = RioResponse(it.headers, it.code, it.body)))
                            }.launchIn(this)
                    }, onError = {
                        trySend(Resource.Error(it))
                    })
            }
            awaitClose { close() }
        }
    }

    override fun updateOnlineOrderRate(
        orderId: String,
        rate: Int
    ): Flow<Resource<RioResponse<UpdateRatingOutput>>> {
        return callbackFlow {
            // Uses the EOrder instance of this order. Only the rate is sent, with no comment
            // field, unlike updateRating.
            val client = getEOrderClient(orderId = orderId)
            val options = RioCallMethodOptions(
                method = "updateRating",
                body = mapOf(Pair("rate", rate))
            )
            client.cloudObject?.let {
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                GlobalScope.launch {
                    CoroutineScope(Dispatchers.IO).async {
                        client.rio.call(it, options, UpdateRatingOutput::class).asFlow().catch {
                            trySend(
                                Resource.Error(it)
                            )
                        }.collect {
                            trySend(Resource.Success(data = RioResponse(it.headers, it.code, it.body)))
                        }
                    }
                }
            } ?: kotlin.run {
                client.rio.getCloudObject(
                    options = ResponseHelper.getHeaderCloudOptions(rioClient = client),
                    onSuccess = { obj ->
                        options.retry = RioConfig.retryConfig
                        client.rio.call(obj, options, UpdateRatingOutput::class)
                            .asFlow().catch {
                                trySend(
                                    Resource.Error(it)
                                )
                            }.onEach {
                                trySend(Resource.Success(data = RioResponse(it.headers, it.code, it.body)))
                            }.launchIn(this)
                    }, onError = {
                        trySend(
                            Resource.Error(it)
                        )
                    })
            }
            awaitClose { close() }
        }
    }

    override fun updateProfile(
        firstName: String,
        lastName: String,
        email: String,
        birthdate: String?,
        gender: String?
    ): Flow<Resource<RioResponse<UpdateProfileOutput>>> {
        return callbackFlow {
            // Sends the profile fields to the user instance. A null birthdate or gender is sent as
            // a null entry.
            val client = userClient
            val options = RioCallMethodOptions(
                method = "updateProfile",
                body = mapOf(
                    Pair("firstName", firstName),
                    Pair("lastName", lastName),
                    Pair("email", email),
                    Pair("birthdate", birthdate),
                    Pair("gender", gender)
                )
            )
            client.cloudObject?.let {
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                GlobalScope.launch {
                    CoroutineScope(Dispatchers.IO).async {
                        client.rio.call(it, options, UpdateProfileOutput::class).asFlow().catch {
                            trySend(
                                Resource.Error(it)
                            )
                        }.collect {
                            trySend(Resource.Success(data = RioResponse(it.headers, it.code, it.body)))
                        }
                    }
                }
            } ?: kotlin.run {
                client.rio.getCloudObject(
                    options = ResponseHelper.getHeaderCloudOptions(rioClient = client),
                    onSuccess = { obj ->
                        options.retry = RioConfig.retryConfig
                        client.rio.call(obj, options, UpdateProfileOutput::class)
                            .asFlow().catch {
                                trySend(
                                    Resource.Error(it)
                                )
                            }.onEach {
                                trySend(Resource.Success(data = RioResponse(it.headers, it.code, it.body)))
                            }.launchIn(this)
                    }, onError = {
                        trySend(
                            Resource.Error(it)
                        )
                    })
            }
            awaitClose { close() }
        }
    }

    override fun updateRating(
        orderId: String,
        rate: Int,
        comment: String?
    ): Flow<Resource<RioResponse<UpdateRatingOutput>>> {
        return callbackFlow {
            // Uses the Order instance of this order. A null comment is sent as a null entry next
            // to the rate.
            val client = getOrderClient(orderId = orderId)
            val options = RioCallMethodOptions(
                method = "updateRating",
                body = mapOf(Pair("rate", rate), Pair("comment", comment))
            )
            client.cloudObject?.let {
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                GlobalScope.launch {
                    CoroutineScope(Dispatchers.IO).async {
                        client.rio.call(it, options, UpdateRatingOutput::class).asFlow().catch {
                            trySend(
                                Resource.Error(it)
                            )
                        }.collect {
                            trySend(Resource.Success(data = RioResponse(it.headers, it.code, it.body)))
                        }
                    }
                }
            } ?: kotlin.run {
                client.rio.getCloudObject(
                    options = ResponseHelper.getHeaderCloudOptions(rioClient = client),
                    onSuccess = { obj ->
                        options.retry = RioConfig.retryConfig
                        client.rio.call(obj, options, UpdateRatingOutput::class)
                            .asFlow().catch {
                                trySend(
                                    Resource.Error(it)
                                )
                            }.onEach {
                                trySend(Resource.Success(data = RioResponse(it.headers, it.code, it.body)))
                            }.launchIn(this)
                    }, onError = {
                        trySend(
                            Resource.Error(it)
                        )
                    })
            }

            awaitClose { close() }
        }
    }

    override fun uploadReturnRequestImages(
        id: String,
        uploadReturnRequestImages: UploadReturnRequestImages
    ): Flow<Resource<RioResponse<UploadReturnRequestImagesResponse>>> =
        callbackFlow<Resource<RioResponse<UploadReturnRequestImagesResponse>>> {
            // The return products and token are sent with POST to this order's instance.
            val returnImageClient = getOrderClient(id)
            val io = mapOf(
                "returnProducts" to uploadReturnRequestImages.returnProducts,
                "token" to uploadReturnRequestImages.token,
            )

            val options = RioCallMethodOptions(
                method = "uploadReturnRequestImages",
                httpMethod = RioHttpMethod.POST,
                body = io
            )

            val co = returnImageClient.cloudObject
            if (co != null) {
                // A response whose body is null emits nothing, so the flow then stays open without
                // a value.
                co.call<RioResponse<UploadReturnRequestImagesResponse>>(
                    options,
                    { response -> response.body?.let { trySend(Resource.Success(it)) } },
                    { throwable -> trySend(Resource.Error(throwable)) }
                )
            } else {
                // No cloud object yet: fetch it first, then make the call on it
                returnImageClient.rio.getCloudObject(
                    ResponseHelper.getHeaderCloudOptions(returnImageClient),
                    { cloudObject ->
                        returnImageClient.cloudObject = cloudObject
                        cloudObject.call<RioResponse<UploadReturnRequestImagesResponse>>(
                            options,
                            { response -> response.body?.let { trySend(Resource.Success(it)) } },
                            { throwable -> trySend(Resource.Error(throwable)) }
                        )
                    },
                    { throwable -> trySend(Resource.Error(throwable)) }
                )
            }

            awaitClose {
                close()
            }
        }

    override fun upsertAddress(
        addressId: String?,
        type: String,
        title: String,
        country: String,
        city: String,
        district: String,
        neighborhood: String,
        street: String,
        building: String,
        floor: String?,
        door: String?,
        description: String?,
        name: String?,
        surname: String?,
        invoiceType: String,
        companyName: String?,
        taxNo: String?,
        taxOffice: String?,
        lat: Double,
        lng: Double,
        eInvoiceTaxPayer: Boolean?,
        formChanged: Boolean
    ): Flow<Resource<RioResponse<UpsertAddressOutput>>> =
        callbackFlow<Resource<RioResponse<UpsertAddressOutput>>> {
            try {
                val userCl = userClient
                // When Session.isAddressCreationComingFromEkstra is true, the body leaves out
                // location and always sends formChanged as false. Otherwise it adds the
                // coordinates and the caller's formChanged.
                val io = if (Session.isAddressCreationComingFromEkstra) {
                    mapOf(
                        "addressId" to addressId,
                        "type" to type,
                        "title" to title,
                        "country" to country,
                        "city" to city,
                        "district" to district,
                        "neighborhood" to neighborhood,
                        "street" to street,
                        "building" to building,
                        "floor" to floor,
                        "door" to door,
                        "description" to description,
                        "name" to name,
                        "surname" to surname,
                        "invoiceType" to invoiceType,
                        "companyName" to companyName,
                        "taxNo" to taxNo,
                        "taxOffice" to taxOffice,
                        "eInvoiceTaxPayer" to eInvoiceTaxPayer,
                        "formChanged" to false,
                    )
                } else {
                    mapOf(
                        "addressId" to addressId,
                        "type" to type,
                        "title" to title,
                        "country" to country,
                        "city" to city,
                        "district" to district,
                        "neighborhood" to neighborhood,
                        "street" to street,
                        "building" to building,
                        "floor" to floor,
                        "door" to door,
                        "description" to description,
                        "name" to name,
                        "surname" to surname,
                        "invoiceType" to invoiceType,
                        "companyName" to companyName,
                        "taxNo" to taxNo,
                        "taxOffice" to taxOffice,
                        "location" to mapOf(
                            "lat" to lat,
                            "lng" to lng,
                        ),
                        "eInvoiceTaxPayer" to eInvoiceTaxPayer,
                        "formChanged" to formChanged,
                    )
                }

                val options = RioCallMethodOptions(
                    method = "upsertAddress",
                    body = io
                )

                // A null response body emits nothing. A fetched cloud object is cached on the user
                // client.
                val co = userCl.cloudObject
                if (co != null) {
                    co.call<RioResponse<UpsertAddressOutput>>(
                        options,
                        { response -> response.body?.let { trySend(Resource.Success(it)) } },
                        { throwable -> trySend(Resource.Error(throwable)) }
                    )
                } else {
                    // No cloud object yet: fetch it with the header options, then make the call on it
                    userCl.rio.getCloudObject(
                        userCl.getCloudOptionsWithHeader(userCl.options!!),
                        { cloudObject ->
                            userCl.cloudObject = cloudObject
                            cloudObject.call<RioResponse<UpsertAddressOutput>>(
                                options,
                                { response -> response.body?.let { trySend(Resource.Success(it)) } },
                                { throwable -> trySend(Resource.Error(throwable)) }
                            )
                        },
                        { throwable -> trySend(Resource.Error(throwable)) }
                    )
                }
            } catch (e: Exception) {
                // Exceptions while building or starting the call are recorded in Crashlytics, and
                // the flow stays open without a value.
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            awaitClose {
                close()
            }
        }

    override fun upsertIdentityInfoForInsurance(
        tckn: String,
        birthdate: String,
        taxNo: String,
        type: RadioButtonType
    ): Flow<Resource<RioResponse<UpsertIdentityInfoForInsuranceResponse>>> {
        return callbackFlow {
            if (cartClient.options == null) this@RioRepositoryImpl.initCart(Session.channel)
            val parameters = mutableMapOf<String, String?>()
            // Corporate requests send taxNo under the "tckn" key and no birth date. Every other
            // type sends the tckn and the birth date.
            if (type == RadioButtonType.CORPARATE) {
                parameters["tckn"] = taxNo
            } else {
                parameters["tckn"] = tckn
                parameters["birthDate"] = birthdate
            }
            val options = RioCallMethodOptions(
                method = "upsertIdentityInfoForInsurance",
                httpMethod = RioHttpMethod.POST,
                body = parameters.toMap()
            )
            // The success path uses !! on the body, so a null body throws inside the callback
            // instead of being emitted.
            cartClient.call<UpsertIdentityInfoForInsuranceResponse>(
                options,
                onSuccess = { IdentityInfoSuccessCallback(tckn, birthdate, taxNo, this)(RioCloudSuccessResponse(it.headers, it.code, it.body!!)) },
                onFail = { trySend(Resource.Fail(it)) },
                onError = { trySend(Resource.Error(it)) }
            )
            awaitClose {
                close()
            }
        }
    }

    override fun upsertKurbanDonationInfo(requestModel: UpsertKurbanDonationInfoRequestModel): Flow<Resource<RioResponse<UpsertKurbanResponseModel>>> {
        return callbackFlow {
            val thisClient = getAvailablePaymentOptionClient()
            // The request model is the POST body, with the channel sent as a header.
            val options = RioCallMethodOptions(
                method = "upsertKurbanDonationInfo",
                httpMethod = RioHttpMethod.POST,
                body = requestModel,
                headers = mapOf("channel" to Session.channel)
            )
            thisClient.call<UpsertKurbanResponseModel>(
                options,
                onSuccess = { trySend(Resource.Success(it)) },
                onFail = { trySend(Resource.Fail(it)) },
                onError = { trySend(Resource.Error(it)) }
            )
            awaitClose {
                close()
            }
        }
    }

    override fun upsertKurbanSalesInfo(requestModel: UpsertKurbanSalesRequestModel): Flow<Resource<RioResponse<UpsertKurbanResponseModel>>> {
        return callbackFlow {
            val thisClient = getAvailablePaymentOptionClient()
            // Same as upsertKurbanDonationInfo, but for the sales method and its request model.
            val options = RioCallMethodOptions(
                method = "upsertKurbanSalesInfo",
                httpMethod = RioHttpMethod.POST,
                body = requestModel,
                headers = mapOf("channel" to Session.channel)
            )
            thisClient.call<UpsertKurbanResponseModel>(
                options,
                onSuccess = { trySend(Resource.Success(it)) },
                onFail = { trySend(Resource.Fail(it)) },
                onError = { trySend(Resource.Error(it)) }
            )
            awaitClose {
                close()
            }
        }
    }

    /**
     * There is one instance per injector, so every caller shares cartClient.
     */
    // ─── Cart ─────────────────────────────────────────────────────────────


    override fun upsertNonMemberAddress(
        addressId: String?, type: String, title: String, country: String, city: String,
        district: String, neighborhood: String, street: String, building: String,
        floor: String?, door: String?, description: String?, name: String?,
        surname: String?, email: String?, invoiceType: String, companyName: String?,
        taxNo: String?, taxOffice: String?, lat: Double, lng: Double,
        eInvoiceTaxPayer: Boolean?, formChanged: Boolean,
    ): Flow<Resource<RioResponse<NonMemberAddAddressResponse>>> = callbackFlow {
        // The cart client is set up lazily on first use
        if (cartClient.options == null) initCart(Session.channel)
        // The address is nested under "address" and includes the e-mail and coordinates. The cart
        // options are set up first when null.
        val client = cartClient
        client.call<NonMemberAddAddressResponse>(
            RioCallMethodOptions(
                "upsertAddress",
                body = mapOf("address" to mapOf(
                    "addressId" to addressId, "type" to type, "title" to title,
                    "country" to country, "city" to city, "district" to district,
                    "neighborhood" to neighborhood, "street" to street, "building" to building,
                    "floor" to floor, "door" to door, "description" to description,
                    "name" to name, "surname" to surname, "email" to email,
                    "invoiceType" to invoiceType, "companyName" to companyName,
                    "taxNo" to taxNo, "taxOffice" to taxOffice,
                    "location" to mapOf("lat" to lat, "lng" to lng),
                    "eInvoiceTaxPayer" to eInvoiceTaxPayer,
                )),
            ),
            onSuccess = { trySend(Resource.Success(it)) }, onFail = { trySend(Resource.Fail(it)) }, onError = { trySend(Resource.Error(it)) },
        )
        awaitClose { close() }
    }

    // ─── Superapp ─────────────────────────────────────────────────────────

    override fun urlManager(deepLinkUrl: String): Flow<Resource<RioResponse<UrlManagerResponse>>> = callbackFlow {
        // The deep link is sent as the url query parameter to the urlmanager instance in api-key
        // mode.
        getUrlManagerClient().call<UrlManagerResponse>(
            RioCallMethodOptions("get", RioHttpMethod.GET, queryString = mapOf("url" to deepLinkUrl)),
            { trySend(Resource.Success(it)) }, { trySend(Resource.Fail(it)) }, { trySend(Resource.Error(it)) },
        ); awaitClose { close() }
    }

    // ─── Order — Craftgate ───────────────────────────────────────────────

    override fun validateCraftgateInstallment(
        orderId: String, amount: Double, installmentCount: Int,
        cardNo: String?, couponCode: String?, retirementCouponCode: String?,
    ): Flow<Resource<RioResponse<CraftgateValidateInstallmentResponse>>> = callbackFlow {
        val client = if (Session.channel == "ECOM") getEOrderClient(orderId) else getOrderClient(orderId)
        // The amount and installment count are sent as strings, so 120.5 and 3 become "120.5" and
        // "3". ECOM uses the EOrder instance, every other channel the Order instance.
        client.call<CraftgateValidateInstallmentResponse>(
            RioCallMethodOptions(
                "validate", RioHttpMethod.GET,
                mapOf("amount" to amount.toString(), "installmentCount" to installmentCount.toString(),
                    "cardNo" to cardNo, "couponCode" to couponCode,
                    "retirementCouponCode" to retirementCouponCode),
            ),
            { trySend(Resource.Success(it)) }, { trySend(Resource.Fail(it)) }, { trySend(Resource.Error(it)) },
        ); awaitClose { close() }
    }

    override fun validateInstallment(
        orderId: String,
        amount: Int,
        installmentCount: Int,
        cardNo: String?,
        couponCode: String?,
        retirementCouponCode: String?
    ): Flow<Resource<RioResponse<ValidateInstallmentResponse>>> = callbackFlow {

        val client = if(Session.channel == "ECOM")
            getEOrderClient(orderId = orderId)
        else
            getOrderClient(orderId = orderId)

        // Unlike validateCraftgateInstallment, the amount and installment count are sent as Int
        // values, not strings.
        val options = RioCallMethodOptions("validate",
            RioHttpMethod.GET,
            mapOf(
            "amount" to amount,
            "installmentCount" to installmentCount,
            "cardNo" to cardNo,
            "couponCode" to couponCode,
            "retirementCouponCode" to retirementCouponCode
        ))

        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            cloudObject.call<RioResponse<ValidateInstallmentResponse>>(options,
                { response -> trySend(Resource.Success(response.body)) },
                { error -> trySend(Resource.Error(error)) })
        } else {
            // The client has no cloud object yet, so it is created before the method is called.
            client.rio.getCloudObject(ResponseHelper.getHeaderCloudOptions(client),
                { created ->
                    client.cloudObject = created
                    created.call<RioResponse<ValidateInstallmentResponse>>(options,
                        { response -> trySend(Resource.Success(response.body)) },
                        { error -> trySend(Resource.Error(error)) })
                },
                { error -> trySend(Resource.Error(error)) })
        }

        awaitClose { channel.close() }

    }

    override fun validateOtp(otp: String)
    : Flow<Resource<RioResponse<ValidateOtpOutput>>> = callbackFlow {

        val client = msisdnClient
        val options = RioCallMethodOptions("validateOtp", body = mapOf("otp" to otp))

        // A refused validation is parsed into Resource.Fail, while a failure to fetch the cloud
        // object is emitted only as Resource.Error.
        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            cloudObject.call<RioResponse<ValidateOtpOutput>>(options,
                { response -> trySend(Resource.Success(response.body)) },
                { error -> error.parseRioThrowable<ValidateOtpOutput>({ trySend(Resource.Fail(it)) }, { trySend(Resource.Error(it)) }) })
        } else {
            // The client has no cloud object yet, so it is created before the method is called.
            client.rio.getCloudObject(ResponseHelper.getHeaderCloudOptions(client),
                { created ->
                    client.cloudObject = created
                    created.call<RioResponse<ValidateOtpOutput>>(options,
                        { response -> trySend(Resource.Success(response.body)) },
                        { error -> error.parseRioThrowable<ValidateOtpOutput>({ trySend(Resource.Fail(it)) }, { trySend(Resource.Error(it)) }) })
                },
                { error -> trySend(Resource.Error(error)) })
        }

        awaitClose { channel.close() }

    }


    /**
     * apply returns billingClient after pointing it at the user's Billing instance with getToken
     * set, replacing any order id written by the other overload.
     */
    private fun getBillingClient() = billingClient.apply {
        options = RioCloudObjectOptions("Billing", Session.userId, getToken = true)
    }


    override fun searchByChannel(corpFilters: CorpFilters)
            : Flow<Resource<RioResponse<SearchByChannelOutput>>> = callbackFlow {

        // Calls the private no-argument overload to configure the Search client. The corpFilters
        // object is the POST body.
        val client = searchByChannel()
        val options = RioCallMethodOptions("searchByChannel",
            RioHttpMethod.POST,
            corpFilters)

        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            cloudObject.call<RioResponse<SearchByChannelOutput>>(options,
                { response -> trySend(Resource.Success(response.body)) },
                { error -> trySend(Resource.Error(error)) })
        } else {
            // The client has no cloud object yet, so it is created before the method is called.
            client.rio.getCloudObject(ResponseHelper.getHeaderCloudOptions(client),
                { created ->
                    client.cloudObject = created
                    created.call<RioResponse<SearchByChannelOutput>>(options,
                        { response -> trySend(Resource.Success(response.body)) },
                        { error -> trySend(Resource.Error(error)) })
                },
                { error -> trySend(Resource.Error(error)) })
        }

        awaitClose { channel.close() }
    }
}
