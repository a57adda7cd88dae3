/*
 * Shared helpers for fragments, collections and strings. A Gson round trip converts any object
 * into another type, which the map and data-class conversions build on. The popup builders inflate
 * a view binding into a Dialog and fill in the texts, button types and content descriptions. They
 * wire each button to run its callback and dismiss the dialog, and they show it only while the
 * host activity is not finishing. Clickable phrases inside popup texts use setTextBySpan or the
 * same pattern, where UiUtil.getSpan turns the matched substring into a link.
 */
package com.calrivik.android.common.extensions

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.databinding.DialogFullPopupBinding
import com.calrivik.android.databinding.DialogPopupBinding
import com.calrivik.android.ui.component.ButtonType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One default-configured Gson instance, shared by convert and, through it, by serializeToMap and
 * toDataClass.
 */
val gson = Gson()

/**
 * Serializes the receiver to JSON and parses it back as O. The anonymous TypeToken keeps O's
 * generic arguments, so targets like Map<String, Any> or List<Foo> keep their element types.
 */
inline fun <I, reified O> I.convert(): O {
    return gson.run {
        fromJson(toJson(this@convert), object : TypeToken<O>() {}.type)
    }
}

/**
 * Returns null instead of looking up navigation while the fragment is not added to an activity, so
 * late callbacks can skip navigating.
 */
fun Fragment.findNavControllerSafely(): NavController? {
    return if (isAdded) {
        findNavController()
    } else null
}

/**
 * Splits a 16- or 15-character string into four-character blocks and puts the rest in the last
 * block: 16 characters give 4-4-4-4 and 15 give 4-4-4-3. Any other length comes back unchanged.
 */
fun String.formatCard(): String {
    return when {
        length == 16 -> {
            "${substring(0, 4)} ${substring(4, 8)} ${
                substring(8, 12)
            } ${substring(12, length)}"
        }
        length == 15 -> {
            "${substring(0, 4)} ${substring(4, 8)} ${
                substring(8, 12)
            } ${substring(12, length)}"
        }
        else -> {
            this
        }
    }
}

/**
 * Builds the loading dialog but does not show it, so the caller must show and dismiss it. Back
 * press cancels it only when cancellable is true, which then runs cancelListener; outside taps
 * never cancel it.
 */
fun Fragment.getLoading(cancellable: Boolean, cancelListener: (() -> Unit)?): Dialog {
    val dialog = Dialog(requireContext())
    // Window features must be requested before setContentView or the platform throws, so this runs
    // ahead of the run block.
    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    dialog.run {
        setContentView(R.layout.component_a101_loading)
        window?.setDimAmount(0.1f)
        window?.setBackgroundDrawable(null)
        setCancelable(cancellable)
        setOnCancelListener { cancelListener?.invoke() }
        setCanceledOnTouchOutside(false)
    }
    return dialog
}

/**
 * Compares size and distinct elements only, so duplicate counts are ignored: [1, 1, 2] and [1, 2,
 * 2] both have size 3 and the set {1, 2}, giving true.
 */
fun <T> List<T>.isEqualsIgnoreOrder(other: List<T>): Boolean {
    return this.size == other.size && this.toSet() == other.toSet()
}

/**
 * Returns null when the other collection is null. Otherwise it is true if the sizes match and
 * every element of the other collection is present here; as in isEqualsIgnoreOrder, how often each
 * element occurs is not checked.
 */
fun <T> Collection<T>.sameContentWith(collection: Collection<T>?): Boolean? {
    return collection?.let {
        this.size == collection.size && this.containsAll(collection)
    }
}

/**
 * Runs the Gson round trip with O inferred as Map<String, Any>; with default Gson settings, JSON
 * numbers come back as Double.
 */
inline fun <T> T.serializeToMap(): Map<String, Any> {
    return convert()
}

/**
 * Reverse of serializeToMap: the map is written as a JSON object and read into T, so its keys must
 * match T's serialized field names.
 */
inline fun <reified T> Map<String, Any>.toDataClass(): T {
    return convert()
}

