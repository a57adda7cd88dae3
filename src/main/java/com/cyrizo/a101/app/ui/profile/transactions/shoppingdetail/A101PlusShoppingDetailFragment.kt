/*
 * Shows one shopping record that arrives through navigation arguments. It binds the record to the
 * layout and lists its earnings. It shows the first used campaign's image and description and asks
 * the view model to render the barcode, which comes back through the barCode LiveData. It also
 * decides whether the e-invoice row is active. Screen brightness is raised while this screen is
 * visible: bindScreen passes the earlier level to the view model, onPause restores the stored
 * level, and onResume raises it again.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.ui.profile.transactions.adapter.AchievementsAdapter
import com.cyrizo.a101.app.utils.Utils
import com.cyrizo.a101.databinding.FragmentA101PlusShoppingDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.ExperimentalCoroutinesApi

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusShoppingDetailFragment : Hilt_A101PlusShoppingDetailFragment<FragmentA101PlusShoppingDetailBinding>(R.layout.fragment_a101_plus_shopping_detail) {

    private val viewModelsA101PlusShoppingDetailViewModel: ShoppingDetailViewModel by viewModels()
    override fun getBaseViewModel(): BaseViewModel<ShoppingDetailUIState> = viewModelsA101PlusShoppingDetailViewModel

    private val navArgs: A101PlusShoppingDetailFragmentArgs by navArgs()
    private var campaignImageUrl: String? = ""
    private var campaignDescription: String? = ""

    override fun bindScreen() {
        super.bindScreen()
        viewModelsA101PlusShoppingDetailViewModel.onUpdateCurrentBrightness(Utils.getDeviceBrightness(requireActivity()))
        Utils.setDeviceBrightness(requireActivity())

        dataBinding.viewModel = viewModelsA101PlusShoppingDetailViewModel

        val shoppingItem = navArgs.shoppingItem
        viewModelsA101PlusShoppingDetailViewModel.setData(shoppingItem)
        dataBinding.shoppingDetail = shoppingItem

        // Only the first used campaign is shown. With no usedCampaigns, or an empty campaign list,
        // both the image URL and the description become null.
        campaignImageUrl = if (shoppingItem.usedCampaigns.isNotNull() && shoppingItem.usedCampaigns?.campaigns?.size!! > 0) {
            shoppingItem.usedCampaigns!!.campaigns[0].imageUrl
        } else {
            null
        }
        campaignDescription = if (shoppingItem.usedCampaigns.isNotNull() && shoppingItem.usedCampaigns?.campaigns?.size!! > 0) {
            shoppingItem.usedCampaigns!!.campaigns[0].description
        } else {
            null
        }

        // Without earnings the list gets no adapter, so no earning rows are drawn.
        if (shoppingItem.earnings != null) {
            val adapter = AchievementsAdapter(arrayListOf())
            dataBinding.rvEarningsList.adapter = adapter
            adapter.setNewAchievementList(shoppingItem.earnings!!.earningTransactions)
        } else {
            dataBinding.rvEarningsList.adapter = null
        }

        dataBinding.checkImageUrl = campaignImageUrl
        dataBinding.checkDescription = campaignDescription
        // The barcode is requested at 300 by 100 dp, converted to pixels by dip.
        viewModelsA101PlusShoppingDetailViewModel.generateBarCode(shoppingItem.barcode?.barcode.toString(), dip(300), dip(100))
        dataBinding.tvDate.text = shoppingItem.formattedDate
        // The observer is bound to the view lifecycle, so it stops delivering bitmaps once the
        // view is destroyed.
        viewModelsA101PlusShoppingDetailViewModel.barCode.observe(viewLifecycleOwner) { barcodeBitmap ->
            dataBinding.ivBarCode.setImageBitmap(barcodeBitmap)
        }

        dataBinding.campaignBadge = Session.current.settings["shopping-history-default-image"] as String?

        val shoppingDate = shoppingItem.orderDate.toString()
        val shoppingEInvoiceURL = shoppingItem.eInvoiceUrl

        dataBinding.apply {

            val mycustomfont = ResourcesCompat.getFont(requireContext(), R.font.tt_fors_regular)

            // The trailing Z is matched as a literal character, so the timestamp is read as
            // Europe/Istanbul local time.
            val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            val sdf: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("Europe/Istanbul")

            // Any parse failure, including a null order date that arrives as the text "null",
            // shows the disabled "preparing bill" state and leaves the block early.
            val date = try {

                sdf.parse(shoppingDate)!!

            } catch (e: Exception) {

                plusIcBill.setImageResource(R.drawable.plus_ic_bill_disable)
                tvDisplayBill.visibility = View.GONE
                tvBill.apply {

                    setText(R.string.plus_fragment_detail_preparing_bill)
                    typeface = mycustomfont
                    textSize = 14F
                    setTextColor(ContextCompat.getColor(root.context, R.color.raven))

                }
                return@apply

            }

            // This is the current epoch time in milliseconds. The Calendar's time zone does not
            // change this value.
            val timeStamp: Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time

            // Integer division truncates to whole minutes. For example, an order at 10:00 gives 29
            // at 10:29:59, which keeps the bill disabled, and 30 at 10:30:00, which enables it.
            val checkDiffMinute = (timeStamp - date.time) / (1000 * 60)

            // The e-invoice becomes available 30 minutes after the order date.
            if (checkDiffMinute >= 30) {

                plusIcBill.setImageResource(R.drawable.plus_ic_bill)
                tvDisplayBill.visibility = View.VISIBLE
                tvBill.apply {

                    setText(R.string.plus_fragment_detail_e_bill)

                }

                // This code attaches the e-invoice click handler only in this branch. In the other
                // two states the row gets no handler from this fragment.
                rlBill.setSafeOnClickListener(ShoppingDetailToBillClickListener(this@A101PlusShoppingDetailFragment, shoppingEInvoiceURL))

                return@apply

            } else {

                // This uses the same disabled look as the parse-failure branch: the grey icon, the
                // hidden display label and the "preparing bill" text in the custom font.
                plusIcBill.setImageResource(R.drawable.plus_ic_bill_disable)
                tvDisplayBill.visibility = View.GONE
                tvBill.apply {

                    setText(R.string.plus_fragment_detail_preparing_bill)
                    typeface = mycustomfont
                    textSize = 14F
                    setTextColor(ContextCompat.getColor(root.context, R.color.raven))

                }
                return@apply

            }

        }

    }

    override fun onDestroyView() {

        super.onDestroyView()
        // Adapters are detached before unbind, so the lists stop holding them once the view is
        // gone.
        dataBinding.rvPaymentDetailList.adapter = null
        dataBinding.rvUsedCampaignsList.adapter = null
        dataBinding.unbind()

    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first display, right after bindScreen has already raised the
        // brightness.
        Utils.setDeviceBrightness(requireActivity())
    }

    /**
     * This restores the level saved in bindScreen whenever the screen loses focus. onResume raises
     * it again on return.
     */
    override fun onPause() {
        super.onPause()
        Utils.setDeviceBrightness(requireActivity(), viewModelsA101PlusShoppingDetailViewModel.uiState.value.currentBrightness)
    }

}
