/*
 * Provides a quantity stepper with plus and minus icons that shows either a piece count or a
 * weight. The constructor reads two boolean attributes, sizes the icons from showUnit and lays out
 * the zero state. setValues then supplies the unit, minimum, step and maximum. Plus and minus taps
 * only notify onBasketButtonListener, so the listener must call increaseQty or decreaseQty itself.
 * Those methods compute the new quantity, and setState rebuilds the layout and text from it.
 * setLoading swaps the value for an animation until the next setState call.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setBgTint
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.databinding.ComponentA101BasketButtonBinding

class A101BasketButton : RelativeLayout {

    private var initialQty: Int = 0

    private val binding = ComponentA101BasketButtonBinding.inflate(
        LayoutInflater.from(context), this
    )

    interface BasketButtonListener {
        fun onPlusBasketClicked()
        fun onMinusBasketClicked()
    }
    internal var qty: Int = 0
    var currentValue: Int = 0
    /**
     * With "ADT" the value is shown as an integer. Any other unit is shown as qty divided by 1000
     * followed by the kg unit string.
     */
    private var unitOfMeasure: String = "ADT"
    private var stepper: Int = 1
    private var minQty: Int = 1
    /**
     * A value of -1 means there is no maximum, and updateButtonStates is then skipped in setValues
     * and setState.
     */
    private var maxQty: Int = -1
    private var decreasingVisible: Boolean = false
    private var closable: Boolean = false
    private var showUnit: Boolean = false
    var onBasketButtonListener: BasketButtonListener? = null

    /**
     * These getters read showUnit on each access, so they reflect the value the constructor loads
     * from the attributes.
     */
    private val containerHeight: Int get() = if (showUnit) 38.dpToPx() else 32.dpToPx()
    private val iconSize: Int get() = if (showUnit) 32.dpToPx() else 26.dpToPx()

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.A101BasketButton
        )

        try {
            // Attributes are read by index, so these depend on the order of entries in
            // R.styleable.A101BasketButton.
            closable = typedArray.getBoolean(0, false)
            showUnit = typedArray.getBoolean(1, false)
        } catch (e: Exception) {
            // unreadable attributes keep their defaults
        } finally {
            typedArray.recycle()
        }

        binding.apply {
            ivPlus.setOnClickListener { onBasketButtonListener?.onPlusBasketClicked() }
            ivMinus.setOnClickListener { onBasketButtonListener?.onMinusBasketClicked() }
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (showUnit) 14.dpToPx().toFloat() else 12.dpToPx().toFloat())
            ivPlus.layoutParams = ivPlus.layoutParams.apply {
                height = iconSize
                width = iconSize
            }
            ivMinus.layoutParams = ivMinus.layoutParams.apply {
                height = iconSize
                width = iconSize
            }
        }

        // initialQty is still 0 at this point, so the view starts in the zero layout.
        setState(initialQty)
    }

    fun setValues(
        initialQty: Int?,
        baseUnitOfMeasure: String?,
        minWeight: Int?,
        stepper: Int?,
        maxQty: Int = -1,
        decreasingVisibility: Boolean = false,
        productName: String = ""
    ) {
        // Nothing here calls setState, so the shown quantity keeps its old value until reset or
        // setState is called.
        this.initialQty = initialQty ?: 0
        this.unitOfMeasure = baseUnitOfMeasure ?: "ADT"
        this.minQty = minWeight ?: 1
        this.stepper = stepper ?: 1
        this.maxQty = maxQty
        this.decreasingVisible = decreasingVisibility

        binding.ivMinus.contentDescription = productName + " " + context.getString(R.string.cd_decrease_button)
        binding.ivPlus.contentDescription = productName + " " + context.getString(R.string.cd_increase_button)

        if (maxQty != -1)
            updateButtonStates()
    }

    val isQtyChanged: Boolean
        get() = initialQty != qty

    val isEqualMinWeight: Boolean
        get() = qty == minQty

    val isLoading: Boolean
        get() = binding.animationView.isAnimating

    private fun updateButtonStates() {
        binding.apply {
            if (decreasingVisible) {
                // The minus icon is greyed out and disabled at minQty only when decreasingVisible
                // is set. Otherwise it stays active and shows the trash icon.
                ivMinus.setBgTint(if (qty == minQty) R.color.dark_gray else R.color.blue)
                ivMinus.isClickable = (qty != minQty)
                ivMinus.isEnabled = (qty != minQty)
            }

            // Plus is disabled only when qty exactly equals maxQty.
            ivPlus.setBgTint(if (qty == maxQty) R.color.dark_gray else R.color.blue)
            ivPlus.isClickable = (qty != maxQty)
            ivPlus.isEnabled = (qty != maxQty)
        }
    }

    /**
     * This holds whenever qty is at least minQty.
     */
    fun canDecreaseQty(): Boolean =
        (qty - minQty) >= 0 // after decrease , equal or greater than 0

    fun decreaseQty() {
        // Above the minimum, qty drops by stepper, and at or below it, qty drops by minQty. For
        // example, with minQty 500 and stepper 100, 600 becomes 500 and 500 becomes 0.
        qty = if (qty > 0)
            qty - (if (qty > minQty) stepper else minQty)
        else 0

        // shouldClose is false, so a closable button that reaches 0 by decreasing keeps its wide
        // layout and the minus icon.
        setState(qty, false)
    }

    fun increaseQty() {
        // Starting below the minimum jumps straight to it, and later taps add stepper. For
        // example, with minQty 500 and stepper 100, 0 becomes 500 and then 600.
        qty += if (qty >= minQty) stepper else minQty
        setState(qty)
    }

    fun reset() {
        setState(initialQty)
    }

    fun setState(qty: Int, shouldClose: Boolean = true) {
        this.qty = qty
        currentValue = qty

        binding.animationView.gone()

        // The 0 branch is checked first, so if minQty is 0 a zero quantity gets the zero layout.
        when(qty) {
            0 -> {
                binding.tvValue.visible()
                if (closable) {
                    if (shouldClose) {
                        binding.tvValue.gone()
                        // A square of containerHeight on each side shrinks the button to just the
                        // plus icon at the end edge.
                        val params = RelativeLayout.LayoutParams(containerHeight, containerHeight
                        ).apply { addRule(ALIGN_PARENT_END) }
                        binding.view.layoutParams = params
                        binding.ivMinus.gone()
                    }
                }
            }

            minQty -> {
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, containerHeight
                ).apply { addRule(ALIGN_PARENT_END) }
                binding.view.layoutParams = params
                binding.ivMinus.visible()
                binding.tvValue.visible()
                // The trash icon marks that the next decrease takes qty from minQty to 0.
                binding.ivMinus.setImageResource(R.drawable.ic_trash)
                if (maxQty != -1) {
                    updateButtonStates()
                }

            }

            else -> {
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    containerHeight
                ).apply { addRule(ALIGN_PARENT_END) }
                binding.view.layoutParams = params
                binding.ivMinus.visible()
                binding.tvValue.visible()
                binding.ivMinus.setImageResource(R.drawable.ic_minus)
                if (maxQty != -1) {
                    updateButtonStates()
                }
            }
        }

        // For example, with a non-ADT unit, a qty of 1500 shows "1.5" followed by the kg string,
        // with a space between them only when showUnit is set.
        binding.tvValue.text =
                if (unitOfMeasure == "ADT") this.qty.toString()
                else "${(this.qty.toDouble() / 1000)}${if (showUnit) " " else ""}${context.resString(R.string.kg_unit)}"
    }

    /**
     * isLoading reports true while the animation runs. Every setState call hides the animation
     * again.
     */
    fun setLoading() {
        binding.apply {
            tvValue.gone()
            animationView.visible()
        }
    }
}
