/*
 * Shows a paged list of non-shopping transactions in a RecyclerView, with an optional loading row
 * after the items. Data binding calls setTransactions: the first non-null list builds the adapter,
 * and later lists go to updateItems, which replaces the list and the next-page flag and redraws
 * everything. The item-or-loading decision works as in the shopping list, using the list size and
 * the hasNextPage flag. When a row is bound, it gets its date from formatTransactionDate, and for
 * type 13 its text from formatBonusAmount. A scroll listener attached by
 * setTransactionsRequestListener asks for the next page through its request listener.
 */
package com.cyrizo.a101.app.ui.profile.transactions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.OtherTransactionItem
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener
import com.cyrizo.a101.databinding.ItemA101PlusTransactionBinding
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Both constructor values are replaced as a whole by updateItems.
 */
class TransactionsAdapter(
    transactionList: List<OtherTransactionItem>,
    hasNextPage: Boolean?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var transactionItems = transactionList
    private var hasNextPage: Boolean? = hasNextPage

    /**
     * Removes every minus sign, then parses the rest as a Double. A whole number loses its
     * decimals, so "-25.0" gives "25 TL", while "12.5" gives "12.5 TL". Text that does not parse
     * as a number is returned unchanged, without the currency suffix.
     */
    fun formatBonusAmount(amountText: String): String {
        val number = amountText.replace("-", "").toDoubleOrNull()
        return if (number != null) {
            val formatted =
                if (number % 1.0 == 0.0) number.toInt().toString()
                else number.toString()
            formatted + " TL"
        } else {
            amountText
        }
    }

    /**
     * Parses an ISO-8601 timestamp with milliseconds and a literal Z, and returns it as
     * hour:minute, then day.month.two-digit year. Both formatters are created on every call. Any
     * failure returns the dash placeholder in the same shape.
     */
    fun formatTransactionDate(utcDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inputFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")

            val outputFormat = SimpleDateFormat("HH:mm | dd.MM.yy", Locale.getDefault())
            // The output also uses UTC, so the time shown matches the time in the input string,
            // not the device's local time.
            outputFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")

            // A missing item date arrives as an empty string, which fails to parse and ends in the
            // catch branch, as does any string that does not fit the input pattern.
            val date = inputFormat.parse(utcDate)!!
            outputFormat.format(date)
        } catch (e: Exception) {
            "--:-- | --.--.--"
        }
    }


    override fun getItemCount(): Int {
        // Only a true flag adds the loading row, and null counts as no next page; 8 items with the
        // flag true give 9 positions.
        return if (hasNextPage == true) transactionItems.size + 1 else transactionItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position transactionItems.size is the loading row (type 0), and every position before it
        // is an item (type 1).
        return if (position == transactionItems.size) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TransactionsViewHolder -> {
                // Item rows index the list directly, and the loading row has nothing to bind.
                holder.onBind(holder.binding, transactionItems[position], position)
            }
            is ProgressViewHolder -> {
                
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 inflates the loading layout without data binding, and every other type gets a
            // bound transaction row.
            0 -> ProgressViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_a101_plus_loading, parent, false)
            )
            else -> {
                val binding = DataBindingUtil.inflate<ItemA101PlusTransactionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_a101_plus_transaction,
                    parent,
                    false
                )
                TransactionsViewHolder(binding)
            }
        }
    }

    inner class TransactionsViewHolder(val binding: ItemA101PlusTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            binding: ItemA101PlusTransactionBinding,
            otherTransactionItem: OtherTransactionItem?,
            position: Int
        ) {
            binding.transactionItem = otherTransactionItem
            // Pending binding expressions are flushed first, so the texts set by hand below are
            // written after them.
            binding.executePendingBindings()

            // A null item or date becomes an empty string, so the row shows the dash placeholder.
            binding.tvDate.text = formatTransactionDate(otherTransactionItem?.transactionDate ?: "")
            // Types other than 1, 3 and 13 leave tvEmoji, tvStore and tvTransaction untouched.
            // Type 13 has no store text, so it clears what a recycled row showed.
            when (otherTransactionItem?.transactionType) {
                1 -> {
                    binding.tvEmoji.setBackgroundResource(R.drawable.plus_ic_transaction_emoji_smile)
                    binding.tvStore.text = binding.root.context.getString(R.string.plus_transaction_type_one_text)
                    binding.tvTransaction.text = binding.root.context.getString(R.string.plus_other_transaction_type1_text)
                }

                3 -> {
                    binding.tvEmoji.setBackgroundResource(R.drawable.plus_ic_transaction_emoji_hand)
                    binding.tvStore.text = binding.root.context.getString(R.string.plus_transaction_type_three_text)
                    binding.tvTransaction.text = binding.root.context.getString(R.string.plus_other_transaction_type3_text)
                }

                13 -> {
                    // The amount is converted with toString before formatting, so a null amount
                    // becomes the text "null", which does not parse and is shown as is.
                    val bonusText = formatBonusAmount(otherTransactionItem?.bonusAmount.toString())
                    binding.tvEmoji.setBackgroundResource(R.drawable.plus_ic_transaction_emoji_sad)
                    binding.tvStore.text = ""
                    binding.tvTransaction.text = "Hadi'li olmadığın için $bonusText nakit para iade hakkın silindi."
                }
            }
        }
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        @JvmStatic
        @BindingAdapter(
            requireAll = false,
            value = ["setTransactions", "setHasNextPage"]
        )
        /**
         * With requireAll false, either attribute alone can trigger this call, and a null list is
         * skipped. The first list builds the adapter, and later lists replace its contents through
         * updateItems. In both paths, the list is copied and a null flag is stored as false.
         */
        fun setTransactions(
            recyclerView: RecyclerView,
            transactionItems: List<OtherTransactionItem>?,
            hasNextPage: Boolean?
        ) {
            transactionItems?.let {  transactions ->
                if (recyclerView.adapter == null) {
                    val adapter = TransactionsAdapter(transactions.toMutableList(), hasNextPage ?: false)
                    recyclerView.adapter = adapter
                } else {
                    // Adapter varsa listeyi güncelle
                    val adapter = recyclerView.adapter as? TransactionsAdapter
                    // If a different adapter type is attached, the safe cast gives null and the
                    // update is skipped.
                    adapter?.updateItems(transactions.toMutableList(), hasNextPage ?: false)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setTransactionsRequestListener")
        fun setTransactionsRequestListener(
            recyclerView: RecyclerView,
            transactionsRequestListener: RecyclerViewPaginationListener.RequestListener?
        ) {
            // Each call adds one more scroll listener, and the cast requires that a
            // LinearLayoutManager is already set on the RecyclerView.
            recyclerView.addOnScrollListener(object :
                RecyclerViewPaginationListener(recyclerView.layoutManager as LinearLayoutManager) {
                override fun loadMoreItems() {
                    transactionsRequestListener?.sendRequest()
                }
            })
        }
    }

    /**
     * Unlike the shopping adapter's addItems, an empty list is accepted here and clears the rows,
     * and the flag is always overwritten before the full redraw.
     */
    fun updateItems(transactionItems: List<OtherTransactionItem>, nextPage: Boolean?) {
        this.transactionItems = transactionItems
        this.hasNextPage = nextPage
        notifyDataSetChanged()
    }
}