/**
 * Makes the first occurrence of hereClickText a link styled by UiUtil.getSpan, and the click
 * callback receives hereClickText itself. LinkMovementMethod is what lets the span receive taps,
 * and the transparent highlight hides the press tint.
 */
fun setTextBySpan(textView: TextView, text: String, hereClickText: String, onClick: (String) -> Unit) {
    val ss2 = SpannableString(text)
    val clickableSpan: ClickableSpan = UiUtil.getSpan(textView.context, R.color.blue) {
        onClick(hereClickText)
    }
    ss2.setSpan(clickableSpan, text.indexOf(hereClickText), text.indexOf(hereClickText) + hereClickText.length, 0)
    textView.text = ss2
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = Color.TRANSPARENT
}

fun Fragment.showFullPagePopup(
    @DrawableRes iconId: Int,
    title: String? = null,
    desc: String? = null,
    buttonPrimary: String? = null,
    primaryType: ButtonType = ButtonType.PRIMARY,
    isCancellable: Boolean = false,
    primaryListener: (() -> Unit)? = null,
    cancelListener: (() -> Unit)? = null
) {
    val dialog = Dialog(requireContext(), R.style.BaseDialogStyle)

    val binding = DialogFullPopupBinding.inflate(dialog.layoutInflater, null, false)
    dialog.setContentView(binding.root)

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    // This flag must be set for the statusBarColor below to take effect, so the status bar matches
    // the white full-page background.
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    dialog.window?.statusBarColor = resColor(android.R.color.white)

    binding.ivIcon.setImageResource(iconId)
    binding.tvTitle.text = title
    binding.tvDescription.text = desc
    binding.btnPrimary.setButtonText(buttonPrimary)
    binding.btnPrimary.setType(primaryType)
    dialog.setCancelable(isCancellable)
    dialog.setCanceledOnTouchOutside(false)
    // Dismisses before running primaryListener. Dismissing does not fire the cancel listener, so
    // cancelListener runs only when a back press cancels the dialog and isCancellable is true.
    binding.btnPrimary.setSafeOnClickListener {
        dialog.dismiss()
        primaryListener?.invoke()
    }
    dialog.setOnCancelListener { cancelListener?.invoke() }

    // Skips showing while the activity is finishing, since its window is being torn down.
    if (!requireActivity().isFinishing) dialog.show()
}

/**
 * show popup on screen
 * @param iconId show icon above title
 * @param title title text
 * @param desc description text
 * @param rightButtonText text for primary button
 * @param leftButtonText text for secondary button
 * @param tertiaryButtonText text for tertiary button
 * @param isCancellable if the popup can be canceled
 * @param rightSideButtonListener callback for primary button
 * @param leftSideButtonListener callback for secondary button
 * @param tertiaryButtonListener callback for tertiary button
 * @param optionalText optional text which is under description
 * @param optionalLinkText link text for optional text
 * @param optionalTextLink link callback for optional text
 */
