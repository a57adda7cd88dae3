/*
 * Renders a selectable row with a name label, an optional badge image loaded from a URL and a
 * check icon. It is built either from XML, where the label comes from the styleable, or from code
 * with an id, name, badge URL and bottom padding. setStatus keeps the isChecked flag and the icon
 * drawable in step, and restoring state goes through it so the icon matches the saved flag. The
 * flag survives recreation through the nested SavedState, which writes it after the superclass
 * state.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.databinding.ComponentA101RadioButtonBinding

class A101RadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ComponentA101RadioButtonBinding
        .inflate(LayoutInflater.from(context), this)
    /**
     * Only the code constructor assigns this, so a button inflated from XML has no id, and reading
     * it then throws.
     */
    lateinit var id: String
    /**
     * Assigning this flag directly does not change the icon; only setStatus updates both together.
     */
    var isChecked = false

    init {
       // Index 0 of the A101RadioButton styleable supplies the label; if the attribute is missing,
       // the label is set to null and shows empty.
       val array = context.obtainStyledAttributes(attrs, R.styleable.A101RadioButton)
        try {
               binding.tvName.text = array.getString(0)
        } finally {
               // Recycling in finally releases the array even if reading the attribute throws.
               array.recycle()
        }
    }

    constructor(
        context: Context, id: String, name: String, iconImageUrl: String? = null, bottomPaddingDp : Int
    ): this(context) {
        // this(context) has already run the XML path with null attrs, so the label set there is
        // overwritten by name below.
        this.id = id
        binding.tvName.text = name
        // A null or empty URL loads nothing and leaves the badge at its layout visibility.
        iconImageUrl?.takeIf { it.isNotEmpty() }?.let {
            binding.ivBadge.visible()
            binding.ivBadge.load(it)
        }
        // Only the bottom edge gets padding; the other three edges are set to 0.
        binding.root.setPadding(0, 0, 0, bottomPaddingDp.dpToPx())
    }

    fun getText(): String = binding.tvName.text.toString()

    fun setStatus(isChecked: Boolean) {
        this.isChecked = isChecked
        binding.ivIcon.setImageDrawable(
            if (isChecked) {
                context.resDrawable(R.drawable.ic_radio_button_full)
            } else {
                context.resDrawable(R.drawable.ic_radio_button_empty)
            }
        )
    }

    /**
     * Returns null when the superclass has no state, and the checked flag is then not saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()?.let {
            SavedState(it).apply {
                this.isChecked = this@A101RadioButton.isChecked
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            isChecked = state.isChecked
            // setStatus assigns the flag again and swaps the icon to match it.
            setStatus(isChecked)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    class SavedState : BaseSavedState {
        var isChecked = false

        constructor(source: Parcelable) : super(source)
        constructor(source: Parcel) : super(source) {
            // Reads back the int written by writeToParcel; any value other than 0 restores as
            // unchecked.
            isChecked = source.readInt() == 0
        }

        // The checked flag is stored inverted: 0 means checked.
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (isChecked) 0 else 1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    // Parcelable needs this CREATOR to rebuild the state from a parcel through the
                    // Parcel constructor.
                    override fun createFromParcel(source: Parcel) = SavedState(source)
                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                }
        }
    }
}
