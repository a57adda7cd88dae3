package com.calrivik.android.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.remote.model.output.OrderDetailItemModel
import com.calrivik.android.data.remote.model.output.SummaryBadge
import com.calrivik.android.data.remote.model.output.Warning
import com.calrivik.android.data.util.RioConstant
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.orderdetail.OrderProductSectionItem
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.io.ByteArrayOutputStream
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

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

    /**
     * True for the coupon and plus-point error codes of a cart summary: the summary is asked for
     * again, and the cart can still go on to payment.
     */
    fun shouldReCallCartSummary(status: Int?): Boolean = status in listOf(
        RioConstant.ResponseType.COUPON_ERROR_CODE,
        RioConstant.ResponseType.PLUS_POINT_ERROR_CODE,
        RioConstant.ResponseType.COUPON_PLUS_POINT_ERROR_CODE,
        RioConstant.ResponseType.RETIREMENT_COUPON_ERROR_CODE
    )

    /** True when the summary is at least as recent as the one the session holds. */
    fun isNewCart(cartSummary: GetCartSummaryOutput?): Boolean {
        if (cartSummary == null) return false
        val current = Session.cartSummaryStateFlow.value?.timestamp ?: return true
        return (cartSummary.timestamp ?: 0L) >= current
    }

    /** Drops the session's coupon or installment choice that a failed cart answer rejected by its code. */
    fun clearSessionParametersByErrorCode(errorCode: Int?) {
        when (errorCode) {
            RioConstant.ResponseType.COUPON_ERROR_CODE -> Session.couponCode = null
            RioConstant.ResponseType.RETIREMENT_COUPON_ERROR_CODE -> Session.retirementCouponCode = null
            RioConstant.ResponseType.INSTALLMENT_FAIL_CODE -> Session.clearInstallment()
        }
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

    /**
     * The badge entry of a detail section's status group.
     */
    private fun sectionBadge(section: OrderProductSectionItem): OrderDetailItemModel? {
        val badge = section.itemsBadge ?: return null
        return when (section.statusGroup) {
            "NEW" -> badge.new
            "DELIVERED" -> badge.delivered
            "CANCELLED" -> badge.cancelled
            "CANCEL_IN_PROGRESS" -> badge.cancelInProgress
            "RETURN" -> badge.returnItem
            "RETURN_IN_PROGRESS" -> badge.returnInProgress
            "RETURNING_TO_STORE" -> badge.returningToStore
            "alternative" -> badge.alternative
            else -> badge.others
        }
    }

    /** Header title of an order detail section, as the server sends it for its group. */
    fun getOrderStatusGroupTitle(section: OrderProductSectionItem): CharSequence? = sectionBadge(section)?.text

    /** Quantity text of an order detail section. */
    fun getOrderStatusQty(section: OrderProductSectionItem): CharSequence? = sectionBadge(section)?.qtyText

    /** Header colour of an order detail section, a colour string that Color.parseColor reads. */
    fun getOrderColorItemHeader(section: OrderProductSectionItem): String =
        sectionBadge(section)?.color?.takeIf { isColor(it) }
            ?: section.itemsBadge?.color?.takeIf { isColor(it) }
            ?: "#1F5BD8"

    private fun isColor(value: String): Boolean = try {
        Color.parseColor(value)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    /** Status text of an order in the order list; the raw status when the group is unknown. */
    fun getOrderStatusGroupTitle(context: Context, statusGroup: String?, status: String?): String =
        when (statusGroup) {
            "NEW" -> context.getString(R.string.order_status_new)
            "IN_PROGRESS" -> context.getString(R.string.order_status_in_progress)
            "IN_TRANSIT" -> context.getString(R.string.order_status_in_transit)
            "DELIVERED" -> context.getString(R.string.order_status_delivered)
            "CANCEL_IN_PROGRESS" -> context.getString(R.string.order_status_cancelled_in_progress)
            "CANCELLED" -> context.getString(R.string.order_status_cancelled)
            "RETURN_IN_PROGRESS" -> context.getString(R.string.order_return_in_progress)
            "RETURN" -> context.getString(R.string.order_return)
            "RETURNING_TO_STORE" -> context.getString(R.string.order_returning_to_store)
            else -> status.orEmpty()
        }

    /** Text colour of an order's status: red for cancelled or returned orders, else blue. */
    fun getOrderColor(context: Context, statusGroup: String?): Int =
        ContextCompat.getColor(
            context,
            when (statusGroup) {
                "CANCEL_IN_PROGRESS", "CANCELLED", "RETURN_IN_PROGRESS", "RETURN", "RETURNING_TO_STORE" -> R.color.red
                else -> R.color.blue
            }
        )

    /** Status icon of an order, tinted like its status text. */
    fun getOrderIcon(imageView: ImageView, statusGroup: String?) {
        imageView.setImageResource(
            when (statusGroup) {
                "NEW" -> R.drawable.ic_order_tracking_new
                "IN_PROGRESS", "IN_TRANSIT" -> R.drawable.ic_order_tracking_in_progress
                "CANCEL_IN_PROGRESS", "CANCELLED", "RETURN_IN_PROGRESS", "RETURN", "RETURNING_TO_STORE" -> R.drawable.ic_order_cancelled
                else -> R.drawable.ic_order_delivered
            }
        )
        imageView.setColorFilter(getOrderColor(imageView.context, statusGroup), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Joins the warning texts, each in its own colour and with its formats ("bold", "italic",
     * "underline").
     */
    fun createSpannableStringFromWarnings(warnings: List<Warning>): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        warnings.forEach { warning ->
            val text = warning.text ?: return@forEach
            val start = builder.length
            builder.append(text)
            val end = builder.length
            warning.color?.takeIf { isColor(it) }?.let {
                builder.setSpan(ForegroundColorSpan(Color.parseColor(it)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            warning.formats?.forEach { format ->
                when (format.lowercase()) {
                    "bold" -> builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    "italic" -> builder.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    "underline" -> builder.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return builder
    }

    /** Writes the summary badges into the text view, each text in its own colour, one a line. */
    fun setSummaryBadge(textView: TextView, badges: List<SummaryBadge>?) {
        val builder = SpannableStringBuilder()
        badges?.forEach { badge ->
            val text = badge.text ?: return@forEach
            if (builder.isNotEmpty()) builder.append("\n")
            val start = builder.length
            builder.append(text)
            badge.color?.takeIf { isColor(it) }?.let {
                builder.setSpan(ForegroundColorSpan(Color.parseColor(it)), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = builder
    }
}
