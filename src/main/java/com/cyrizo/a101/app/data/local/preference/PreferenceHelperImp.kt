/*
 * Stores session and device settings in one private SharedPreferences file named by the injected
 * prefFileName, with a fixed string key per setting and campaign ids used directly as keys. Each
 * setter writes through the androidx edit helper, which updates memory at once and applies the
 * change to disk asynchronously. Each getter reads the value back with a default when the key is
 * absent. The access token is also mirrored in Session.current, which getAccessToken checks first.
 * The properties at the end wrap the same getter and setter pairs, so both styles read and write
 * the same entries.
 */
package com.cyrizo.a101.app.data.local.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.isNull
import com.cyrizo.a101.app.utils.Constants
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per app component, so every caller shares the same lazily opened preferences file.
 */
@Singleton
class PreferenceHelperImp @Inject constructor(@ApplicationContext context: Context, prefFileName: String) : PreferenceHelper {

    /**
     * The file is opened on first use rather than at construction, so injecting the helper does no
     * file work.
     */
    private val preferencesLazy: SharedPreferences by lazy {
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
    }

    private val preferences get() = preferencesLazy

    companion object {
        /**
         * These strings are the stored keys, and changing one orphans values already saved under
         * the old key; for example, the device model lives under PREF_KEY_PLUS_DEVICE_NAME.
         */
        const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        const val PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE"
        const val PREF_KEY_CUSTOMER_ID = "PREF_KEY_CUSTOMER_ID"
        const val PREF_KEY_CUSTOMER_BALANCE = "PREF_KEY_CUSTOMER_BALANCE"
        const val PREF_KEY_PHONE_NUMBER = "PREF_KEY_PHONE_NUMBER"
        const val PREF_KEY_NAME_SURNAME = "PREF_KEY_NAME_SURNAME"
        const val PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN"
        const val PREF_KEY_ROLE = "PREF_KEY_ROLE"
        const val PREF_KEY_PROFILE_URL = "PREF_KEY_PROFILE_URL"
        const val PREF_KEY_BASE_URL = "PREF_KEY_BASE_URL"
        const val PREF_KEY_CAMPAIGN_BASE_URL = "PREF_KEY_CAMPAIGN_BASE_URL"
        const val PREF_KEY_TOKEN_SHOW_SHOW_CASE = "PREF_KEY_TOKEN_SHOW_SHOW_CASE"
        const val PREF_KEY_PLUS_AB_TESTING = "PREF_KEY_PLUS_AB_TESTING"
        const val PREF_KEY_PLUS_DEEPLINK = "PREF_KEY_PLUS_DEEPLINK"
        const val PREF_KEY_CDH_CODE = "PREF_KEY_CDH_CODE"
        const val PREF_KEY_PLUS_PHONE_BRAND = "PREF_KEY_PLUS_PHONE_BRAND"
        const val PREF_KEY_PLUS_ANDROID_VERSION = "PREF_KEY_PLUS_ANDROID_VERSION"
        const val PREF_KEY_PLUS_DEVICE_MODEL = "PREF_KEY_PLUS_DEVICE_NAME"
        const val PREF_KEY_PLUS_FRAMEWORK_VERSION = "PREF_KEY_PLUS_FRAMEWORK_VERSION"
    }

    /**
     * Prefers the in-memory Session token and reads storage only when that is null, returning an
     * empty string if nothing is stored; a stored token already carries the Bearer prefix added by
     * setAccessToken.
     */
    override fun getAccessToken(): String {
        val token = Session.current.token
        return if (token == null) preferences.getString(
            PREF_KEY_ACCESS_TOKEN,
            ""
        ).toString() else token
    }

    /**
     * Keeps storage and Session.current in step, so token abc123 is saved in both as "Bearer
     * abc123". Clearing sets both to null, and writing null to SharedPreferences removes the key,
     * so a later read falls back to the empty default.
     */
    override fun setAccessToken(accessToken: String?) {
        if (accessToken.isNull()) {
            preferences.edit { putString(PREF_KEY_ACCESS_TOKEN, null) }
            Session.current.token = null
        } else {
            preferences.edit {
                putString(PREF_KEY_ACCESS_TOKEN, "Bearer $accessToken")
            }
            Session.current.token = "Bearer $accessToken"
        }
    }

    override fun setRefreshToken(refreshToken: String?) {
        preferences.edit { putString(PREF_KEY_REFRESH_TOKEN, refreshToken) }
    }

    /**
     * Returns an empty string when no refresh token is stored.
     */
    override fun getRefreshToken(): String {
        return preferences.getString(PREF_KEY_REFRESH_TOKEN, "").toString()
    }

    /**
     * Returns the stored LoggedInMode type, or 0 when no mode has ever been saved.
     */
    override fun getCurrentUserLoggedInMode(): Int {
        return preferences.getInt(
            PREF_KEY_USER_LOGGED_IN_MODE,
            0
        )
    }

