/*
 * Declares the contract through which callers reach remote services and local storage. Remote
 * requests return Flow<Resource<RioResponse<T>>>, so each result arrives through collection and is
 * wrapped twice: first in Resource, then in RioResponse. A few members expose the current value of
 * cached state instead, either as a plain Flow (cart summary, user profile, orders, favourites,
 * addresses, auth status) or as a direct synchronous return. Writes to stored preferences,
 * keywords, notes and the selected address are suspend functions and must run in a coroutine.
 * Authentication and sign-out report through a completion callback rather than a Flow.
 */
package com.calrivik.android.domain.repository

import androidx.datastore.preferences.core.Preferences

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
import com.calrivik.android.ui.compose.online.checkout.insurance.RadioButtonType
import com.selradex.rio.model.RioClientAuthStatus

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

/**
 * Members come in four shapes that callers handle differently: wrapped request flows, plain value
 * flows, synchronous getters and Unit-returning triggers. Default argument values declared here
 * (on getListStores, createEOrder and returnProducts) are inherited by implementations, which
 * Kotlin does not allow to redeclare them.
 */
interface RioRepository {

    /**
     * There is no address parameter, so the caller does not choose the recipient. The result is
     * only the generic BaseOutput.
     */
    fun sendValidationEmail(): Flow<Resource<RioResponse<BaseOutput>>>

    /**
     * Returns a dedicated ClearBasketOutput rather than BaseOutput, so callers can read
     * clear-specific fields from the response.
     */
    fun clearBasket(): Flow<Resource<RioResponse<ClearBasketOutput>>>

    /**
     * Resolves a location from a single string id. The reverse direction, below, needs non-null
     * coordinates.
     */
    fun geoCode(id: String): Flow<Resource<RioResponse<GeoCodeOutput>>>

    /**
     * Both coordinates are non-null Doubles here, unlike locateWithChannels, which accepts nulls
     * for either one.
     */
    fun reverseGeoCode(lat: Double, lng: Double): Flow<Resource<RioResponse<ReverseGeoCodeOutput>>>

    fun getProductDetail(productId: String): Flow<Resource<RioResponse<Product>>>

    /**
     * One of the few requests whose payload is a List. Callers iterate over the entries instead of
     * reading a single output object.
     */
    fun itemGetInstallment(variantId: String): Flow<Resource<RioResponse<List<GetInstallmentResponse>>>>

    /**
     * Every level of the address hierarchy is nullable, so a caller can supply only the levels it
     * already knows, such as city alone.
     */
    fun findAddress(
      city: String?, district: String?, neighborhood: String?
    ): Flow<Resource<RioResponse<FindAddressOutput>>>

    /**
     * Nullable coordinates let callers issue the request before a location fix exists. The
     * signature does not say how nulls are resolved.
     */
    fun locateWithChannels(lat: Double?, lng: Double?): Flow<Resource<RioResponse<LocateWithChannelsOutput>>>

    /**
     * Takes the whole SKU list in one call instead of issuing one request per product.
     */
    fun listProductsBySkuList(skuList: List<String>): Flow<Resource<RioResponse<ListProductsBySkuListOutput>>>

    /**
     * The address is nullable, so slot lookup can be requested before an address is selected.
     */
    fun getAvailableSlots(address: AddressOutput?): Flow<Resource<RioResponse<AvailableSlotsOutput>>>

    /**
     * The search criteria are passed as one CorpFilters object instead of separate arguments.
     */
    fun searchByChannel(corpFilters: CorpFilters): Flow<Resource<RioResponse<SearchByChannelOutput>>>

    /**
     * Paging is expressed as an offset plus a count. With limit 20, successive pages use
     * startIndex 0, 20 and 40. cacheForDuration and stockStatus are nullable and may be left out.
     */
    fun search(
      query: String,
      field: String,
      startIndex: Int,
      limit: Int,
      cacheForDuration: Int?,
      stockStatus: String?
    ): Flow<Resource<RioResponse<GetSearchOutput>>>

    /**
     * Sends a batch of item changes. The type string applies to the whole batch, not to each item.
     */
    fun update(items: List<SetItemsInputItem>, type: String): Flow<Resource<RioResponse<SetItemsOutput>>>

