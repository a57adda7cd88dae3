/*
 * Builds the phone-number sign-in screen. bindScreen logs a screen event, adjusts the layout
 * around the soft keyboard, attaches the verify, back, skip-sign-in and clarification-link
 * actions, and chooses the title from Session flags. State and effects from SignInViewModel are
 * collected by two jobs started through Util.launchWhenResumed. Session is also written here: the
 * online-orders flag is cleared once its title has been shown, and two navigation flags are reset
 * in onDestroyView.
 */
package com.calrivik.android.ui.signin

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.addAdjustResizeFlag
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.underline
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentSignInBinding
import com.calrivik.android.ui.component.A101PhoneNumberEditText
import com.calrivik.android.ui.component.ButtonType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment<FragmentSignInBinding>(FragmentSignInBinding::inflate) {

    val viewModel: SignInViewModel by viewModels()

    override val saveBinding: Boolean = true

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @SuppressLint("ClickableViewAccessibility")
    override fun bindScreen(): Unit = binding.run {
        firebaseAnalyticsHelper.setScreenEvent(
            "Giriş Telefon Numarası".addAnalyticAppSuffix(),
            "Giriş Yap".addAnalyticAppSuffix(),
        )

        // On API 30 and later, keyboard visibility and height come from the IME window insets.
        // Older versions fall back to the adjust-resize flag and a layout-height heuristic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Pads the root's bottom by the IME inset so content stays above the keyboard. The
            // insets are returned unchanged so child views still receive them.
            root.setOnApplyWindowInsetsListener { view, insets ->
                view.updatePadding(bottom = insets.getInsets(WindowInsets.Type.ime()).bottom)
                insets
            }
            // The skip-sign-in link is shown only while the IME is not visible.
            tvWithoutSignIn.setOnApplyWindowInsetsListener { view, insets ->
                view.isVisible = !insets.isVisible(WindowInsets.Type.ime())
                insets
            }
        } else {
            addAdjustResizeFlag()
            root.fitsSystemWindows = true
            // Hides the link while the soft keyboard takes a large part of the screen
            root.viewTreeObserver.addOnGlobalLayoutListener {
                val heightDiff = root.rootView.height - root.height
                // The link stays visible only while the height lost to the keyboard is under a
                // third of the window. For example, a rootView height of 2400 and a root height of
                // 1500 give a difference of 900, which is not below 800, so the link is hidden.
                tvWithoutSignIn.isVisible = heightDiff < root.rootView.height / 3
            }
        }
        // Tapping the root hides the keyboard when the focused view is accepting text. Returning
        // false leaves the touch unconsumed.
        root.setOnTouchListener { _, _ ->
            activity?.currentFocus?.let { view ->
                if (view.windowToken != null) {
                    val inputMethodManager =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    if (inputMethodManager?.isAcceptingText == true) {
                        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
            false
        }

        toolbar.apply {
            visible()
            backCallback = BackClickAction(this@SignInFragment)
        }

        tvWithoutSignIn.underline()
        btnVerify.setSafeOnClickListener(SignInButtonClickAction(this@SignInFragment, this))
        tvWithoutSignIn.setSafeOnClickListener(WithoutSignInClickAction(this@SignInFragment))

        etPhoneNumber.setTextChangedListener(object :
            A101PhoneNumberEditText.PhoneListener {
            override fun getPhoneText(text: String?) {
                // Any non-null text from the phone field makes verify PRIMARY, and null makes it
                // SECONDARY.
                btnVerify.setType(text?.let {
                    ButtonType.PRIMARY
                } ?: ButtonType.SECONDARY)
            }

        })

        // The follow-your-order title needs all three flags. The online-orders flag is then
        // cleared, so later openings show the default title.
        if (Session.channel == "ECOM"
            && Session.isNonMemberUser
            && Session.isSignInFromOnlineOrders
        ) {
            tvSignInTitle.setText(R.string.sign_in_orders_follow_your_order)
            Session.isSignInFromOnlineOrders = false
        } else {
            tvSignInTitle.setText(R.string.enter_your_number)
        }

        handler(delayMillis = 100L) {
            etPhoneNumber.openKeyboard()
        }

        val mFullText = resString(R.string.sign_in_clarification)
        val clickText = resString(R.string.sign_in_click)
        val activityBinding = binding
        val spannableString = SpannableString(mFullText)
        val clickableSpan =
            // To add more color you can use this method `getSpan` from the UiUtil.
            UiUtil.getSpan(requireContext(), R.color.blue, ClarificationClickAction(this@SignInFragment))
        // The clickable span covers the first occurrence of clickText inside mFullText.
        spannableString.setSpan(
            clickableSpan,
            mFullText.indexOf(clickText), (mFullText.indexOf(clickText) + clickText.length),
            0
        )
        activityBinding.tvClarification.text = spannableString
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight removes the pressed background.
        activityBinding.tvClarification.movementMethod = LinkMovementMethod.getInstance()
        activityBinding.tvClarification.highlightColor = Color.TRANSPARENT
        // Navigation, dialogs and the in-app browser run in EffectCollector.
        Util.launchWhenResumed(this@SignInFragment) { CollectStateJob(this@SignInFragment)() }
        // State and effects are collected in separate launches, so neither collection blocks the
        // other.
        Util.launchWhenResumed(this@SignInFragment) { CollectEffectsJob(this@SignInFragment)() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These Session flags are reset when the view is destroyed, so they do not carry over to
        // the next time this screen is shown.
        Session.signInLaterIsActive=false
        Session.signInNavigateFromOnlineProfileScreen=false
    }

    companion object
}
