/*
 * Normalizes and compares phone numbers with libphonenumber, using a default region worked out
 * from the device's telephony state. The region comes from the SIM country, then the network
 * country, then the mobile country code mapped through MccRegionMap, and finally "ZZ". parse and
 * matchesLocalNumber pass that region into PhoneNumberUtil.parse. The PhoneNumberUtil instance is
 * fetched once and kept in a field for later calls.
 */
package com.zaltevo.engage.core.util

import android.content.Context
import android.telephony.TelephonyManager
import com.zaltevo.engage.core.util.log.L
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.Phonenumber

internal object PhoneNumberParser {

    /**
     * Filled on the first call to getPhoneNumberUtil and reused by later calls.
     */
    private var phoneNumberUtil: PhoneNumberUtil? = null

    fun getPhoneNumberUtil(): PhoneNumberUtil =
        phoneNumberUtil ?: PhoneNumberUtil.getInstance().also { v -> phoneNumberUtil = v }

    internal fun getMccFromConfig(context: Context): Int =
        context.applicationContext.resources.configuration.mcc

    internal fun getMcc(context: Context, telephonyManager: TelephonyManager): Int =
        if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA)
            /**
             * CDMA phones read the home operator property by reflection and take its first three
             * digits as the MCC, so "310004" gives 310. A failure, including a value that is too
             * short or not numeric, falls back to the configuration MCC.
             */
            try {
                val c = Class.forName("android.os.SystemProperties")
                val method = c.getMethod("get", String::class.java)
                val respond = method.invoke(c, "ro.cdma.home.operator.numeric") as String
                respond.substring(0, 3).toInt()
            } catch (e: Throwable) {
                L.e("region not found for cdma phone type")
                getMccFromConfig(context)
            } else getMccFromConfig(context)



    /**
     * Blank or null codes become null so that the elvis chain in getDefaultRegion moves on to the
     * next source.
     */
    internal fun getSimCountryIso(telephonyManager: TelephonyManager): String? =
        if (telephonyManager.simCountryIso.isNullOrBlank())
            null
        else
            telephonyManager.simCountryIso

    internal fun getNetworkCountryIso(telephonyManager: TelephonyManager): String? =
        if (telephonyManager.networkCountryIso.isNullOrBlank())
            null
        else
            telephonyManager.networkCountryIso

    internal fun getMccToRegionIso(context: Context, telephonyManager: TelephonyManager? = null): String? {
        var telephone = telephonyManager
        // A TelephonyManager is fetched from the system service only when the caller did not pass
        // one.
        if (telephonyManager == null) {
            telephone = context.applicationContext.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
        }

        val regionIso = MccRegionMap.getRegionIso(getMcc(context, telephone!!))

        return if (regionIso.isNullOrBlank()) null else regionIso
    }

    internal fun getDefaultRegion(context: Context): String {

        val telephonyManager = context.applicationContext.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager
        // Sources are tried in order, and a null from one hands over to the next. "ZZ" is
        // libphonenumber's unknown region, so with it only numbers that carry a leading + can be
        // parsed.
        return getSimCountryIso(telephonyManager)
            ?: getNetworkCountryIso(telephonyManager)
            ?: getMccToRegionIso(context, telephonyManager)
            ?: "ZZ" //non-region
    }

    /**
     * Returns E.164 form: "(650) 253-0000" with region US gives "+16502530000". A null input or a
     * NumberParseException gives null.
     */
    fun parse(number: String?, context: Context): String? {
        if (number == null) return null
        return try {
            getPhoneNumberUtil().let {
                // Uppercasing is needed because TelephonyManager reports lowercase ISO codes such
                // as "us", while PhoneNumberUtil expects "US".
                it.format(
                    it.parse(number, getDefaultRegion(context).uppercase()),
                    PhoneNumberFormat.E164
                )
            }
        } catch (e: NumberParseException) {
            e.printStackTrace()
            L.e(e.toString())
            null
        }
    }

    /**
     * Use the [PhoneNumberUtil.isNumberMatch] function to determine if the two numbers are a match
     */
    fun isNumberMatch(context: Context, number1: String, number2: String): Boolean {
        // Exact, NSN and short NSN matches count as a match. Every other match type gives false,
        // and any exception is logged and also gives false.
        try {
            getPhoneNumberUtil().isNumberMatch(number1, number2).also {
                return when (it) {
                    PhoneNumberUtil.MatchType.EXACT_MATCH ->
                        true
                    PhoneNumberUtil.MatchType.SHORT_NSN_MATCH ->
                        true
                    PhoneNumberUtil.MatchType.NSN_MATCH ->
                        true
                    else -> false
                }
            }
        } catch (e: Exception) {
            L.e(e.toString())
            return false
        }
    }

    /**
     * @param number1 possibly includes countryCode
     */
    private fun matchesLocalNumber(context: Context, number1: String, number2: String): Boolean {
        // Takes number1's international form, drops the country code and compares the rest with
        // number2 as plain text. It also tries the rest prefixed with the first group. For "+44 20
        // 7946 0000", the split is [+44, 20, 7946, 0000] and the rest is "79460000". It is also
        // compared as "2079460000". A parse failure here propagates to the caller.
        val u = getPhoneNumberUtil()
        val phoneNumber: Phonenumber.PhoneNumber = u.parse(
            number1,
            getDefaultRegion(context).uppercase()
        )

        val international = getPhoneNumberUtil().format(
            phoneNumber,
            PhoneNumberFormat.INTERNATIONAL
        )

        val countryCode = phoneNumber.countryCode
        // NANP numbers format with dashes, as in "+1 650-253-0000", so dashes become spaces to
        // give [+1, 650, 253, 0000].
        val split: List<String> = if (countryCode == 1)
            international.replace("-", " ") // look for a dash or space in the formatted number
                .split(" ")
        else
            international.split(" ") // look for a space in the formatted number

        val formattedNumber1WithoutCountryCode: String =
            if (split.size > 2) split.subList(2, split.size).joinToString("") { it }
            else split[1]

        return if (formattedNumber1WithoutCountryCode == number2) true
        else {
            val newNumber1 = split[1] + formattedNumber1WithoutCountryCode
            return newNumber1 == number2
        }
    }

    /**
     * Compares a content push number with a number stored on the device.
     */
    fun isContentPushNumberFullMatch(
        context: Context,
        contentPushNumber: String,
        numberFromDevice: String
    ): Boolean {
        try {
            // A device number longer than the content push number never matches.
            if (numberFromDevice.length <= contentPushNumber.length) {
                // Dropping "+" lets "+15551234567" and "15551234567" pass the text comparison. The
                // length check above still counts the "+".
                val engageSdkNumber = contentPushNumber.removePrefix("+")
                val deviceNumber = numberFromDevice.removePrefix("+")

                // Straight text comparison
                if (engageSdkNumber == deviceNumber) return true

                // Use google to evaluate the match
                val result = getPhoneNumberUtil().isNumberMatch(contentPushNumber, numberFromDevice)
                when (result) {
                    PhoneNumberUtil.MatchType.EXACT_MATCH -> return true
                    // NSN and short NSN results must also pass the textual local-number check. If
                    // matchesLocalNumber throws, the catch below turns it into false.
                    PhoneNumberUtil.MatchType.SHORT_NSN_MATCH -> return matchesLocalNumber(
                        context,
                        contentPushNumber,
                        numberFromDevice
                    )
                    PhoneNumberUtil.MatchType.NSN_MATCH -> return matchesLocalNumber(
                        context,
                        contentPushNumber,
                        numberFromDevice
                    )
                    // Do not allow loose matches
                    PhoneNumberUtil.MatchType.NO_MATCH -> false
                    else -> false
                }
            }
        } catch (e: Exception) {
            L.e(e.toString())
            return false
        }
        return false
    }
}