    /**
     * One of three cart-summary members. This one emits the bare, nullable output without Resource
     * or RioResponse, so it cannot carry a loading or error state.
     */
    fun getCartSummaryFlow(): Flow<GetCartSummaryOutput?>

    /**
     * Has exactly the same parameters and return type as getGiftCardBalance, so only the chosen
     * name tells the two apart at a call site.
     */
    fun checkGiftCardBalance(
      cardNo: String,
      pin: String,
      isFromDashboard: Boolean
    ): Flow<Resource<RioResponse<CheckGiftCardBalanceOutput>>>

    /**
     * All five strings and the is3D flag are required. None has a default, so every caller must
     * have the purchase, transaction and commit tokens in hand.
     */
    fun commitPayment(
      orderId: String,
      purchaseToken: String,
      transactionId: String,
      is3D: Boolean,
      commitPaymentToken: String
    ): Flow<Resource<RioResponse<CommitPaymentOutput>>>

    /**
     * Returns a flow of subscription output. The matching unSubscribeOrder returns Unit, so
     * cancelling gives the caller no confirmation.
     */
    fun subscribeOrder(orderId: String): Flow<Resource<RioResponse<OrderSubscribeOutput>>>

    /**
     * The same order id can be requested in two modes, chosen by isReturn.
     */
    fun getOrder(id: String, isReturn: Boolean): Flow<Resource<RioResponse<Order>>>

    /**
     * Fetches a tree for a specific id. The parameterless getTree further down returns a different
     * output type.
     */
    fun getTreeById(id: String): Flow<Resource<RioResponse<GetTreeByIdOutput>>>

    fun getGiftCardBalance(
      cardNo: String,
      pin: String,
      isFromDashboard: Boolean
    ): Flow<Resource<RioResponse<CheckGiftCardBalanceOutput>>>

    /**
     * The amount is an Int here, while the next variant takes a Double. A price of 149.90 needs an
     * explicit toInt() to pass, which truncates it to 149.
     */
    fun validateInstallment(
      orderId: String, amount: Int, installmentCount: Int,
      cardNo: String?, couponCode: String?,
      retirementCouponCode: String?
    ):
      Flow<Resource<RioResponse<ValidateInstallmentResponse>>>

    /**
     * Mirrors validateInstallment but with a Double amount and its own response type. The card and
     * both coupon codes remain optional.
     */
    fun validateCraftgateInstallment(
      orderId: String, amount: Double, installmentCount: Int,
      cardNo: String?, couponCode: String?,
      retirementCouponCode: String?
    ):
      Flow<Resource<RioResponse<CraftgateValidateInstallmentResponse>>>

    /**
     * Commits a gift-card payment using the card PIN in place of the purchase and commit tokens
     * that commitPayment requires.
     */
    fun giftCardCommitPayment(
      orderId: String,
      pin: String,
      transactionId: String
    ): Flow<Resource<RioResponse<BaseOutput>>>

    fun sendOtp(): Flow<Resource<RioResponse<SendOtpOutput>>>

    /**
     * The code travels as a String, which keeps leading zeros. An Int would turn "0123" into 123.
     */
    fun validateOtp(otp: String): Flow<Resource<RioResponse<ValidateOtpOutput>>>

    fun getNonMemberToken(): Flow<Resource<RioResponse<NonMemberTokenOutput>>>

    /**
     * The wrapped counterpart of getCartSummaryFlow: it carries loading and error state, and its
     * payload is non-null.
     */
    fun getCartSummary(): Flow<Resource<RioResponse<GetCartSummaryOutput>>>

    /**
     * Returns Unit, so any effect is visible only through other members, such as the cart summary
     * flow.
     */
    fun getBasicCartSummary()

    /**
     * addressId is nullable, and the upsert name suggests null means a new address. Latitude and
     * longitude are mandatory even though several address fields are optional.
     */
    fun upsertAddress(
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
      formChanged: Boolean,
    ): Flow<Resource<RioResponse<UpsertAddressOutput>>>

    /**
     * Matches upsertAddress parameter for parameter, except for the added email and a different
     * response type. A field added to one signature usually has to be added to the other.
     */
    fun upsertNonMemberAddress(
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
      email: String?,
      invoiceType: String,
      companyName: String?,
      taxNo: String?,
      taxOffice: String?,
      lat: Double,
      lng: Double,
      eInvoiceTaxPayer: Boolean?,
      formChanged: Boolean,
    ): Flow<Resource<RioResponse<NonMemberAddAddressResponse>>>

