/*
 * Builds and shows the app's modal dialogs. Each function creates a fresh Dialog or AlertDialog
 * with a transparent window background, inflates a layout into it and binds the caller's data. It
 * then wires clicks to dismissal and to caller-supplied callbacks and finally shows the dialog.
 * Nothing is shared between calls: per-dialog state, such as the user-experience choice, lives
 * only in local variables captured by the listeners. Most functions follow the same order (create,
 * set cancelability, inflate, set content, bind, show), while qrProductsDialog resizes its window
 * only after it is shown.
 */
package com.cyrizo.a101.app.utils

import android.view.View
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.StepCampaignItem
import com.cyrizo.a101.app.data.model.home.ConsentDefinitions
import com.cyrizo.a101.app.data.model.home.UserExperienceResponsePayload
import com.cyrizo.a101.app.data.model.home.UserLoginCountResponsePayload
import com.cyrizo.a101.app.data.model.qrcode.QrProduct
import com.cyrizo.a101.app.domain.usecase.notification.NotificationItem
import com.cyrizo.a101.app.extensions.changePartOfFontAndColor
import com.cyrizo.a101.app.extensions.getScreenHeight
import com.cyrizo.a101.app.extensions.makeLinks
import com.cyrizo.a101.app.extensions.setFontFamily
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setTextColor
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.ui.home.adapter.ContractsAdapter
import com.cyrizo.a101.app.ui.home.fragments.main.adapter.StepCampaignAdapter
import com.cyrizo.a101.app.ui.home.fragments.qrcode.QrProductsDialogAdapter
import com.cyrizo.a101.databinding.A101PlusGoSettingsDialogBinding
import com.cyrizo.a101.databinding.A101PlusGuestUserHadiInfoDialogBinding
import com.cyrizo.a101.databinding.A101PlusLogoutDialogBinding
import com.cyrizo.a101.databinding.A101PlusMatchingPopupBinding
import com.cyrizo.a101.databinding.DialogA101PlusContractApproveBinding
import com.cyrizo.a101.databinding.DialogA101PlusNotificationBinding
import com.cyrizo.a101.databinding.DialogA101PlusQrProductDetailBinding
import com.cyrizo.a101.databinding.DialogA101PlusStepCampaignDetailBinding
import com.cyrizo.a101.databinding.DialogA101PlusUserExperienceBinding
import com.cyrizo.a101.databinding.ItemA101PlusYearSummaryBinding
import kotlin.math.roundToInt

/**
 * Holds no fields, so every function can be called from any Context-holding screen, and each call
 * produces an independent dialog.
 */
object DialogUtils {

