/*
 * Bundle keys used for the arguments PlusManager builds. Any code that reads those arguments must
 * use these same strings.
 */
package com.cyrizo.a101.app.integration

object NavParam {
    const val KEY_DEEPLINK = "deeplink"
    const val KEY_CHECKSUM = "checksum"
    const val KEY_OTP_CODE = "otp_code"
    const val KEY_PHONE_NUMBER = "phone_number"
    const val KEY_DEVICE_ID = "device_id"
    const val KEY_APP_ROUTE_ENVIRONMENT = "app_route_environment"
    const val KEY_TOKEN = "token"
}