    /**
     * Persists the selected address as the dedicated datastore model, not as AddressOutput, and
     * suspends until the write completes.
     */
    suspend fun saveSelectedAddress(addressOutputDataStoreModel: AddressOutputDataStoreModel)

    /**
     * Suspends like the save call, so a clear followed by a save in the same coroutine runs in
     * that order.
     */
    suspend fun clearSelectedAddress()

    /**
     * Answers synchronously, without a Flow or suspension, so it reflects whatever the
     * implementation already holds when called.
     */
    fun isLastAddress(): Boolean

    /**
     * Takes an order id and returns the online order response type, not EOrderOutput.
     */
    fun getEOrder(orderId: String): Flow<Resource<RioResponse<OnlineOrderResponse>>>

    /**
     * productId defaults to null in this interface, so callers can ask for stores near a point
     * without naming a product.
     */
    fun getListStores(
      lat: Double,
      lng: Double,
      productId: String? = null
    ): Flow<Resource<RioResponse<GetListStoresOutput>>>

    fun getAvailablePaymentMethods(): Flow<Resource<RioResponse<PaymentOptionsOutput>>>

    /**
     * Both arguments are required strings. The parameterless getHomepage below returns a different
     * output type.
     */
    fun getHome(
      storeId: String,
      type: String,
    ): Flow<Resource<RioResponse<GetHomePageOutput>>>

    /**
     * The masked card number is nullable, so installment options can be requested before a card is
     * entered.
     */
    fun getPossibleInstallments(maskedCardNo: String?): Flow<Resource<RioResponse<GetPossibleInstallmentsOutput>>>

    /**
     * The isEOrder flag selects between the two order kinds for the same order id.
     */
    fun getSalesAgreement(orderId: String, isEOrder: Boolean): Flow<Resource<RioResponse<CMSContentTypeOutput>>>

    /**
     * The shipment address is required while the invoice address may be null. createOrder and
     * createEOrder, by contrast, require both.
     */
    fun getInformationForm(
      type: String,
      shipmentAddressId: String,
      invoiceAddressId: String?,
      paymentMethod: String
    ): Flow<Resource<RioResponse<CMSContentTypeOutput>>>

    /**
     * Takes seventeen parameters and declares no defaults, so every caller passes all of them.
     * notesByProduct is a java.util.HashMap, the same type getAllNotes emits, so stored notes can
     * be passed straight through.
     */
    fun createOrder(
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
      providerType: String?,
    ): Flow<Resource<RioResponse<OrderOutput>>>

    /**
     * Unlike createOrder, it has no delivery, note or channel fields, and cardName and
     * installmentCount default to null.
     */
    fun createEOrder(
      storeId: String,
      paymentMethod: String,
      providerType: String?,
      shipmentAddressId: String,
      invoiceAddressId: String,
      priceAfterPromotions: Double?,
      cardNo: String?,
      cardName: String? = null,
      installmentCount: Int? = null,
    ): Flow<Resource<RioResponse<EOrderOutput>>>

    /**
     * Both the store and the address are nullable, unlike getAvailableSlots, which takes only the
     * address.
     */
    fun getAvailableReturnSlots(
      storeId: String?,
      address: AddressOutput?
    ): Flow<Resource<RioResponse<AvailableReturnSlotsOutput>>>

    fun addCourierNote(orderId: String, note: String): Flow<Resource<RioResponse<AddCourierNoteOutput>>>

    /**
     * Cancels the order without giving a reason. cancelOrderSlot below requires a reasonKey and
     * returns the same output type.
     */
    fun cancelOrder(id: String): Flow<Resource<RioResponse<CancelOrderOutput>>>

    fun cancelOrderSlot(id: String, reasonKey: String): Flow<Resource<RioResponse<CancelOrderOutput>>>

    /**
     * Submits one or more payment requests for a single order id in one call.
     */
    fun billingFailPayments(
      orderId: String,
      billingFailPaymentsRequest: List<BillingFailPaymentsRequest>
    ): Flow<Resource<RioResponse<BillingFailPayments>>>

