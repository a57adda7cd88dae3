/*
 * Groups the app's fixed analytics strings under an interface that declares no functions, so it
 * serves only as a namespace for its nested enum and objects. AppType tags an app variant with a
 * suffix. Screen, ScreenName and ScreenClass each hold string constants for screens: Screen uses
 * English labels and the other two use Turkish ones. All values are compile-time const, so callers
 * inline the strings, and changing a value changes what every caller reports without any call into
 * this code.
 */
package com.calrivik.android.common.analytics

interface AnalyticsHelper {
    /**
     * Each variant's only data is a suffix that begins with a hyphen; the entry order MAIN,
     * KAPIDA, EKSTRA sets the ordinals and the order of values(), so reordering entries changes
     * both.
     */
    enum class AppType(val suffix: String) {
        MAIN("-Main"),
        KAPIDA("-Kapida"),
        EKSTRA("-Ekstra")
    }

    /**
     * Constants are grouped by feature with plain comments; the four address names sit in the
     * nested Address object, so callers reach them through Screen.Address, one qualifier deeper
     * than the rest.
     */
    object Screen {
        /**
         * Has the same value as ScreenName.SPLASH and ScreenClass.SPLASH, so a "Splash" label
         * alone does not show which of the three objects supplied it.
         */
        const val splash = "Splash"

        //Info Sheet
        const val info = "Info BottomSheet"

        // Onboarding
        const val onboarding = "Onboarding"

        // Login screens
        const val root = "Root"
        const val register = "Register"
        const val gsmNo = "GSMNo"
        const val otp = "OTP"
        const val masterpassOtp = "Masterpass OTP"

        // Address
        object Address {
            const val addressList = "Address List"
            const val addressDetail = "Address Detail"
            const val addressListBottomSheet = "Address List Bottom Sheet"
            const val addressSearch = "Address Search"
        }

        // Main screens
        const val home = "Home"
        const val search = "Search"
        const val orders = "Orders"
        const val profile = "Profile"

        const val favorites = "Favorites"
        const val basket = "Basket"
        const val barcode = "Barcode"

        // Products
        const val productList = "Product List"
        const val productDetail = "Product Detail"

        // Campaigns
        const val campaignList = "Campaigns"
        const val campaignDetail = "Campaign Detail"

        const val datePicker = "Date Picker"
        const val countryPickerFragment = "Country Picker"
        const val slotsInfo = "Slots Info"

        // Basket
        const val allInstallmentOptions = "All Installment Options"

        // Delivery Info
        const val deliveryInformation = "Delivery Information"

        // Payment
        const val payment = "Payment"
        const val slot = "Slot"

        const val validate3DTransaction = "Validate 3D Transaction"
        const val orderSummary = "Order Summary"
        const val addNote = "Add Note"
        const val imageDetail = "Image Detail"
        const val cardList = "Credit Card List"

        // Profile
        const val addressDetail = "Address Detail"
        const val personalInformations = "Personal Informations"

        // Orders
        const val orderDetail = "Order Detail"
        const val orderTracking = "Order Tracking"

        // Returns
        const val orderReturnDeliveryInfo = "Order Return Delivery Information"
        const val removedItems = "Removed Items"

        // Return and Support
        const val helpAndSupport = "Help And Support"
        const val returnSelectProduct = "Return Select Product"
        const val returnReasonSelectProduct = "Return Reason Select Product"

        // Order Rate
        const val orderRate = "Order Rate"

        // Settings
        const val settings = "Settings"
        const val communicationPreferences = "Communication Preferences"
        const val faq = "Frequently Asked Questions"
        const val legalTexts = "Legal Texts"
        const val aboutUs = "About Us"

        // Web
        const val web = "Web"
    }

