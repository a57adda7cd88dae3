/*
 * Shows a list of Reason items in a dropdown and keeps the chosen item's key, mirroring each
 * choice into Session. The adapter built in setItems calls back into setText, which shows the
 * text, stores selectedKey, pushes text and key to Session and sets the store border colour. At
 * construction, Session.valueFlow decides the starting border: the error colour when it passes
 * isNull(), otherwise the store colour, with a String value forwarded through setValue. The
 * customViewListener setter replays a current String value, so a listener attached after
 * construction still receives it.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.remote.model.output.Reason
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ComponentA101BorderedSpinnerBinding
import com.calrivik.android.ui.orderdetail.SpinnerCustomAdapter

@StabilityInferred(parameters = 0)
class A101BorderedSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's views sit directly inside the component.
     */
    val binding = ComponentA101BorderedSpinnerBinding.inflate(LayoutInflater.from(context), this)

    var customViewListener: CustomViewListener? = null
        set(value) {
            // The field is stored before the replay, so the listener notified is the new one; a
            // null listener or a non-String value triggers nothing.
            field = value
            (Session.valueFlow.value as? String)?.let { value?.onValueSelected(it) }
        }

    var selectedKey = ""
        private set
    /**
     * Alpha 0 is set by setText for an empty reason text, so text then reads "" even though
     * selectedKey still holds the last chosen key.
     */
    val text: String get() = if (binding.autoCompleteTextView.alpha == 0f) "" else selectedKey

    init {

        binding.autoCompleteTextView.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.spinner
            )
        )

        if (Session.valueFlow.value.isNull()) {
            ContextCompat.getColorStateList(
                context, R.color.text_input_layout_border_error_color
            )?.let {
                binding.ilDropdown.setBoxStrokeColorStateList(it)
            }
        } else {
            (Session.valueFlow.value as? String)?.let {
                setValue(it)
            }

            ContextCompat.getColorStateList(
                context, R.color.text_input_layout_border_store_color
            )?.let {
                binding.ilDropdown.setBoxStrokeColorStateList(it)
            }
        }
    }

    fun setItems(data: ArrayList<Reason>?) {
        // A null list gives a null adapter, which empties the dropdown; otherwise the adapter's
        // selection callback routes to setText and its position lookup reads the same list.
        val adapter = data?.let {
            SpinnerCustomAdapter(context, it, { reason -> setText(reason) }, { position: Int -> it[position] })
        }
        binding.autoCompleteTextView.movementMethod = null
        binding.autoCompleteTextView.setAdapter(adapter)
    }

    fun setText(reason: Reason) {

        with(binding.autoCompleteTextView) {
            // Only an empty, non-null text hides the field; a null text takes the else branch,
            // storing and pushing the key while leaving Session.setValueFlow uncalled.
            if (reason.text?.isEmpty() == true) {
                alpha = 0f
                setText("")
            } else {
                selectedKey = reason.key.toString()
                alpha = 1f
                setText(reason.text)

                reason.text?.let { Session.setValueFlow(it.toString()) }
                Session.setReasonKeyValueFlow(reason.key.toString())

                ContextCompat.getColorStateList(
                    this.context, R.color.text_input_layout_border_store_color
                )?.let {
                    binding.ilDropdown.setBoxStrokeColorStateList(it)
                }
            }
        }

    }

    /**
     * Only notifies the listener; the shown text and selectedKey are unchanged.
     */
    fun setValue(value: String) {
        customViewListener?.onValueSelected(value)
    }
}