    /**
     * The amount is a Double, as in the Double-amount validation call above. Every other field
     * except orderId may be null, including both address ids.
     */
    fun commitCraftgateOrder(
      orderId: String,
      amount: Double,
      installmentCount: Int?,
      cardNo: String?,
      couponCode: String?,
      shipmentAddressId: String?,
      invoiceAddressId: String?,
      retirementCouponCode: String?
    ): Flow<Resource<RioResponse<BaseOutput>>>

    /**
     * Takes a full ReturnRequest object and returns ReturnResponse, separately from
     * returnProducts.
     */
    fun getReasons(id: String, returnRequest: ReturnRequest):
            Flow<Resource<RioResponse<ReturnResponse>>>

    /**
     * date and hour default to null, but imageList after them has no default. A caller that skips
     * date and hour must therefore pass imageList by name, as in imageList = images.
     */
    fun returnProducts(
      id: String,
      records: List<Record>,
      date: String? = null,
      hour: String? = null,
      imageList: List<String>?
    ): Flow<Resource<RioResponse<BaseOutput>>>

    /**
     * Images go in their own call, and the response type is separate from the BaseOutput that
     * returnProducts yields.
     */
    fun uploadReturnRequestImages(
      id: String, uploadReturnRequestImages: UploadReturnRequestImages
    ):
            Flow<Resource<RioResponse<UploadReturnRequestImagesResponse>>>

    /**
     * Takes only the raw query string, with no paging, unlike search.
     */
    fun autoComplete(query: String): Flow<Resource<RioResponse<AutoCompleteOutput>>>

    /**
     * Takes no input, so any user or session context comes from the implementation.
     */
    fun getMasterPassToken(): Flow<Resource<RioResponse<GetMasterPassTokenOutput>>>

    /**
     * Suspends and returns nothing, so completion is signalled only by the call returning.
     */
    suspend fun clearSession()

    fun getCoupons(): Flow<Resource<RioResponse<GetCouponsOutput>>>

    fun getPromotions(): Flow<Resource<RioResponse<GetPromotionsOutput>>>

    /**
     * Parameterless, like getCoupons and getPromotions. Each returns its own output type.
     */
    fun getDashboard(): Flow<Resource<RioResponse<GetDashboardOutput>>>

    /**
     * Emits null when no profile is available. getUserOutput below reads the same type once,
     * without observing changes.
     */
    fun getUserProfileStateFlow(): Flow<UserProfile?>

    /**
     * A synchronous snapshot that may be null. It does not update, so long-lived screens should
     * collect the state flow instead.
     */
    fun getUserOutput(): UserProfile?

    fun checkPlusPointBalance(): Flow<Resource<RioResponse<CheckPlusPointBalanceOutput>>>

    /**
     * The reading side of setContractPermissions. Both return GetContractPermissionsOutput, so a
     * set call yields the permissions in the same shape.
     */
    fun getContractPermissions(): Flow<Resource<RioResponse<GetContractPermissionsOutput>>>

    /**
     * Takes no input and returns PlusTokenResponse from a separate output package.
     */
    fun getPlusToken(): Flow<Resource<RioResponse<PlusTokenResponse>>>

    /**
     * Both the list and its elements are nullable, so collectors must check for a null list and
     * for null entries.
     */
    fun getActiveOrdersStateFlow(): Flow<List<Order?>?>

    /**
     * Returns Unit. Its effect can only be seen through the state flows declared here.
     */
    fun subscribeUserState()

    /**
     * Same two levels of nullability as the active orders flow.
     */
    fun getFavListStateFlow(): Flow<List<Favorite?>?>

    /**
     * Emits a MutableList, so a collector holding the emitted list can change it in place.
     */
    fun getAddressListStateFlow(): Flow<MutableList<AddressOutput?>?>

    /**
     * May emit null when no address is selected.
     */
    fun getSelectedAddress(): Flow<AddressOutput?>

    /**
     * All three flags are required Booleans. Changing only SMS means passing the current email and
     * notification values as well.
     */
    fun setContractPermissions(
      email: Boolean,
      sms: Boolean,
      notification: Boolean
    ): Flow<Resource<RioResponse<GetContractPermissionsOutput>>>

    fun getOrders(): Flow<Resource<RioResponse<GetOrdersOutput>>>

    fun removeAddress(addressId: String): Flow<Resource<RioResponse<RemoveAddressOutput>>>