    /**
     * Many entries here, such as SPLASH, ANA_SAYFA, SEPET and the SIPARIS_ ones, repeat the exact
     * values of same-named ScreenClass entries, so a received value does not reveal which object
     * it came from.
     */
    object ScreenName {
        const val SPLASH = "Splash"
        const val HAKKIMIZDA = "Hakkımızda"
        const val GIRIS_TELEFON_NUMARASI = "Giriş Telefon Numarası"
        const val GIRIS_SMS_KODU = "Giriş SMS Kodu"
        const val ANA_SAYFA = "Ana Sayfa"
        const val SIPARIS_TAKIP = "Sipariş Takip"
        const val SIPARISLERIM = "Siparişlerim"
        const val PROFIL_GENEL = "Profil Genel"
        const val IADE_TALEBI_OLUSTURMA = " İade Talebi Oluşturma"
        const val YARDIM_DESTEK = "Yardım ve Destek"
        const val AYARLAR_GENEL = "Ayarlar Genel"
        const val SIPARIS_DETAY = "Sipariş Detay"
        const val TESLIMAT_ZAMANI = "Teslimat Zamanı"
        const val SIKCA_SORULAN_SORULAR = "Sıkça Sorulan Sorular"
        const val ILETISIM_TERCIHLERI = "İletişim Tercihleri"
        const val YASAL_METINLER = "Yasal Metinler"
        const val SIPARIS_DEGERLENDIRME = "Sipariş Değerlendirme"
        const val KISISEL_BILGILER = "Kişisel Bilgiler"
        const val ADRESLERIM_LISTE = "Adreslerim Liste"
        const val IADE_TALEBI_TAMAMLANDI = "İade Talebi Tamamlandı"
        const val FAVORI_URUNLERIM = "Favori Ürünlerim"
        const val ODEME_BILGILERI = "Ödeme Bilgileri"
        const val BARKOD_OKUTMA = "Barkod Okutma"
        const val SEPET = "Sepet"
        const val ARAMA_SONUC = "Arama Sonuç"
        const val ARAMA_SAYFASI = "Arama Sayfası"
        const val URUN_LISTESI = " Ürün Listesi"
        const val TESLIMAT_BILGILERI = "Teslimat Bilgileri"
        const val SIPARIS_IPTAL = "Sipariş İptal"
        const val SIPARIS_TAMAMLANDI = "Sipariş Tamamlandı"
        const val KAMPANYALAR_GENEL = "Kampanyalar Genel"
        const val ADRES_EKLEME = "Adres Ekleme"
        const val ADRES_DUZENLEME = "Adres Düzenleme"
        const val UYELIK_SOZLESMESI = "Üyelik Sözleşmesi"
        const val UYELIK_BILGILERI = "Üyelik Bilgileri"
        const val ILETISIM = "İletişim"
    }

    /**
     * Holds 22 constants against ScreenName's 36, and includes names that ScreenName lacks, such
     * as ONBOARDING and URUN_DETAY.
     */
    object ScreenClass {
        const val ANA_SAYFA = "Ana Sayfa"
        const val SPLASH = "Splash"
        const val KAMPANYALAR = "Kampanyalar"
        const val ADRESLERIM = "Adreslerim"
        const val AYARLAR = "Ayarlar"
        const val GIRIS_YAP = "Giriş Yap"
        const val ARAMA = "Arama"
        const val FAVORI_URUNLERIM = "Favori Ürünlerim"
        const val IADE_TALEBI = "İade Talebi"
        const val ODEME_BILGILERI = "Ödeme Bilgileri"
        const val TESLIMAT_BILGILERI = "Teslimat Bilgileri"
        const val PROFIL = "Profil"
        const val SEPET = "Sepet"
        const val URUN_LISTELEME = "Ürün Listeleme"
        const val URUN_DETAY = "Ürün Detay"
        const val UYE_OL = "Üye Ol"
        const val SIPARIS_DEGERLENDIRME = "Sipariş Değerlendirme"
        const val ONBOARDING = "Onboarding"
        const val SIPARIS_TAKIP = "Sipariş Takip"
        const val SIPARISLERIM = "Siparişlerim"
        const val SIPARIS_TAMAMLANDI = "Sipariş Tamamlandı"
        const val SIPARIS_IPTAL = "Sipariş İptal"
    }
}
