package com.calrivik.android.data.util

/**
 * Codes for MasterPass flows; callers match them as exact strings.
 */
object MasterPassConstant {
    const val E_INTERNET_CONNECTION = "E001"
    const val E_CARD_NUMBER_EMPTY = "E002"
    const val E_CARD_NUMBER_INVALID = "E003"
    const val E_CVV_IS_EMPTY = "E004"
    const val E_CVV_IS_INVALID = "E005"
    const val E_CARD_NAME_EMPTY = "E006"
    const val E_PIN_EMPTY = "E007"
    const val E_PIN_INVALID = "E008"
    const val E_3D_EMPTY = "E009"
    const val E_3D_INVALID = "E010"
    const val E_TERMS_NOT_AGREED = "E011"
    const val E_EXPIRE_DATE_INVALID = "E012"
    /**
     * Numbering jumps here, so codes are not contiguous.
     */
    const val E_NFC_DISABLED = "E016"
    const val E_UNSUPPORTED_CARD = "E017"


    /**
     * Flow origin tags; the register-and-purchase value differs from its constant name, so always
     * compare through the constant.
     */
    const val FROM_REGISTER_AND_PURCHASE="FROM_REGISTER_PURCHASE"
    const val FROM_DIRECT_PURCHASE="FROM_DIRECT_PURCHASE"
    const val FROM_PURCHASE="FROM_PURCHASE"
    const val FROM_LINK_ACCOUNT="FROM_LINK_ACCOUNT"

    /**
     * Numeric codes below use four digits, while E000014 uses a longer form than the E0xx codes
     * above.
     */
    const val REQUIRED_LINKING="5460" //Kart Kullanıcı Hesabına Bağlı değil
    const val NO_CARD_FOUND="5023" // Kart Bulunamadı.
    const val REQUIRED_PHONE_OTP="5008" // Telefon ile onay gerekiyor.
    const val REQUIRED_BANK_OTP="5001" // Banka kaynaklı 3D Secure gerekiyor
    const val REQUIRED_DEVICE_OTP="5007" // Bu cihazdan daha önce Tek Kullanımlık Şifre ile giriş yapılmamış.
    const val WRONG_PASSWORD="1409" // Hatalı Şifre
    const val REQUIRED_3D_SECURE="5010" // Kesintisiz ödeme için 3D Secure onaylanmalı
    const val E_3D_NOT_VALIDATED="E000014" // Doğrulama Satın alım başarısız
    //Kart Ekleme 3D sonrası dönen hata mesajı
    const val E_3D_VALIDATION_ERROR="4058" // EnrollmentValidation Service Error
    const val REQUIRED_REFRESH="1419"// Token Süresi Dolmuş Tekrar Token Al


}