    /**
     * A single product id plus an action string covers every favourite change through one call.
     */
    fun manageFavoriteProducts(productId: String, action: String): Flow<Resource<RioResponse<BaseOutput>>>

    /**
     * Returns Unit, unlike subscribeOrder, so callers cannot tell whether the unsubscribe took
     * effect.
     */
    fun unSubscribeOrder(orderId: String)

    /**
     * Parameterless and separate from getHome, with its own slider output type.
     */
    fun getHomeSliders(): Flow<Resource<RioResponse<GetHomeSlidersPageOutput>>>

    /**
     * Emits auth status changes over time. getAuthStatusValue below gives a nullable snapshot
     * instead.
     */
    fun getAuthStatus(): Flow<RioClientAuthStatus>

    /**
     * Reports the outcome once through the callback, with a status and an optional Throwable
     * rather than a Flow.
     */
    fun authenticate(token: String, completion: (status: RioClientAuthStatus, error: Throwable?) -> Unit)

    /**
     * The token and all three consent Booleans are required. Only birthdate and gender may be
     * null.
     */
    fun signUp(
      token: String,
      firstName: String,
      lastName: String,
      email: String,
      birthdate: String?,
      gender: String?,
      membershipAndExplicitConsent: Boolean,
      electronicMailPermission: Boolean,
      tomPayElectronicMessage: Boolean
    ): Flow<Resource<RioResponse<SignUpOutput>>>

    /**
     * Repeats the name, email, birthdate and gender fields of signUp without the token or
     * consents.
     */
    fun updateProfile(
      firstName: String,
      lastName: String,
      email: String,
      birthdate: String?,
      gender: String?,
    ): Flow<Resource<RioResponse<UpdateProfileOutput>>>

    /**
     * Uses the same callback shape as authenticate, so one handler type can serve both.
     */
    fun signOut(completion: (status: RioClientAuthStatus, error: Throwable?) -> Unit)

    fun shareCollection(id: String): Flow<Resource<RioResponse<ShareCollectionOutput>>>

    /**
     * Takes only a category id and has no paging parameters.
     */
    fun getProductByCategory(categoryId: String): Flow<Resource<RioResponse<GetProductsByCategoryOutput>>>

    fun getProductBySku(productId: String): Flow<Resource<RioResponse<GetProductBySkuOutput>>>

    /**
     * Fetches FAQs for one collection id, unlike getFAQ, which is scoped by an optional zone.
     */
    fun getCollectionFAQ(id: String): Flow<Resource<RioResponse<FAQOutput>>>

    /**
     * Takes only an email and returns a dedicated subscription response, not BaseOutput.
     */
    fun subscribe(email: String): Flow<Resource<RioResponse<SubscribeResponse>>>

    /**
     * Takes no arguments, so the account affected is whichever one the implementation has in
     * context.
     */
    fun deleteAccount(): Flow<Resource<RioResponse<BaseOutput>>>

    /**
     * Fetches one collection's detail. shareCollection above takes the same kind of id.
     */
    fun getCollectionDetail(collectionId: String): Flow<Resource<RioResponse<CollectionOutput>>>

    /**
     * A nullable synchronous read of the status that getAuthStatus emits over time.
     */
    fun getAuthStatusValue(): RioClientAuthStatus?

    fun getTree(): Flow<Resource<RioResponse<GetTreeOutput>>>

    /**
     * The zone is nullable, so FAQs can be requested without one. The result is a Dto type, unlike
     * getCollectionFAQ.
     */
    fun getFAQ(zone: String?): Flow<Resource<RioResponse<FAQOutputDto>>>

    fun getGeneralInfo(): Flow<Resource<RioResponse<GeneralInfoResponse>>>

    /**
     * Parameterless, unlike getHome, and returns a separate home page output type.
     */
    fun getHomepage(): Flow<Resource<RioResponse<GetSuperAppHomePageOutput>>>

    /**
     * Returns Unit and takes no arguments, so any user set-up happens inside the implementation.
     */
    fun initUser()

    /**
     * The only property in the interface. It exposes a nullable address flow rather than a
     * function.
     */
    val lastOrderAddressStateFlow: Flow<AddressOutput?>


    // E-order subscription
    fun subscribeEOrder(orderId: String): Flow<Resource<RioResponse<OnlineOrderSubscribeOutput>>>

