/*
 * Wraps the MasterPass SDK as one app-wide object that holds the user's phone number and token and
 * forwards card, payment, OTP, 3D and NFC requests to a single MasterPassServices instance,
 * passing those values on each call. init must run first: it stores the number and token, sets the
 * SDK's global MasterPassInfo settings and builds the service object that the forwarding methods
 * read. Results reach the caller only through the SDK listener it passes in. The card list lives
 * in a StateFlow that callers fill through setCards and that deleteCardFromList edits, keeping
 * Session's selected card in step.
 */
package com.calrivik.android.common.provider

import android.content.Context
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.interfaces.DirectPurchaseListener
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.interfaces.RegisterAndPurchaseListener
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.nfc.MasterPassNfcReaderListener
import cardtek.masterpass.util.MasterPassInfo
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.data.util.Session
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * There is one instance per application graph, so every screen sees the same token, number and
 * card list.
 */
@Singleton
class MasterPassProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Null means no list is loaded or the list was cleared. This class's own code never stores an
     * empty list.
     */
    private val mutableCards = MutableStateFlow<ArrayList<MasterPassCard>?>(null)
    private val cardsFlow = mutableCards.asStateFlow()

    /**
     * This is a read-only view, so every change to the list goes through this class's methods.
     */
    val cards: StateFlow<ArrayList<MasterPassCard>?>
        get() = cardsFlow

    private var gsmNumber: String? = null
    private var token: String? = null
    /**
     * This stays uninitialised until init runs, so any forwarding method called before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var masterPassServices: MasterPassServices

    fun init(number: String, token: String) {
        this.token = token
        this.gsmNumber = number

        MasterPassInfo.setUrl("https://ui.masterpassturkiye.com/v2")
        MasterPassInfo.setLanguage("tur")
        MasterPassInfo.setClientID("YOUR_CLIENT_ID")
        MasterPassInfo.setMacroMerchantId("YOUR_MACRO_MERCHANT_ID")

        // The service is built after the MasterPassInfo settings above. The methods below also
        // pass the current token and gsmNumber on every call, so setToken and reset affect later
        // requests without rebuilding this object.
        masterPassServices = MasterPassServices(context, gsmNumber)
    }

    /**
     * This clears the cards and credentials but not masterPassServices. After reset, the
     * forwarding calls still run but pass a null number and token until init is called again.
     */
    fun reset() {
        this.setCards(null)
        gsmNumber = null
        token = null
    }

    fun checkMasterPass(checkMasterPassListener: CheckMasterPassListener) {
        masterPassServices.checkMasterPass(token, gsmNumber, checkMasterPassListener)
    }

    fun getCards(getCardsListener: GetCardsListener) {
        masterPassServices.getCards(token, gsmNumber, getCardsListener)
    }

    fun setCards(cards: ArrayList<MasterPassCard>?) {
        mutableCards.value = cards
    }

    fun deleteCard(cardName: String, deleteCardListener: DeleteCardListener) {
        masterPassServices.deleteCard(token, cardName, gsmNumber, deleteCardListener)
    }

    fun directPurchase(
        cardNumber: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cvv: MasterPassEditText,
        terms: CompoundButton,
        amount: Int,
        orderNo: String,
        installmentCount: Int,
        listener: DirectPurchaseListener
    ) {
        masterPassServices.directPurchase(
            token,
            cardNumber,
            expireMonth,
            expireYear,
            amount,
            orderNo,
            gsmNumber,
            installmentCount,
            "",
            "",
            "",
            cvv,
            terms,
            listener
        )
    }

    fun disableNFC(requireActivity: AppCompatActivity) {
        masterPassServices.disableNfcReaderMode(requireActivity)
    }

    /**
     * Maps an SDK error code to user text. A null or empty code gives the general error text. A
     * listed code gives its own string, and some codes share one: E002 and E003 both give the
     * card-number message. Any other code returns errorMessage unchanged, which may be null.
     */
    fun getErrorResId(errorCode: String?, errorMessage: String?): String? {
        return when {
            errorCode?.isNotEmpty() == true -> when (errorCode) {
                "E001" -> context.resString(R.string.control_internet_connection)
                "E002" -> context.resString(R.string.control_card_no_area)
                "E003" -> context.resString(R.string.control_card_no_area)
                "E004" -> context.resString(R.string.cvv_cannot_be_empty)
                "E005" -> context.resString(R.string.cvv_error)
                "E006" -> context.resString(R.string.card_name_cannot_be_empty)
                "E007" -> context.resString(R.string.otp_pin_empty)
                "E008" -> context.resString(R.string.otp_pin_invalid)
                "E009" -> context.resString(R.string.three_d_verification_error)
                "E010" -> context.resString(R.string.three_d_verification_error)
                "E011" -> context.resString(R.string.insurance_check_termofuse)
                "E012" -> context.resString(R.string.control_end_usage_date)
                "E000014" -> context.resString(R.string.three_d_validation_error)
                "4058" -> context.resString(R.string.three_d_validation_error)
                else -> errorMessage
            }
            else -> context.resString(R.string.general_error_desc)
        }
    }

    fun linkCardToClient(linkCardToClientListener: LinkCardToClientListener) {
        masterPassServices.linkCardToClient(token, gsmNumber, linkCardToClientListener)
    }

    fun purchase(
        cardName: String, amount: Int, orderNo: String,
        installmentCount: Int, purchaseListener: PurchaseListener
    ) {
        masterPassServices.purchase(
            token,
            cardName,
            amount,
            orderNo,
            gsmNumber,
            installmentCount,
            "",
            "",
            null,
            purchaseListener
        )
    }

    fun reSendOtp(resendOtpListener: ResendOtpListener) {
        masterPassServices.resendOtp(gsmNumber, resendOtpListener)
    }

    fun registerAndPurchase(
        cardNumber: MasterPassEditText, month: Int, year: Int,
        cvv: MasterPassEditText, terms: CompoundButton,
        cardName: String, amount: Int, orderNo: String,
        installmentCount: Int, listener: RegisterAndPurchaseListener
    ) {
        masterPassServices.registerAndPurchase(
            token, cardNumber, month, year, amount,
            orderNo, cardName, gsmNumber, installmentCount,
            "",
            "",
            "",
            cvv,
            terms, listener
        )
    }

    fun registerCard(
        cardNumber: MasterPassEditText,
        expiryMonth: Int,
        expiryYear: Int,
        cvv: MasterPassEditText,
        cardName: String,
        switch: CompoundButton,
        registerCardListener: RegisterCardListener
    ) {
        masterPassServices.registerCard(
            token,
            cardNumber,
            expiryMonth,
            expiryYear,
            cardName,
            gsmNumber,
            null,
            cvv,
            switch,
            registerCardListener
        )
    }

    /**
     * The URL is set globally on MasterPassInfo, so it applies to every later 3D flow, not just
     * the next one.
     */
    fun set3DRedirectUrl(redirectUrl: String?) {
        MasterPassInfo.setResultUrl3D(redirectUrl)
    }

    /**
     * A null token is ignored and the previous one is kept. Only reset clears the token.
     */
    fun setToken(token: String?) {
        if (token != null) {
            this.token = token
        }
    }

    /**
     * NFC reading is bound to the given activity, and disableNFC turns it off for an activity.
     */
    fun startNFC(appCompatActivity: AppCompatActivity, callback: MasterPassNfcReaderListener) {
        masterPassServices.startNfcReader(appCompatActivity, callback)
    }

    fun validateTransaction(masterPassEditText: MasterPassEditText, validateTransactionListener: ValidateTransactionListener) {
        masterPassServices.validateTransaction(masterPassEditText, gsmNumber, validateTransactionListener)
    }

    fun validateTransaction3D(webView: MasterPassWebView, validateTransaction3DListener: ValidateTransaction3DListener) {
        masterPassServices.validateTransaction3D(webView, validateTransaction3DListener)
    }

    /**
     * This works on a copy of the published list, so setCards stores a new instance and the
     * StateFlow emits. Changing the published list in place and setting it again would leave the
     * flow holding an equal value.
     */
    fun deleteCardFromList(card: MasterPassCard) {
        val mutableList: ArrayList<MasterPassCard>? = cards.value?.let { ArrayList(it) }
        // With more than one card, the matching card is removed and the rest are kept. With one
        // card or none, both the list and the session card are cleared, whatever card was passed,
        // so removing the last card leaves null rather than an empty list.
        if ((mutableList?.size ?: 0) > 1) {
            // The last card with a matching id is the one removed
            val indexOfSelectedCard: Int = mutableList?.indices?.findLast { cards.value?.get(it)?.uniqueId == card.uniqueId } ?: -1
            mutableList?.removeAt(indexOfSelectedCard)
            // If the removed card was the selected one, the first remaining card becomes selected.
            // For example, deleting the selected card A from [A, B, C] leaves [B, C] and selects
            // B.
            if (card.uniqueId == Session.selectedCard.value?.uniqueId){
                Session.setCard(mutableList?.get(0))
            }
            this.setCards(mutableList)
        }else {
            Session.setCard(null)
            this.setCards(null)
        }
    }

}