    /**
     * Ok and Cancel both dismiss first and then run their own callback. The close icon and a back
     * press only dismiss, so neither callback runs on those paths. A null title leaves the title
     * view empty.
     */
    fun areYouSureDialog(
        context: Context,
        title: String?,
        desc: String,
        listenerOk: () -> Unit,
        listenerCancel: () -> Unit,
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.setCancelable(true)
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated with no parent and attachToRoot false; the root is attached to the dialog by
        // setContentView on the next line.
        val binding: A101PlusLogoutDialogBinding = DataBindingUtil.inflate(
            dialog.layoutInflater, R.layout.a101_plus_logout_dialog, null, false
        )
        dialog.setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
        binding.btnOkey.setOnClickListener {
            dialog.dismiss()
            listenerOk.invoke()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            listenerCancel.invoke()
        }
        binding.icClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Single-action variant: only the Ok button reaches listenerOk, while the close icon and back
     * press dismiss silently.
     */
    fun goSettingsDialog(
        context: Context,
        listenerOk: () -> Unit,
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: A101PlusGoSettingsDialogBinding = DataBindingUtil.inflate(
            dialog.layoutInflater, R.layout.a101_plus_go_settings_dialog, null, false
        )
        dialog.setContentView(binding.root)
        binding.btnOkey.setOnClickListener {
            dialog.dismiss()
            listenerOk.invoke()
        }
        binding.icClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    fun matchingPopup(
        context: Context,
        onApprove: () -> Unit,
        onReject: () -> Unit,
        showKvkkClick: () -> Unit,
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        // Back press and outside touches are both blocked, so the popup closes only through
        // Approve, Reject or the privacy link.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: A101PlusMatchingPopupBinding = DataBindingUtil.inflate(
            dialog.layoutInflater, R.layout.a101_plus_matching_popup, null, false
        )
        dialog.setContentView(binding.root)
        binding.btnMatchingPopupReject.setOnClickListener {
            dialog.dismiss()
            onReject()
        }
        binding.btnMatchingPopupApprove.setOnClickListener {
            dialog.dismiss()
            onApprove()
        }
        // The link text is the view's whole current text, so the entire privacy line is clickable.
        // Unlike the buttons, its callback runs before the dismiss.
        binding.tvMatchingPopupPrivacyPolicy.makeLinks(
            R.color.turquoise,
            R.font.tt_fors_regular,
            Pair(binding.tvMatchingPopupPrivacyPolicy.text.toString(), View.OnClickListener { view ->
                showKvkkClick()
                dialog.dismiss()
            })
        )
        dialog.show()
    }

    fun notificationDetailDialog(
        context: Context,
        message: NotificationItem,
        btnDetailClick: () -> Unit = {},
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: DialogA101PlusNotificationBinding = DataBindingUtil.inflate(
            dialog.layoutInflater, R.layout.dialog_a101_plus_notification, null, false
        )
        dialog.setContentView(binding.root)
        // The detail button is only made visible when a deeplink exists; otherwise it keeps the
        // layout's visibility. Its listener is attached in both cases.
        if (!message.deeplinkUrl.isNullOrEmpty()) {
            binding.btnDetail.visible()
        }
        binding.btnDetail.setOnClickListener {
            btnDetailClick()
            dialog.dismiss()
        }
        binding.message = message
        dialog.show()
    }


    /**
     * Not cancelable, so the Ok button is the only way out. A null title keeps whatever text the
     * layout provides.
     */
    fun contractApproveDialog(
        context: Context,
        title: String?,
        contractList: List<ConsentDefinitions>,
        viewModel: HomeViewModel,
        listenerOk: () -> Unit,
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: DialogA101PlusContractApproveBinding = DataBindingUtil.inflate(
            dialog.layoutInflater, R.layout.dialog_a101_plus_contract_approve, null, false
        )
        dialog.setContentView(binding.root)
        title?.let {
            binding.tvTitle.text = it
        }
        val adapter = ContractsAdapter(contractList, viewModel)
        binding.rvContractContainer.adapter = adapter
        // Caps the contract list at 30% of screen height, so longer lists scroll inside it. For
        // example, a 2000px screen gives a maximum of 600px. The params are reassigned so the new
        // cap is applied.
        binding.rvContractContainer.layoutParams =
            (binding.rvContractContainer.layoutParams as ConstraintLayout.LayoutParams).also {
                it.matchConstraintMaxHeight = (context.getScreenHeight() * 0.3).roundToInt()
            }

        binding.btnOkey.setOnClickListener {
            dialog.dismiss()
            listenerOk.invoke()
        }
        dialog.show()
    }


    /**
     * Three rows record a speed answer ("none", "okay" or "slow") plus a consent flag. Okay sends
     * the speed and the typed advice to listenerOk, and may first open the store review, depending
     * on the payload's matching answer.
     */
    fun userExperienceDialog(
        context: Context,
        payload: UserLoginCountResponsePayload,
        listenerOk: (String, String, (UserExperienceResponsePayload) -> Unit) -> Unit,
        openAppStoreReview: () -> Unit = {},
        askLaterListener: () -> Unit = {},
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: DialogA101PlusUserExperienceBinding = DataBindingUtil.inflate(
            dialog.layoutInflater, R.layout.dialog_a101_plus_user_experience, null, false
        )
        dialog.setContentView(binding.root)
        // Pan mode moves the window when the keyboard opens, keeping the advice field visible.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // These locals are captured by the click listeners below and live only as long as this
        // dialog.
        var isAppStoreRequired = ""
        var speed = ""
        var consent: Boolean? = null
        // The Okay button starts disabled; each row tap below sets it from whether consent is
        // non-null.
        binding.btnOkey.isEnabled(false)
        binding.isSelected = null
        binding.payload = payload
        binding.hasTextBox = false
        binding.tvAdvice.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.tvAdvice.setRawInputType(InputType.TYPE_CLASS_TEXT)

        binding.tvAdvice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the live length against 300. For example, 42 typed characters display
                // "42/300"; this listener only reports the count.
                binding.tvCharacterCount.text = "${s?.length ?: 0}/300"
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Tapping Left when it is already chosen with consent true clears consent to null,
        // disabling Okay. Any other tap sets consent true. Trace: first tap gives true (enabled),
        // second gives null (disabled), third gives true again. isSelected stays LEFT throughout.
        binding.rlLeft.setOnClickListener {
            consent = if (speed.equals("none") && consent == true) null
            else true
            speed = "none"
            binding.isSelected = UserExperienceButton.LEFT
            binding.btnOkey.isEnabled(consent != null)
            binding.hasTextBox = false
        }

        // Same toggle as the left row, keyed on "okay"; it also hides the advice box.
        binding.rlCenter.setOnClickListener {
            consent = if (speed.equals("okay") && consent == true) null
            else true
            speed = "okay"
            binding.isSelected = UserExperienceButton.CENTER
            binding.btnOkey.isEnabled(consent != null)
            binding.hasTextBox = false
        }

        // The right row uses false instead of true and shows the advice box. Coming from Center
        // (consent true) gives false; a second Right tap gives null and disables Okay.
        binding.rlRight.setOnClickListener {
            consent = if (speed.equals("slow") && consent == false) null
            else false
            speed = "slow"
            binding.isSelected = UserExperienceButton.RIGHT
            binding.btnOkey.isEnabled(consent != null)
            binding.hasTextBox = true
        }

        // The close icon and "ask later" behave identically: dismiss, then askLaterListener.
        binding.icClose.setOnClickListener {
            dialog.dismiss()
            askLaterListener.invoke()
        }

        binding.tvAskLater.setOnClickListener {
            dialog.dismiss()
            askLaterListener.invoke()
        }

        binding.btnOkey.setOnClickListener {
            dialog.dismiss()
            // Takes the first question's answer whose speed matches the chosen one. A null
            // questions, answers or match yields "", so the review opens only when the flag reads
            // "true" in any letter case.
            isAppStoreRequired = payload.questions?.first()?.answers?.firstOrNull { (it.speed == speed) }?.isAppStoreReviewRequired ?: ""
            if (isAppStoreRequired.equals("true", ignoreCase = true)) {
                openAppStoreReview()
            }
            // The advice is sent as an empty string when the text is null. The response callback
            // passed here does nothing.
            listenerOk(speed, binding.tvAdvice.text?.toString() ?: "") { }
        }
        dialog.show()
    }

    /**
     * Stored in binding.isSelected to tell the layout which of the three rows was tapped last.
     */
    enum class UserExperienceButton {
        LEFT, CENTER, RIGHT
    }

    /**
     * A tap anywhere on the root runs onClick and then dismisses. The close icon is made visible
     * and only dismisses.
     */
    fun showYearSummaryDialog(
        context: Context,
        buttonText: String,
        onClick: () -> Unit
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DataBindingUtil.inflate<ItemA101PlusYearSummaryBinding>(
            dialog.layoutInflater, R.layout.item_a101_plus_year_summary, null, false
        )

        binding.ivYearSummaryBackground.setImageResource(R.drawable.plus_year_summary_popup)
        binding.root.setSafeOnClickListener {
            onClick.invoke()
            dialog.dismiss()
        }
        binding.ivYearSummaryClose.visible()
        binding.ivYearSummaryClose.setSafeOnClickListener {
            dialog.dismiss()
        }
        binding.tvYearSummaryCta.text = buttonText
        dialog.setContentView(binding.root)

        dialog.show()
    }

    /**
     * The download button runs onButtonClick without dismissing. Only the close icon or a back
     * press closes the dialog.
     */
    fun guestUserHadiInfoDialog(
        context: Context,
        onButtonClick: () -> Unit
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: A101PlusGuestUserHadiInfoDialogBinding = DataBindingUtil.inflate(
            dialog.layoutInflater, R.layout.a101_plus_guest_user_hadi_info_dialog, null, false
        )
        dialog.setContentView(binding.root)

        binding.btnPlusGuestUserHadiInfoDownload.setOnClickListener {
            onButtonClick()
        }

        binding.ivPlusGuestUserHadiInfoClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvPlusGuestUserHadiInfoTitle.text =
            context.getString(R.string.a101_plus_guest_new_user_hadi_info_title)

        // Restyles one substring of the first step in demi-bold purple, done by the extension
        // rather than inline like the second step below.
        binding.tvPlusGuestUserHadiInfoFirstStep.changePartOfFontAndColor(
            context.getString(R.string.a101_plus_guest_new_user_hadi_first_step),
            context.getString(R.string.a101_plus_guest_new_user_hadi_first_step_first_part),
            R.font.tt_fors_demi_bold,
            R.color.plus_purple
        )

        val secondStep = context.getString(R.string.a101_plus_guest_new_user_hadi_second_step)
        val firstPart = context.getString(R.string.a101_plus_guest_new_user_hadi_second_step_first_part)
        val spannable = SpannableString(secondStep)
        // Finds the first occurrence of the highlighted part, with end exclusive. For example,
        // with text "ab XYZ cd" and part "XYZ", start is 3 and end is 6, so the font and colour
        // spans cover exactly "XYZ".
        val start = secondStep.indexOf(firstPart)
        val end = start + firstPart.length
        spannable.setFontFamily(context, R.font.tt_fors_demi_bold, start, end)
        spannable.setTextColor(context, R.color.turquoise, start, end)
        binding.tvPlusGuestUserHadiInfoSecondStep.text = spannable

        dialog.show()
    }

    /**
     * Not cancelable: it closes only through the close icon or the detail link, and the link runs
     * onDetailClick before dismissing.
     */
    fun stepCampaignDetailDialog(
        context: Context,
        title: String?,
        description: String?,
        stepCampaignItem: StepCampaignItem,
        showProgress: Boolean = false,
        onDetailClick: () -> Unit
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding: DialogA101PlusStepCampaignDetailBinding =
            DataBindingUtil.inflate(
                dialog.layoutInflater,
                R.layout.dialog_a101_plus_step_campaign_detail,
                null,
                false
            )

        binding.title = title
        binding.description = description
        binding.showProgress = showProgress
        // A null generalSettings yields a null logo URL for the layout binding.
        binding.logoUrl = stepCampaignItem.generalSettings?.inProgressBannerImage

        // The progress list is built only when requested; otherwise the RecyclerView gets no
        // adapter or layout manager.
        if (showProgress) {
            StepCampaignAdapter(false).let { stepCampaignAdapter ->
                val steps = StepCampaignAdapter.parse(stepCampaignItem)
                binding.rvPlusStepCampaignProgress.adapter = stepCampaignAdapter
                // The span count equals the number of steps, so a vertical grid places every step
                // in a single row. Reverse layout is passed as true.
                binding.rvPlusStepCampaignProgress.layoutManager = GridLayoutManager(binding.root.context, steps.size, RecyclerView.VERTICAL, true)
                stepCampaignAdapter.submitList(steps)
            }
        }

        binding.ivDialogStepCampaignDetailClose.setSafeOnClickListener {
            dialog.dismiss()
        }

        binding.tvDialogStepCampaingGoToDetail.setSafeOnClickListener {
            onDetailClick.invoke()
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Inflated without data binding, so the close icon is found by id.
     */
    fun showSurveyCompletedDialog(
        context: Context,
        onDismiss: () -> Unit,
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_arti_survey_completed, null)
        dialog.setContentView(view)

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }

        // onDismiss runs on every dismissal path, including the close icon and back press, because
        // it is attached to the dialog rather than to a button.
        dialog.setOnDismissListener {
            onDismiss()
        }

        dialog.show()
    }

    /**
     * Shows one pager page per product with a dots indicator, starting at initialIndex. Unlike the
     * other functions, it uses AlertDialog.Builder and a width set after showing.
     */
    fun qrProductsDialog(
        context: Context,
        initialIndex: Int,
        products: List<QrProduct>
    ) {
        val binding  = DialogA101PlusQrProductDetailBinding.inflate(LayoutInflater.from(context), null, false)
        val viewPager = binding.vpProductImages
        viewPager.adapter = QrProductsDialogAdapter(products)

        val dots = binding.piTabDots
        dots.count = products.size
        // Registered before currentItem is set, so the jump to initialIndex can also move the
        // dots; afterwards every swipe keeps the dots in step with the page.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dots.selection = position
            }
        })
        viewPager.currentItem = initialIndex

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Window attributes are adjusted after show() on the live window, so the new width is
        // applied to the displayed dialog.
        dialog.show()

        val window = dialog.window
        val layoutParams = WindowManager.LayoutParams()
        // Copying the current attributes keeps everything as it was except the width set below.
        layoutParams.copyFrom(window?.attributes)

        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics
        ).toInt()

        // Leaves a 30dp margin on each side. For example, at density 3 the margin is 90px, so a
        // 1080px-wide screen gives a 900px dialog.
        layoutParams.width = context.resources.displayMetrics.widthPixels - (marginPx * 2)
        window?.attributes = layoutParams
    }

}
