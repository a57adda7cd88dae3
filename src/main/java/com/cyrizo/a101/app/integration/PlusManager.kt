/*
 * Collects entry data through a Builder, freezes it into an immutable PlusManager and turns it
 * into navigation arguments for the main graph. Callers set values on a Builder, call build(),
 * then pass the controller hosting the area to setGraph. setGraph writes the checksum, OTP code,
 * phone number, device id and route mode ordinal into a Bundle, adding the deeplink and token only
 * when they have values. Setting the route mode also writes it to the global Session at once,
 * before build() runs.
 */
package com.cyrizo.a101.app.integration

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.integration.NavParam.KEY_APP_ROUTE_ENVIRONMENT
import com.cyrizo.a101.app.integration.NavParam.KEY_CHECKSUM
import com.cyrizo.a101.app.integration.NavParam.KEY_DEEPLINK
import com.cyrizo.a101.app.integration.NavParam.KEY_DEVICE_ID
import com.cyrizo.a101.app.integration.NavParam.KEY_OTP_CODE
import com.cyrizo.a101.app.integration.NavParam.KEY_PHONE_NUMBER
import com.cyrizo.a101.app.integration.NavParam.KEY_TOKEN

class PlusManager private constructor(builder: Builder) {
    private val deeplink: String? = builder.deeplink
    private val checkSum: String? = builder.checkSum
    private val phoneNumber: String? = builder.phoneNumber
    private val otpCode: String? = builder.otpCode
    private val deviceId: String? = builder.deviceId
    private val appRouteEnvironment = builder.appRouteEnvironment
    private val token = builder.token

    fun setGraph(navController: NavController) {
        val bundle = Bundle()
        bundle.putString(KEY_CHECKSUM, checkSum)
        bundle.putString(KEY_OTP_CODE, otpCode)
        bundle.putString(KEY_PHONE_NUMBER, phoneNumber)
        bundle.putString(KEY_DEVICE_ID, deviceId)
        // This is always written, so a reader gets 0 (NORMAL) when no mode was set. QR gives 1 and
        // SUPER_APP gives 2.
        bundle.putInt(KEY_APP_ROUTE_ENVIRONMENT, appRouteEnvironment)

        // The keys above are stored even when their value is null. The deeplink key is added only
        // when a deeplink exists.
        if (deeplink.isNotNull()) {
            bundle.putString(KEY_DEEPLINK, deeplink)
        }

        // The builder's default is an empty string, so an unset token leaves the key out entirely.
        if (token.isNotEmpty()) {
            bundle.putString(KEY_TOKEN, token)
        }

        // A controller that shows the area already (the host's reset) keeps an equal graph and its back stack on
        // setGraph (Navigation 2.4+), so the area is started again at its start with the bundle.
        if (navController.currentBackStackEntry != null) {
            // The pop-up is inclusive up to the graph id, which clears the existing stack before
            // the graph's start is pushed again with the new arguments.
            navController.navigate(navController.graph.id, bundle, NavOptions.Builder().setPopUpTo(navController.graph.id, true).build())
            return
        }

        // On the first call this inflates nav_main and gives the bundle to its start destination
        // as arguments.
        navController.setGraph(R.navigation.nav_main, bundle)
    }

    /**
     * A mutable holder. Its setters return Unit, so calls cannot be chained and each one is a
     * separate statement.
     */
    class Builder {
        internal var deeplink: String? = null
        internal var checkSum: String? = null
        internal var phoneNumber: String? = null
        internal var otpCode: String? = null
        internal var accessToken: String? = null
        internal var customerId: String? = null
        internal var deviceId: String? = null
        internal var cdhCode: Int? = null
        /**
         * Defaults to the ordinal of NORMAL, which is 0.
         */
        internal var appRouteEnvironment: Int = 0
        internal var token = ""

        fun setDeeplinkUrl(deeplink: String? = null) {
            this.deeplink = deeplink
        }

        fun setDeviceCheckSum(checkSum: String? = null) {
            this.checkSum = checkSum
        }

        fun setUserPhoneNumber(phoneNumber: String? = null) {
            this.phoneNumber = phoneNumber
        }

        fun setOtpCode(otpCode: String? = null) {
            this.otpCode = otpCode
        }

        fun setDeviceId(deviceId: String? = null) {
            this.deviceId = deviceId
        }

        /**
         * Each branch stores the ordinal of the constant it matched, so the result equals
         * appRouteEnvironment.ordinal. For example, QR stores 1.
         */
        fun setAppRouteEnvironment(appRouteEnvironment: AppRouteEnvironment) {
            when(appRouteEnvironment) {
                AppRouteEnvironment.NORMAL -> {
                    this.appRouteEnvironment = AppRouteEnvironment.NORMAL.ordinal
                }
                AppRouteEnvironment.QR -> {
                    this.appRouteEnvironment = AppRouteEnvironment.QR.ordinal
                }
                AppRouteEnvironment.SUPER_APP -> {
                    this.appRouteEnvironment = AppRouteEnvironment.SUPER_APP.ordinal
                }
            }
            // This side effect on the process-wide Session happens as soon as the setter is
            // called, even if build() never follows. It stores the enum value itself, not its
            // ordinal.
            Session.current.appRouteEnvironment = appRouteEnvironment
        }

        fun setToken(token: String) {
            this.token = token
        }

        /**
         * Copies the builder's current values into vals, so later setter calls do not change a
         * manager that is already built.
         */
        fun build(): PlusManager {
            return PlusManager(this)
        }
    }

    fun isUserLoggedIn(): Boolean {
        return false
    }
}