    /**
     * The counterpart of subscribeEOrder. It returns Unit, with no confirmation flow.
     */
    fun unsubscribeEOrder(orderId: String)

    /**
     * Takes a phone-number string and returns Unit, so the result is not reported to the caller.
     */
    fun initMsisdnClient(msisdn: String)

    /**
     * This and the next three members form two independent getter/setter pairs, each backed by a
     * separate suspend read and write.
     */
    suspend fun isFirstTimeOpening(): Boolean

    suspend fun setIsFirstTimeOpening(value: Boolean)

    suspend fun isFirstTimeOpeningA101ArtiOnboarding(): Boolean

    suspend fun setFirstTimeOpeningA101ArtiOnboarding(value: Boolean)

    // SearchKeyword için local storage işlemleri
    fun getOldSearchKeywords(): Flow<List<SearchInput>>

    /**
     * Takes a whole List<SearchInput> rather than one entry, and suspends until the write
     * completes.
     */
    suspend fun saveOldSearchKeywords(list: List<SearchInput>)

    /**
     * Suspends, so a clear followed by a save in one coroutine runs in that order.
     */
    suspend fun clearOldSearchKeywords()

    // Sanal Mağaza işlemleri

    fun getOnlineSearchKeywords(preferences: Preferences.Key<String>): Flow<List<SearchInput>>

    /**
     * The key type is Preferences.Key<String>, so each list is stored as a single String value
     * under the key the caller supplies. The same key must reach get, save, clear and remove for
     * all four to touch the same list.
     */
    suspend fun saveOnlineSearchKeywords(list: List<SearchInput>, preferences: Preferences.Key<String>)

    /**
     * Clears only the list under the given key. Lists stored under other keys are unaffected.
     */
    suspend fun clearOnlineSearchKeywords(preferences: Preferences.Key<String>)

    /**
     * Takes a list rather than a single keyword, together with the key that identifies which
     * stored list to change.
     */
    suspend fun removeOnlineSearchKeyword(
      list: List<SearchInput>, preferences: Preferences.Key<String>
    )

    fun getAboutUs(): Flow<Resource<RioResponse<GetAboutUsOutput>>>

    fun getWebHome(): Flow<Resource<RioResponse<GetWebHome>>>

    /**
     * Fetches a policy by path. getAgreementPolicy further down returns the same AgreementPolicy
     * type but is keyed by an agreement type.
     */
    fun getPolicyDetail(path: String): Flow<Resource<RioResponse<AgreementPolicy>>>

    // Agreement
    fun getCMSContentType(type: String): Flow<Resource<RioResponse<CMSContentTypeOutputInsurance>>>

    /**
     * Returns Resource<Any> with no RioResponse layer, so callers get no typed payload and can
     * only check success or failure.
     */
    fun setAgreementsRead(request: SetAgreementReadRequest): Flow<Resource<Any>>

    // Identity
    fun addIdentityInfo(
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
    ): Flow<Resource<RioResponse<AddIdentityInfoResponse>>>

    /**
     * Looks up identity info by product id. addIdentityInfo instead takes a product sku.
     */
    fun getIdentityInfo(productId: String): Flow<Resource<RioResponse<GetIdentityInfoResponse>>>

    /**
     * Takes the RadioButtonType enum from the UI package, so this contract depends on that UI
     * type.
     */
    fun upsertIdentityInfoForInsurance(
      tckn: String,
      birthdate: String,
      taxNo: String,
      type: RadioButtonType
    ): Flow<Resource<RioResponse<UpsertIdentityInfoForInsuranceResponse>>>

    // Url manager
    fun urlManager(deepLinkUrl: String): Flow<Resource<RioResponse<UrlManagerResponse>>>

    /**
     * page is a plain Int and comes without a limit, unlike search.
     */
    fun getLandingPage(seoUrl: String, page: Int): Flow<Resource<RioResponse<LandingPageResponse>>>

    /**
     * Looks up orders by phone number, as getDWHOrders does, but returns a separate response type.
     */
    fun getPreviousOrder(phoneNumber: String): Flow<Resource<RioResponse<OnlinePreviousOrderResponse>>>

    fun getOnlineOrderDetail(id: String): Flow<Resource<RioResponse<OnlineOrderDetailResponse>>>

