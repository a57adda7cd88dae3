// Stand-in for the unserved wheel picker library (sh.tyy.wheelpicker.core.TextWheelPickerView).
package sh.tyy.wheelpicker.core

import android.content.Context
import android.util.AttributeSet

/** A wheel of texts. */
open class TextWheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseWheelPickerView(context, attrs, defStyleAttr) {

    /** One row of the wheel: an id and the text shown. */
    data class Item(val id: String, val text: CharSequence)
}