fun Fragment.showPopup(
    @DrawableRes iconId: Int?,
    title: String? = null,
    desc: String? = null,
    footerDescription: String? = null,
    footerClickableText: String? = null,
    rightButtonText: String? = null,
    rightButtonTypeType: ButtonType = ButtonType.PRIMARY,
    leftButtonText: String? = null,
    leftButtonType: ButtonType = ButtonType.DARK_GRAY_BORDERED,
    tertiaryButtonText: String? = null,
    isCancellable: Boolean = true,
    isCloseVisible: Boolean = true,
    isTertiaryButtonTextUnderline: Boolean = false,
    rightSideButtonListener: (() -> Unit)? = null,
    leftSideButtonListener: (() -> Unit)? = null,
    tertiaryButtonListener: (() -> Unit)? = null,
    optionalText: String? = null,
    optionalLinkText: String? = null,
    optionalTextLink: (String) -> Unit = {},
    footerDescriptionClick: (() -> Unit?)? = null
) {

    val dialog = Dialog(requireContext())
    val binding = DialogPopupBinding.inflate(dialog.layoutInflater, null, false)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Without an icon, the image view is hidden and the title gets a 56 dp top margin instead.
    iconId?.let {
        binding.ivIcon.setImageResource(it)
    } ?: run {
        binding.ivIcon.gone()
        binding.tvTitle.setMargins(topMarginDp = 56.dpToPx())
    }
    binding.tvTitle.text = title
    binding.tvTitle.contentDescription = title
    binding.tvDescription.text = desc
    binding.tvDescription.contentDescription = desc
    if (isTertiaryButtonTextUnderline) binding.btnTertiary.underline()
    binding.tvOptionalText.text = optionalText
    binding.tvOptionalText.contentDescription = optionalText

    binding.btnPrimary.setButtonText(rightButtonText)
    binding.btnPrimary.setType(rightButtonTypeType)
    binding.btnPrimary.contentDescription = rightButtonText

    // The secondary button is made visible only when leftButtonText is given; otherwise it keeps
    // the visibility set in the layout.
    leftButtonText?.run {
        binding.btnSecondary.setButtonText(this)
        binding.btnSecondary.setType(leftButtonType)
        binding.btnSecondary.isVisible = true
        binding.btnSecondary.contentDescription = this
    }
    // The plain text set first is replaced by the span built below. The link covers the first
    // occurrence of footerClickableText, and tapping it runs footerDescriptionClick and then
    // dismisses the dialog.
    footerDescription?.let {
        binding.footerDescription.visible()
        binding.footerDescription.text = it
        binding.footerDescription.contentDescription = it
        val span = SpannableStringBuilder()
        val descriptionSpan = SpannableString(it).apply {
            val clickableSpan: ClickableSpan = UiUtil.getSpan(binding.root.context, R.color.blue) {
                footerDescriptionClick?.run {  invoke()}
                dialog.dismiss()
            }
            setSpan(
                clickableSpan,
                it.indexOf(footerClickableText.orEmpty()),
                it.indexOf(footerClickableText.orEmpty()) + footerClickableText.orEmpty().length,
                0
            )
        }

        span.append(descriptionSpan)
        binding.footerDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.footerDescription.highlightColor = Color.TRANSPARENT
        binding.footerDescription.text = span
    }
    dialog.setCancelable(isCancellable)
    // A back press, an outside tap (when isCancellable is true) and the close icon all go to
    // leftSideButtonListener, the same callback as the secondary button. Button clicks dismiss
    // rather than cancel, so this callback runs once per action.
    dialog.setOnCancelListener { leftSideButtonListener?.invoke() }

    if (!isCloseVisible) {
        binding.ivClose.isVisible = false
    }
    tertiaryButtonText?.run {
        binding.btnTertiary.text = this
        if (isTertiaryButtonTextUnderline) binding.btnTertiary.underline()
        binding.btnTertiary.visible()
        binding.btnTertiary.contentDescription = this
    }

    // setTextBySpan replaces the plain optionalText set earlier with a version whose
    // optionalLinkText part can be clicked.
    if (!optionalText.isNullOrEmpty()) {
        binding.tvOptionalText.visible()
        setTextBySpan(
            binding.tvOptionalText,
            optionalText,
            optionalLinkText.orEmpty()
        ) {
            optionalTextLink.invoke(it)
            dialog.dismiss()
        }
    }

    dialog.setCanceledOnTouchOutside(isCancellable)

    // Unlike showFullPagePopup, each button here runs its callback before dismissing.
    binding.btnPrimary.setSafeOnClickListener {
        rightSideButtonListener?.invoke()
        dialog.dismiss()
    }
    binding.btnSecondary.setSafeOnClickListener {
        leftSideButtonListener?.invoke()
        dialog.dismiss()
    }
    binding.btnTertiary.setSafeOnClickListener {
        tertiaryButtonListener?.invoke()
        dialog.dismiss()
    }
    binding.ivClose.setSafeOnClickListener {
        leftSideButtonListener?.invoke()
        dialog.dismiss()
    }
    // Shows the dialog only while the fragment is added to an activity that is not finishing;
    // otherwise it is dropped without being shown.
    activity?.let {
        if (isAdded && !it.isFinishing) dialog.show()
    }


}