    fun getOnlineListOrders(): Flow<Resource<RioResponse<OnlineListOrdersResponse>>>

    /**
     * products is nullable, so a cancel call can omit item-level detail and send only the order
     * and shipment ids.
     */
    fun onlineOrderCancel(
      orderId: String,
      shipmentId: String,
      products: List<OnlineOrderCancelReq>?
    ): Flow<Resource<RioResponse<OnlineOrderCancelResponse>>>

    /**
     * Parameterless, as is getOnlineListOrders above. Each returns its own response type.
     */
    fun getOnlineOrders(): Flow<Resource<RioResponse<OnlineOrdersResponse>>>

    /**
     * Takes an optional comment. updateOnlineOrderRate below sends only the rate but returns the
     * same output type.
     */
    fun updateRating(orderId: String, rate: Int, comment: String?):
            Flow<Resource<RioResponse<UpdateRatingOutput>>>

    fun updateOnlineOrderRate(orderId: String, rate: Int): Flow<Resource<RioResponse<UpdateRatingOutput>>>

    fun getOnlineProductDetail(id: String): Flow<Resource<RioResponse<ProductDetailResponse>>>

    /**
     * The online-order counterpart of getInvoiceUrl, which returns a single-URL output type
     * instead.
     */
    fun getOnlineInvoiceUrl(orderId: String): Flow<Resource<RioResponse<OnlineInvoiceUrlsResponse>>>

    /**
     * Needs both the order and shipment ids and returns its own response type.
     */
    fun onlineOrderCreateReturnId(
      orderId: String,
      shipmentId: String
    ): Flow<Resource<RioResponse<OnlineOrderCreateReturnIdResponse>>>

    /**
     * Besides the order and image, it requires returnId and token strings, neither of which may be
     * null.
     */
    fun onlineOrderReturnUploadImage(
      orderId: String,
      image: ReturnImageReq,
      returnId: String,
      token: String,
    ):
            Flow<Resource<RioResponse<OnlineOrderReturnUploadImageResponse>>>

    /**
     * items is nullable, matching the optional product list of onlineOrderCancel.
     */
    fun onlineOrderReturn(
      orderId: String,
      returnId: String,
      shipmentId: String,
      items: List<OnlineOrderReturnReq>?
    ):
            Flow<Resource<RioResponse<OnlineOrderReturnResponse>>>

    fun getInvoiceUrl(orderId: String): Flow<Resource<RioResponse<GetInvoiceUrlOutput>>>

    /**
     * Shares its campaignId parameter with getCampaignProducts below, but the two return different
     * output types.
     */
    fun getCampaignItems(campaignId: String): Flow<Resource<RioResponse<CampaignItemsResponse>>>

    fun getCampaignProducts(campaignId: String): Flow<Resource<RioResponse<CampaignProductsOutput>>>

    //Kurban
    fun getKurbanSalesInfo(productId: String): Flow<Resource<RioResponse<GetKurbanSalesInfoResponse>>>

    fun getKurbanDonationInfo(productId: String): Flow<Resource<RioResponse<GetKurbanDonationInfoResponse>>>

    /**
     * Takes the full request model. It returns the same UpsertKurbanResponseModel as
     * upsertKurbanSalesInfo below.
     */
    fun upsertKurbanDonationInfo(requestModel: UpsertKurbanDonationInfoRequestModel): Flow<Resource<RioResponse<UpsertKurbanResponseModel>>>

    fun upsertKurbanSalesInfo(requestModel: UpsertKurbanSalesRequestModel): Flow<Resource<RioResponse<UpsertKurbanResponseModel>>>

    fun getAgreementPolicy(agreementType: String): Flow<Resource<RioResponse<AgreementPolicy>>>

    fun getDWHOrders(phoneNumber: String): Flow<Resource<RioResponse<GetDWHOrdersOutput>>>

    //Notlar için DataStore
    fun getAllNotes(): Flow<HashMap<String, String>>

    /**
     * Suspends and clears all stored notes in one call.
     */
    suspend fun clearAllNotes()

    /**
     * Saves a java.util.HashMap, the type getAllNotes emits and createOrder accepts as
     * notesByProduct.
     */
    suspend fun saveNotes(inputMap: HashMap<String, String>)
}