    override fun setCurrentUserLoggedInMode(mode: Constants.App.LoggedInMode) {
        preferences.edit { putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.type) }
    }

    override fun getCustomerId(): String? {
        return preferences.getString(PREF_KEY_CUSTOMER_ID, "").toString()
    }

    override fun setCustomerId(customerId: String?) {
        preferences.edit { putString(PREF_KEY_CUSTOMER_ID, customerId) }
    }

    override fun getCustomerBalance(): String? {
        return preferences.getString(PREF_KEY_CUSTOMER_BALANCE, "").toString()
    }

    override fun setCustomerBalance(balance: String?) {
        preferences.edit { putString(PREF_KEY_CUSTOMER_BALANCE, balance) }
    }

    override fun getEncryptedPhoneNumber(): String? {
        return preferences.getString(PREF_KEY_PHONE_NUMBER, "").toString()
    }

    override fun setEncryptedPhoneNumber(phoneNumber: String?) {
        preferences.edit { putString(PREF_KEY_PHONE_NUMBER, phoneNumber) }
    }

    override fun getUserNameSurname(): String? {
        return preferences.getString(PREF_KEY_NAME_SURNAME, "")
    }

    /**
     * Joins the parts with one space, so name "A B" and surname "C" become "A B C"; getName and
     * getSurname depend on that separator.
     */
    override fun setUserNameSurname(name: String?, surname: String?) {
        preferences.edit { putString(PREF_KEY_NAME_SURNAME, "$name $surname") }
    }

    override fun setRole(role: String?) {
        preferences.edit { putString(PREF_KEY_ROLE, role) }
    }

    override fun getRole(): String {
        return preferences.getString(PREF_KEY_ROLE, "").toString()
    }

    override fun getProfileImageUrl(): String? {
        return preferences.getString(PREF_KEY_PROFILE_URL, "")
    }

    override fun setProfileImageUrl(profileUrl: String?) {
        preferences.edit { putString(PREF_KEY_PROFILE_URL, profileUrl) }
    }

    override fun setBaseURL(baseUrl: String?) {
        preferences.edit { putString(PREF_KEY_BASE_URL, baseUrl) }
    }

    /**
     * Falls back to a built-in address until a URL is saved with setBaseURL, and storing null
     * removes the key and brings that default back.
     */
    override fun getBaseURL(): String? {
        return preferences.getString(PREF_KEY_BASE_URL, "https://auth.retail.example/api/")
    }

    override fun getCampaignBaseURL(): String? {
        return preferences.getString(PREF_KEY_CAMPAIGN_BASE_URL, "https://campaign.retail.example/api/")
    }

    override fun setCampaignBaseURL(baseUrl: String?) {
        preferences.edit { putString(PREF_KEY_CAMPAIGN_BASE_URL, baseUrl) }
    }

    override fun isUserSawShowCase(): Boolean {
        return preferences.getBoolean(PREF_KEY_TOKEN_SHOW_SHOW_CASE, false)
    }

    /**
     * Splits at the last space so that multi-word first names stay together: "A B C" gives "A B"
     * here and "C" from getSurname. With no space, both methods return the whole stored value, so
     * an empty entry gives an empty name and surname.
     */
    override fun getName(): String? {
        return preferences.getString(PREF_KEY_NAME_SURNAME, "")?.substringBeforeLast(" ")
    }

    override fun getSurname(): String? {
        return preferences.getString(PREF_KEY_NAME_SURNAME, "")?.substringAfterLast(" ")
    }

    override fun userSeenShowCase(status: Boolean) {
        return preferences.edit {
            putBoolean(PREF_KEY_TOKEN_SHOW_SHOW_CASE, status)
        }
    }

    /**
     * Decodes the JSON map written by setAbTesting, and an absent or empty entry gives null
     * without calling Gson. A map saved as null is stored as the JSON text null, which Gson
     * decodes back to null.
     */
    override fun getAbTesting(): HashMap<String, String>? {
        val jsonString = preferences.getString(PREF_KEY_PLUS_AB_TESTING, "")
        return if (!jsonString.isNullOrEmpty()) {
            Gson().fromJson(jsonString, object : TypeToken<HashMap<String, String>>() {}.type)
        } else {
            null
        }
    }

    /**
     * Stores the whole map as one JSON string, so each call replaces the previous map instead of
     * merging keys.
     */
    override fun setAbTesting(abTesting: HashMap<String, String>?) {
        preferences.edit {
            putString(PREF_KEY_PLUS_AB_TESTING, Gson().toJson(abTesting))
        }
    }

    override fun getDeeplink(): String? {
        return preferences.getString(PREF_KEY_PLUS_DEEPLINK, "")
    }

    override fun setDeeplink(deepLink: String?) {
        preferences.edit {
            putString(PREF_KEY_PLUS_DEEPLINK, deepLink)
        }
    }

    /**
     * getInt never yields null, so callers see -1 when no code is stored.
     */
    override fun getCdhCode(): Int? {
        return preferences.getInt(PREF_KEY_CDH_CODE, -1)
    }

    override fun setCdhCode(cdhCode: Int) {
        preferences.edit { putInt(PREF_KEY_CDH_CODE, cdhCode) }
    }

    override fun getPhoneBrand(): String {
        return preferences.getString(PREF_KEY_PLUS_PHONE_BRAND, "").toString()
    }

    override fun setPhoneBrand(phoneBrand: String) {
        preferences.edit { putString(PREF_KEY_PLUS_PHONE_BRAND, phoneBrand) }
    }

    override fun getOSVersion(): String {
        return preferences.getString(PREF_KEY_PLUS_ANDROID_VERSION, "").toString()
    }

    override fun setOSVersion(osVersion: String) {
        preferences.edit { putString(PREF_KEY_PLUS_ANDROID_VERSION, osVersion) }
    }

    override fun getDeviceModel(): String {
        return preferences.getString(PREF_KEY_PLUS_DEVICE_MODEL, "").toString()
    }

    override fun setDeviceModel(deviceModel: String) {
        preferences.edit { putString(PREF_KEY_PLUS_DEVICE_MODEL, deviceModel) }
    }

    override fun getFrameworkVersion(): String {
        return preferences.getString(PREF_KEY_PLUS_FRAMEWORK_VERSION, "").toString()
    }

    override fun setFrameworkVersion(frameworkVersion: String) {
        preferences.edit { putString(PREF_KEY_PLUS_FRAMEWORK_VERSION, frameworkVersion) }
    }

    /**
     * Campaign ids are used as raw keys in the same file as the fixed keys above. An id must
     * therefore differ from every PREF_KEY string, or it would read or overwrite that setting.
     */
    override fun isContainsCampaign(campaignId: String): Boolean {
        return preferences.contains(campaignId)
    }

    /**
     * Returns the name saved by saveCampaignId, or an empty string when the id is absent;
     * isContainsCampaign tells an absent id from one saved with an empty name.
     */
    override fun getCampaignId(campaignId: String): String {
        return preferences.getString(campaignId, "").toString()
    }

    /**
     * Saving an id again replaces the earlier name.
     */
    override fun saveCampaignId(campaignId: String, campaignName: String) {
        preferences.edit { putString("$campaignId", campaignName) }
    }

    /**
     * Removing an id that was never saved changes nothing.
     */
    override fun deleteCampaignId(campaignId: String) {
        preferences.edit { remove("$campaignId") }
    }


    // The same values as properties, for the callers that read and write them that way.
    var accessToken: String?
        @JvmName("accessTokenValue") get() = getAccessToken()
        /**
         * JvmName renames each accessor because a property named accessToken would otherwise
         * compile to getAccessToken and setAccessToken, which clash with the interface methods
         * that have the same JVM signatures.
         */
        @JvmName("accessTokenValue") set(value) = setAccessToken(value)
    var refreshToken: String?
        @JvmName("refreshTokenValue") get() = getRefreshToken()
        @JvmName("refreshTokenValue") set(value) = setRefreshToken(value)
    var customerId: String?
        @JvmName("customerIdValue") get() = getCustomerId()
        @JvmName("customerIdValue") set(value) = setCustomerId(value)
    var customerBalance: String?
        @JvmName("customerBalanceValue") get() = getCustomerBalance()
        @JvmName("customerBalanceValue") set(value) = setCustomerBalance(value)
    var role: String?
        @JvmName("roleValue") get() = getRole()
        @JvmName("roleValue") set(value) = setRole(value)
    var profileImageUrl: String?
        @JvmName("profileImageUrlValue") get() = getProfileImageUrl()
        @JvmName("profileImageUrlValue") set(value) = setProfileImageUrl(value)
    var cdhCode: Int
        /**
         * getCdhCode already maps a missing entry to -1, so this fallback gives the same default.
         */
        @JvmName("cdhCodeValue") get() = getCdhCode() ?: -1
        @JvmName("cdhCodeValue") set(value) = setCdhCode(value)
    var phoneBrand: String
        @JvmName("phoneBrandValue") get() = getPhoneBrand()
        @JvmName("phoneBrandValue") set(value) = setPhoneBrand(value)
    var oSVersion: String
        @JvmName("oSVersionValue") get() = getOSVersion()
        @JvmName("oSVersionValue") set(value) = setOSVersion(value)
    var deviceModel: String
        @JvmName("deviceModelValue") get() = getDeviceModel()
        @JvmName("deviceModelValue") set(value) = setDeviceModel(value)
    var frameworkVersion: String
        @JvmName("frameworkVersionValue") get() = getFrameworkVersion()
        @JvmName("frameworkVersionValue") set(value) = setFrameworkVersion(value)

    /**
     * True for any stored mode other than the logged-out type, which includes the 0 default when
     * no mode was ever saved, unless 0 is that type.
     */
    val isUserLoggedIn: Boolean
        get() = getCurrentUserLoggedInMode() != Constants.App.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type
}
