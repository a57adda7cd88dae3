/*
 * Holds one shopping-history entry read from JSON through Gson's serialized names and passed
 * between Android components as a Parcelable. The nested amount, receipt, payment, earnings,
 * barcode and campaign objects default to empty instances, but isReturn has no default and must
 * always be given. A display date is derived from date and time on each read.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.extensions.getFormattedDateStringWithMount
import com.cyrizo.a101.app.utils.Constants
import java.text.SimpleDateFormat
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingHistoryItem(
    @SerializedName("storeName")
    var storeName: String? = null,
    @SerializedName("orderDate")
    var orderDate: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("eInvoiceUrl")
    var eInvoiceUrl: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("isReturn")
    var isReturn: Boolean?,
    @SerializedName("orderAmount")
    var orderAmount: Amount? = Amount(),
    @SerializedName("receiptDetail")
    var receiptDetail: ReceiptDetail? = ReceiptDetail(),
    @SerializedName("paymentDetail")
    var paymentDetail: PaymentDetail? = PaymentDetail(),
    @SerializedName("earnings")
    var earnings: Earnings? = Earnings(),
    @SerializedName("barcode")
    var barcode: Barcode? = Barcode(),
    @SerializedName("usedCampaigns")
    var usedCampaigns: UsedCampaigns? = UsedCampaigns(),
) : Parcelable {
    /**
     * Not written to the parcel; it is rebuilt from date and time on every access, and a null date
     * yields an empty string.
     */
    @IgnoredOnParcel
    val formattedDate: String
        get() {
            return date?.let {
                // Parses two-digit years, so "05.03.24" becomes 5 March 2024; an unparsable string
                // throws ParseException instead of yielding "".
                val elementDate = SimpleDateFormat(
                    "dd.MM.yy", Constants.App.LOCALE
                ).parse(it)
                elementDate.getFormattedDateStringWithMount + " | " + time
            } ?: ""
        }
}
