/*
 * Backs the shopping detail screen. setData turns a purchase's payment detail into rows of label
 * and amount in paymentDetailList. generateBarCode renders a text code as a CODE_128 bitmap and
 * delivers it through barCode. onUpdateCurrentBrightness stores a brightness value in the screen
 * state.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import android.graphics.Bitmap
import android.graphics.Color
import androidx.databinding.ObservableField
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem
import com.cyrizo.a101.app.data.repository.TransactionHistoryRepository
import com.cyrizo.a101.app.utils.SingleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShoppingDetailViewModel @Inject constructor(
    private val transactionHistoryRepository: TransactionHistoryRepository
) : BaseViewModel<ShoppingDetailUIState>() {

    var paymentDetailList = ObservableField<ArrayList<Pair<String, String>>>()

    var barCode = SingleLiveData<Bitmap>()

    override fun createInitialState(): ShoppingDetailUIState {
        return ShoppingDetailUIState()
    }

    /**
     * Encodes code with no quiet-zone margin, then copies each matrix cell into the bitmap: black
     * for set cells, white for the rest.
     */
    fun generateBarCode(code: String, width: Int, height: Int) {
        val writer = MultiFormatWriter()
        try {
            val matrix = writer.encode(
                code,
                BarcodeFormat.CODE_128, width, height,
                mapOf(Pair(EncodeHintType.MARGIN, 0))
            )
            // The bitmap is sized from the returned matrix, not from the requested width and
            // height, because the writer may return a different size.
            val w = matrix.width
            val h = matrix.height

            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
            for (x in 0 until w) {
                for (y in 0 until h) {
                    bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            // postValue allows this to run off the main thread. On a WriterException nothing is
            // posted and the stack trace is printed.
            barCode.postValue(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    fun onUpdateCurrentBrightness(brightness: Float) {
        // copy replaces only currentBrightness and keeps loading as it was.
        setState {
            copy(currentBrightness = brightness)
        }
    }

    /**
     * Rows are ordered with the total amount first, then one row per promotion in list order, then
     * the total VAT; two promotions give four rows. With a null item the two total rows remain,
     * and the templates render their texts as "null".
     */
    fun setData(shoppingDetail: ShoppingHistoryItem?) {
        paymentDetailList.set(ArrayList<Pair<String, String>>().apply {
            val paymentDetail = shoppingDetail?.paymentDetail
            add(
                Pair(
                    "${paymentDetail?.totalAmount?.amountLabelText}",
                    "${paymentDetail?.totalAmount?.amountText}"
                )
            )
            paymentDetail?.promotions?.forEach { promotion ->
                add(Pair("${promotion.amountLabelText}", "${promotion.amountText}"))
            }
            add(
                Pair(
                    "${paymentDetail?.totalVATAmount?.amountLabelText}",
                    "${paymentDetail?.totalVATAmount?.amountText}"
                )
            )
        })
    }

}
