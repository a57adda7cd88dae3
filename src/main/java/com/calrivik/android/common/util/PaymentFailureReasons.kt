/*
 * Maps payment failure reason keys to Turkish display messages and returns the whole map through
 * getReasons(). Two loose message constants sit beside it. The map is built once, when the object
 * is first accessed, and is exposed only through the read-only Map interface. Lookups match keys
 * exactly.
 */
package com.calrivik.android.common.util

object PaymentFailureReasons {
    /**
     * Several keys share one message, such as both CraftgateCommit keys or the two Kapida
     * method-change keys, so a message alone can't identify its reason. mapOf keeps insertion
     * order for iteration.
     */
    private val reasonMessages = mapOf(
        "BackButtonPressedOnCraftgatePayment" to "Ödeme sayfasından geri döndü",
        "Masterpass3DFailure" to "3D başarısız",
        "GarantiPayBonusPageClosed" to "Garanti Pay ödeme ekranı kapatıldı",
        "GarantiPayTimeOut" to "İşlem kullanıcıya verilen sürede tamamlanamadı",
        "TompayPaymentScreenClosed" to "Tompay ödeme ekranı kapatıldı",
        "CraftgateInitOrderError" to "Order validate servisi fail aldı",
        "MasterPassPurchaseFailure" to "MasterPass Pay servisi fail aldı",
        "CommitPaymentFailure" to "Billing commit servisi fail aldı",
        "MasterPassRegisterAndPurchaseFailure" to "MasterPass registerAndPurchase servisi fail aldı",
        "MasterPassDirectPurchaseFailure" to "MasterPass directPurchase servisi fail aldı",
        "CraftgateCommitFailure" to "Order commit servisi fail aldı",
        "CraftgateCommitError" to "Order commit servisi fail aldı",
        
        // Payment method changes
        "PaymentMethodChangedFromGiftCardCraftgate" to "Craftgate dışında başka bir ödeme seçeneği seçildi",
        "PaymentMethodChangedFromGiftCardKapida" to "Ödeme seçeneği değiştirildi",
        "PaymentMethodChangedFromMasterPassCraftgate" to "Craftgate dışında başka bir ödeme seçeneği seçildi", 
        "PaymentMethodChangedFromMasterPassKapida" to "Ödeme seçeneği değiştirildi",
        
        // MasterPass specific failures
        "PaymentMethodMasterPassKapidaRegisterAndPurchaseError" to "MasterPass registerAndPurchase başarısız",
        "PaymentMethodMasterPassKapidaDirectPurchaseError" to "MasterPass directPurchase başarısız",
        "PaymentMethodMasterPassKapidaPurchaseError" to "MasterPass purchase başarısız",
        "PaymentMethodMasterPassKapidaOrderFailedKapida" to "Order oluşturulamadı",
        "PaymentMethodMasterPassMasterpassOtpFail" to "Masterpass OTP Girişi hatalı",
        
        // 3D screen dismissal
        "Payment3DSecureScreenDismiss" to "“3D secure ekranı kapatıldı"
    )

    /**
     * Get all available failure reasons mapped to user-friendly messages
     */
    fun getReasons(): Map<String, String> {
        // Returns the stored map itself on every call, and get on an unknown key gives null.
        return reasonMessages
    }



    /**
     * PAYMENT_OPTION_CHANGED equals the Kapida method-change message exactly, while
     * PAYMENT_OPTION_CHOSEN is the lower-case ending of the two Craftgate method-change messages.
     */
    const val PAYMENT_OPTION_CHOSEN= "ödeme seçeneği seçildi"
    const val PAYMENT_OPTION_CHANGED= "Ödeme seçeneği değiştirildi"
}
