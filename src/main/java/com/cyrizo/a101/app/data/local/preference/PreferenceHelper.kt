/*
 * Declares the contract for the app's saved key-value settings: auth tokens, login mode, customer
 * profile fields, service base URLs, per-campaign entries, A/B testing values, a deep link and
 * device details. Callers depend on this interface, and PreferenceHelperImp backs each getter and
 * setter pair with one shared preferences file, so a value written through a setter is what the
 * matching getter returns later.
 */
package com.cyrizo.a101.app.data.local.preference

import com.cyrizo.a101.app.utils.Constants
import java.util.HashMap

interface PreferenceHelper {

    fun getAccessToken(): String?

    fun setAccessToken(accessToken: String?)

    fun setRefreshToken(refreshToken: String?)

    fun getRefreshToken(): String?

    fun getCurrentUserLoggedInMode(): Int

    /**
     * The mode goes in as an enum but comes back from getCurrentUserLoggedInMode as the raw Int
     * stored from it, so comparisons must use the enum's type value.
     */
    fun setCurrentUserLoggedInMode(mode: Constants.App.LoggedInMode)

    fun getCustomerId(): String?

    fun setCustomerId(customerId: String?)

    fun getCustomerBalance(): String?

    fun setCustomerBalance(balance: String?)

    fun getEncryptedPhoneNumber(): String?

    fun setEncryptedPhoneNumber(phoneNumber: String?)

    /**
     * Name and surname are written together as one value, and getName and getSurname split it
     * again at the last space.
     */
    fun getUserNameSurname(): String?

    fun setUserNameSurname(name: String?, surname: String?)

    fun setRole(role: String?)

    fun getRole(): String?

    fun getProfileImageUrl(): String?

    fun setProfileImageUrl(profileUrl: String?)

    //Dynamic Urls
    fun setBaseURL(baseUrl: String?)

    fun getBaseURL(): String?

    fun getCampaignBaseURL(): String?

    fun setCampaignBaseURL(baseUrl: String?)

    fun isContainsCampaign(campaignId: String): Boolean

    fun getCampaignId(campaignId: String): String?

    fun saveCampaignId(campaignId: String, campaignName: String)

    fun deleteCampaignId(campaignId: String)

    fun isUserSawShowCase(): Boolean?

    fun userSeenShowCase(status: Boolean)

    fun getName(): String?

    fun getSurname(): String?

    fun getAbTesting(): HashMap<String, String>?

    fun setAbTesting(abTesting: HashMap<String, String>?)

    fun getDeeplink(): String?

    fun setDeeplink(deepLink: String?)

    fun getCdhCode(): Int?

    fun setCdhCode(cdhCode: Int)

    fun getPhoneBrand(): String?

    fun setPhoneBrand(phoneBrand: String)

    fun getOSVersion(): String?

    fun setOSVersion(osVersion: String)

    fun getDeviceModel(): String?

    fun setDeviceModel(deviceModel: String)

    fun getFrameworkVersion(): String?

    fun setFrameworkVersion(frameworkVersion: String)
}
