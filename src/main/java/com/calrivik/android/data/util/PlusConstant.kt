/*
 * Gathers string constants: names for app, OS, device and authorization values, a client id, and
 * the relative paths of the QR code and dashboard properties calls.
 */
package com.calrivik.android.data.util

/**
 * Constant helper file for Plus
 */
object PlusConstant {


    const val APP_VERSION = "appShortVersion"
    const val OS_VERSION = "osVersion"
    const val OS_TYPE = "osType"
    const val DEVICE_TYPE = "deviceType"
    const val PHONE_BRAND = "phoneBrand"
    const val CLIENT_ID = "superapp"
    const val AUTHORIZATION = "Authorization"
    const val ANDROID = "Android"


    /* Network Call Paths */

    const val GET_PLUS_QR_PATH = "qrcode"
    const val GET_HADI_DASHBOARD_PROPERTIES_PATH = "campaign-public/get-superapp-dashboard-properties"

}
