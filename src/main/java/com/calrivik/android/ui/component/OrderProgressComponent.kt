/*
 * Draws an order-progress tracker of three or four steps, each with a label, a dot, an optional
 * icon and connector lines. setStatus turns a status group and an optional detailed status into
 * the step layout and the shared currentStep field. It then restyles every label, dot, connector
 * and icon by comparing that element's position with currentStep. The styling helpers only read
 * currentStep, so it must be set before they run.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.inVisible
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setTint
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.extensions.visibleInvisibleIf
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ComponentOrderProgressBinding

class OrderProgressComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Two-argument view binding inflate attaches the inflated children directly to this layout.
     */
    var binding: ComponentOrderProgressBinding

    init {
        binding = ComponentOrderProgressBinding.inflate(LayoutInflater.from(context), this)
        // Stays hidden until setStatus receives a non-empty status group.
        inVisible()
    }

    /**
     * Example: "IN_TRANSIT" gives currentStep 2 in four 25% columns, so steps 0 and 1 are faded
     * and blue, step 2 is full blue with the big dot, and step 3 is dark gray.
     */
    fun setStatus(
        tempStatusGroup: String?,
        status: String? = null,
        iconEnabled: Boolean = false,
        cancelledBy: String? = null
    ) {

        var statusGroup = tempStatusGroup

        // An empty string hides the view but still passes the null check below, falls through to
        // step 4, and styles every step as passed.
        visibleInvisibleIf(!tempStatusGroup.isNullOrEmpty())

        if (tempStatusGroup != null) {

            setIconVisibility(iconEnabled)
            // Resets the second-step views on every call, because the store-cancel case hides
            // them; without this, a later status would keep them hidden.
            binding.tvSecond.visible()
            binding.dotSecond.visible()
            binding.tvSecondColor.gone()

            // A cancelled order that is being returned is shown as delivered
            if (tempStatusGroup == "CANCELLED" && (status == "RETURN_IN_PROGRESS" || status == "RETURN")) {
                // Only the group is rewritten, so the order then lands on step 3 of the four-step
                // layout with the delivered label.
                statusGroup = "DELIVERED"
            }

            if (statusGroup == "CANCELLED") {

                // Three equal columns; the fourth area and the third step's right connector are
                // hidden because the third step is last here.
                binding.clFirst.setMatchPercentWidth(0.33f)
                binding.clSecondArea.setMatchPercentWidth(0.33f)
                binding.clThirdArea.setMatchPercentWidth(0.33f)
                binding.clFourthArea.gone()
                binding.rightThird.inVisible()
                // Step 1 while cancellation is pending; any other status counts as the final
                // cancelled step.
                currentStep = if (status == "CANCEL_IN_PROGRESS") 1 else 2

                binding.tvFirst.text = context.resString(R.string.order_status_new)
                binding.tvSecond.text =
                    context.resString(R.string.order_status_cancelled_in_progress)
                binding.tvThird.text = context.resString(R.string.order_status_cancelled)

                // "STORE".lowercase() is "store", so only that lowercase value matches; the plain
                // second label and dot are then swapped for tvSecondColor.
                if (cancelledBy == "STORE".lowercase()) {
                    binding.tvSecond.inVisible()
                    binding.dotSecond.inVisible()
                    binding.tvSecondColor.visible()
                }

            } else if (statusGroup == "RETURNED") {

                binding.clFirst.setMatchPercentWidth(0.33f)
                binding.clSecondArea.setMatchPercentWidth(0.33f)
                binding.clThirdArea.setMatchPercentWidth(0.33f)
                binding.clFourthArea.gone()
                binding.rightThird.inVisible()
                // Step 1 while the return is pending, otherwise step 2 (returned).
                currentStep = if (status == "RETURN_IN_PROGRESS") 1 else 2

                binding.tvFirst.text = context.resString(R.string.order_status_new)
                binding.tvSecond.text = context.resString(R.string.order_return_in_progress)
                binding.tvThird.text = context.resString(R.string.order_return)
            } else {

                // RETURNING_TO_STORE shares step 3 with DELIVERED and only changes the fourth
                // label. An unknown group gives 4, beyond every position, so all four steps render
                // as passed.
                currentStep = when (statusGroup) {
                    "NEW" -> 0
                    "IN_PROGRESS" -> 1
                    "IN_TRANSIT" -> 2
                    "DELIVERED" -> 3
                    "RETURNING_TO_STORE" -> 3
                    else -> 4
                }

                binding.tvFirst.text = context.resString(R.string.order_status_new)
                binding.tvSecond.text = context.resString(R.string.order_status_in_progress)
                binding.tvThird.text = context.resString(R.string.order_status_in_transit)

                if (statusGroup == "RETURNING_TO_STORE") {
                    binding.tvFourth.text =
                        context.resString(R.string.order_returning_to_store)
                } else {
                    binding.tvFourth.text = context.resString(R.string.order_status_delivered)
                }


                // Restores the four columns, the fourth area and the third right connector that
                // the three-step branches hide.
                binding.clFirst.setMatchPercentWidth(0.25f)
                binding.clSecondArea.setMatchPercentWidth(0.25f)
                binding.clThirdArea.setMatchPercentWidth(0.25f)
                binding.clFourthArea.setMatchPercentWidth(0.25f)
                binding.clFourthArea.visible()
                binding.rightThird.visible()

            }

            // Runs for all four positions even in three-step layouts, where the fourth views are
            // gone.
            styleLabel(binding.tvFirst, 0)
            styleLabel(binding.tvSecond, 1)
            styleLabel(binding.tvThird, 2)
            styleLabel(binding.tvFourth, 3)

            styleDot(binding.dotFirst, binding.tvFirst, 0, iconEnabled)
            styleDot(binding.dotSecond, binding.tvSecond, 1, iconEnabled)
            styleDot(binding.dotThird, binding.tvThird, 2, iconEnabled)
            styleDot(binding.dotFourth, binding.tvFourth, 3, iconEnabled)

            styleLeftConnector(binding.leftSecond, 1)
            styleLeftConnector(binding.leftThird, 2)
            styleLeftConnector(binding.leftFourth, 3)
            styleRightConnector(binding.rightFirst, 0)
            styleRightConnector(binding.rightSecond, 1)
            styleRightConnector(binding.rightThird, 2)

            styleIcon(binding.ivFirst, 0)
            styleIcon(binding.ivSecond, 1)
            styleIcon(binding.ivThird, 2)
            styleIcon(binding.ivFourth, 3)

            // The third icon depends on Session.channel and loads even when icons are disabled;
            // its visibility was already set above.
            binding.ivThird.load(
                if (Session.channel == "SLOT") R.drawable.ic_slot_order_tracking_in_transit
                else R.drawable.ic_hour_order_tracking_in_transit,
            )
        }
    }

    /**
     * Ranges from 0 to 4; 4 means every step is past.
     */
    var currentStep = 0

    private fun setIconVisibility(iconEnabled: Boolean) {
        binding.ivFirst.visibleIf(iconEnabled)
        binding.ivSecond.visibleIf(iconEnabled)
        binding.ivThird.visibleIf(iconEnabled)
        binding.ivFourth.visibleIf(iconEnabled)
    }

    /**
     * A current step gets a 16dp active dot. Passed steps get a 10dp active dot, except position
     * 3, which stays big when currentStep is 4. Future steps get a 10dp passive dot. Top margins
     * keep dot centres level: with icons, 8+16/2 = 11+10/2 = 16dp; without, 0+8 = 3+5 = 8dp. Label
     * margins make dot margin, dot height and label margin sum equally: 8+16+5 = 11+10+8 = 29dp,
     * or 0+16+5 = 3+10+8 = 21dp. The casts need a ConstraintLayout parent.
     */
    fun styleDot(view: ImageView, textView: TextView, position: Int, iconVisiblity: Boolean) {

        if (currentStep == position) {
            view.setImageDrawable(view.context.resDrawable(R.drawable.bg_dot_big_active))
            (view.layoutParams as LayoutParams).apply {
                setMargins(0, if (iconVisiblity) 8.dpToPx() else 0, 0, 0)
                height = 16.dpToPx()
                width = 16.dpToPx()
            }.also {
                view.layoutParams = it
            }
            (textView.layoutParams as LayoutParams).apply {
                setMargins(0, 5.dpToPx(), 0, 0)
            }.also {
                textView.layoutParams = it
            }
        } else if (currentStep > position) {
            if (position == 3) {
                view.setImageDrawable(view.context.resDrawable(R.drawable.bg_dot_big_active))
                (view.layoutParams as LayoutParams).apply {
                    setMargins(0, if (iconVisiblity) 8.dpToPx() else 0, 0, 0)
                    height = 16.dpToPx()
                    width = 16.dpToPx()
                }.also {
                    view.layoutParams = it
                }
                (textView.layoutParams as LayoutParams).apply {
                    setMargins(0, 5.dpToPx(), 0, 0)
                }.also {
                    textView.layoutParams = it
                }
            } else {
                view.setImageDrawable(view.context.resDrawable(R.drawable.bg_dot_big_active))
                (view.layoutParams as LayoutParams).apply {
                    setMargins(0, if (iconVisiblity) 11.dpToPx() else 3.dpToPx(), 0, 0)
                    height = 10.dpToPx()
                    width = 10.dpToPx()
                }.also {
                    view.layoutParams = it
                }
                (textView.layoutParams as LayoutParams).apply {
                    setMargins(0, 8.dpToPx(), 0, 0)
                }.also {
                    textView.layoutParams = it
                }
            }
        } else {
            view.setImageDrawable(view.context.resDrawable(R.drawable.bg_dot_passive))
            (view.layoutParams as LayoutParams).apply {
                setMargins(0, if (iconVisiblity) 11.dpToPx() else 3.dpToPx(), 0, 0)
                height = 10.dpToPx()
                width = 10.dpToPx()
            }.also {
                view.layoutParams = it
            }
            (textView.layoutParams as LayoutParams).apply {
                setMargins(0, 8.dpToPx(), 0, 0)
            }.also {
                textView.layoutParams = it
            }
        }

    }

    /**
     * Passed steps are blue at half alpha, the current step is full blue, and future steps are
     * dark gray.
     */
    fun styleLabel(view: TextView, position: Int) {
        val isStatePassive = currentStep > position
        view.alpha = if (isStatePassive) 0.5f else 1f

        view.setTextColor(
            if (currentStep >= position)
                ContextCompat.getColor(view.context, R.color.blue)
            else
                ContextCompat.getColor(view.context, R.color.dark_gray)
        )
    }

    /**
     * Same rule as styleLabel, applied through a tint.
     */
    fun styleIcon(view: ImageView, position: Int) {
        view.alpha = if (currentStep > position) 0.5f else 1f
        view.setTint(if (currentStep >= position) R.color.blue else R.color.dark_gray)
    }

    /**
     * Blue once the step is reached, so the segment leading into the current step is highlighted.
     */
    fun styleLeftConnector(view: ImageView, position: Int) {
        if (currentStep >= position) {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.blue))
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.dark_gray))
        }
    }

    /**
     * Blue only after the step is passed. With currentStep 2, rightSecond and leftThird are blue
     * and rightThird is gray.
     */
    fun styleRightConnector(view: ImageView, position: Int) {
        if (currentStep > position) {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.blue))
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.dark_gray))
        }
    }

    companion object {
        /**
         * The percent only applies to a child whose width is match-constraint inside a
         * ConstraintLayout. Editing the params in place does not trigger layout, hence the
         * requestLayout call.
         */
        fun ConstraintLayout.setMatchPercentWidth(percent: Float) {
            (layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = percent
            requestLayout()
        }
    }
}
