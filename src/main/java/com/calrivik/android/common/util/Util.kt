package com.calrivik.android.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.io.ByteArrayOutputStream
import java.util.Calendar

object Util {

    private const val SERVER_DATE_PATTERN = "yyyy-MM-dd"
    private const val UI_DATE_PATTERN = "dd.MM.yyyy"

    /** Runs [block] in the owner's scope once the owner is resumed. */
    @Suppress("DEPRECATION")
    fun launchWhenResumed(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launchWhenResumed(block)
    @JvmName("launchWhenResumedOf")
    fun LifecycleOwner.launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job = launchWhenResumed(this, block)

    /**
     * The date parsed with [pattern]; without a pattern the ISO form of the server (e.g.
     * 2024-03-10T12:30:00Z). A null date gives the current time.
     */
    fun getDateTimeByPattern(date: String?, pattern: String? = null): DateTime {
        if (date == null) return DateTime.now()
        return if (pattern == null) DateTime.parse(date) else DateTime.parse(date, DateTimeFormat.forPattern(pattern))
    }

    /** True when the summary is at least as recent as the one the session holds. */
    fun isNewCart(cartSummary: GetCartSummaryOutput?): Boolean {
        if (cartSummary == null) return false
        val current = Session.cartSummaryStateFlow.value?.timestamp ?: return true
        return (cartSummary.timestamp ?: 0L) >= current
    }

    /** Day of month with two digits, as the server dates use it. */
    fun getServerDay(day: Int): String = checkZeroByValue(day)

    /** Month (1-12) with two digits. */
    fun getMonth(month: Int): String = checkZeroByValue(month)

    /** The value with a leading zero below 10, e.g. 7 -> "07". */
    fun checkZeroByValue(value: Int): String = if (value in 0..9) "0$value" else value.toString()

    /** The number in the international form of its country (TR by default), null if unparseable. */
    fun getFormattedMsisdn(context: Context, msisdn: String?): String? {
        if (msisdn.isNullOrBlank()) return null
        return try {
            val phoneUtil = PhoneNumberUtil.createInstance(context)
            val number = phoneUtil.parse(msisdn, "TR")
            phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: Exception) {
            null
        }
    }

    /** "1990-02-01" -> "01.02.1990"; an unparseable date is returned unchanged. */
    fun convertServerToUiDate(serverDate: String): String = try {
        DateTimeFormat.forPattern(SERVER_DATE_PATTERN).parseDateTime(serverDate).toString(UI_DATE_PATTERN)
    } catch (e: IllegalArgumentException) {
        serverDate
    }

    /** "01-02-1990" -> "1990-02-01"; an unparseable date is returned unchanged. */
    fun convertDateToServerFormat(date: String): String = try {
        DateTimeFormat.forPattern("dd-MM-yyyy").parseDateTime(date).toString(SERVER_DATE_PATTERN)
    } catch (e: IllegalArgumentException) {
        date
    }

    /** The "dd.MM.yyyy" date as a calendar; an unparseable date gives today. */
    fun getUIDateToCalendar(uiDate: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            calendar.time = DateTimeFormat.forPattern(UI_DATE_PATTERN).parseDateTime(uiDate).toDate()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return calendar
    }

    /** The image behind the uri, null when it cannot be read. */
    fun decodeUriAsBitmap(context: Context, uri: Uri?): Bitmap? {
        if (uri == null) return null
        return try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** The bitmap as JPEG in Base64, the form the return request carries images in. */
    fun bitMapToString(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    /** [value] encrypted with AES (key placeholder, like the other keys of the app), Base64 without line breaks. */
    fun encryptAES(value: String): String {
        val cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(), "AES"))
        return Base64.encodeToString(cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }
}
