/*
 * A tappable checkbox row made of an icon and a label, with its checked flag kept in checkedState
 * rather than in a real CheckBox widget. Tapping the root flips the flag, redraws the icon and
 * reports the new value to callback. The programmatic setters change the flag without invoking
 * callback. The flag survives configuration changes through the nested SavedState, which the view
 * writes on save and reads back on restore before redrawing the icon.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.databinding.ComponentA101CheckboxBinding

class A101Checkbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The click listener is the only caller. It invokes this after updating the icon, passing the
     * value the flag now holds.
     */
    var callback: ((Boolean) -> Unit)? = null
    private var checkedState = false

    val binding: ComponentA101CheckboxBinding

    init {
        binding = ComponentA101CheckboxBinding.inflate(LayoutInflater.from(context), this)
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.A101Checkbox)
        styledAttrs.apply {
            try {
                binding.tvName.text = getString(R.styleable.A101Checkbox_a101CheckBoxName)
                // A font id of 0 means the attribute was not set, so the layout's typeface is
                // kept.
                val font = getResourceId(R.styleable.A101Checkbox_a101CheckBoxFont, 0)
                if (font != 0) {
                    binding.tvName.typeface = ResourcesCompat.getFont(context, font)
                }
            } finally {
                this.recycle()
            }
        }

        binding.root.setOnClickListener {
            checkedState = !checkedState
            updateIcon()
            callback?.invoke(checkedState)
        }
    }

    fun updateIcon() {
        // Chooses the full or empty icon from checkedState. setState and state restore call this
        // after changing the flag.
        binding.ivIcon.setImageDrawable(if (checkedState) context.resDrawable(R.drawable.ic_checkbox_full) else context.resDrawable(R.drawable.ic_checkbox_empty))
    }

    /**
     * Returns a new, unattached CheckBox that mirrors the current flag; changes made to it do not
     * flow back to this view.
     */
    fun getCheckBox(): CheckBox {
        val box = CheckBox(context)
        box.isChecked = checkedState
        return box
    }

    fun isChecked(): Boolean = checkedState

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            checkedState = state.isChecked()
            updateIcon()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // If the superclass returns no state, this returns null and the checked flag is not saved.
        return superState?.let {
            SavedState(superState).also { it.setChecked(checkedState) }
        }
    }

    /**
     * Changes only the flag. The icon keeps showing the old state until updateIcon or setState
     * runs.
     */
    fun setChecked(checked: Boolean) {
        this.checkedState = checked
    }

    fun setState(checked: Boolean) {
        this.checkedState = checked
        updateIcon()
    }

    fun setTextBySpan(spannableString: SpannableStringBuilder?) {
        binding.tvName.text = spannableString
        // LinkMovementMethod makes clickable spans in the label respond to taps, and the
        // transparent highlight hides the press color.
        binding.tvName.movementMethod = LinkMovementMethod.getInstance()
        binding.tvName.highlightColor = Color.TRANSPARENT
    }

    fun setValue(text: SpannableString) {
        binding.tvName.text = text
        binding.tvName.movementMethod = LinkMovementMethod.getInstance()
        binding.tvName.highlightColor = Color.TRANSPARENT

    }

    class SavedState : BaseSavedState {
        private var checkedState = false

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : super(source) {
            // The flag is stored as 0 for checked and 1 for unchecked, matching writeToParcel, so
            // a saved true reads back as true.
            checkedState = source.readInt() == 0
        }

        fun isChecked(): Boolean = checkedState

        fun setChecked(checked: Boolean) {
            this.checkedState = checked
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (checkedState) 0 else 1)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
