/*
 * Extension functions that wire lambdas into a TextWatcher, turn a TextView into a tap-to-open
 * date picker, restyle the first occurrence of a substring through span helpers, and paint text
 * with a vertical gradient or an underline. Each restyling helper builds a new SpannableString
 * from fullText and replaces the view's text, so spans already on the view are dropped.
 */
package com.cyrizo.a101.app.extensions

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Px
import com.cyrizo.a101.R
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Returns the watcher so the caller can later pass it to removeTextChangedListener; any callback
 * left out defaults to a no-op.
 */
fun TextView.addTextChangedListener(
    beforeTextChanged: (
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) -> Unit = { _, _, _, _ -> },
    onTextChanged: (
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) -> Unit = { _, _, _, _ -> },
    afterTextChanged: (editable: Editable?) -> Unit = {}
): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            beforeTextChanged.invoke(charSequence, start, count, after)
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            onTextChanged.invoke(charSequence, start, before, count)
        }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable)
        }
    }
    // This resolves to the member addTextChangedListener(TextWatcher), not back to this extension,
    // because the argument is a TextWatcher.
    addTextChangedListener(watcher)
    return watcher
}

fun TextView.transformIntoDatePicker(
    context: Context,
    format: String,
    maxDate: Date? = null,
    birthDate: Date? = null,
    action: (Boolean) -> Unit,
    clickListener: () -> Unit
) {

    // With focus disabled, a tap does not raise the keyboard or place a cursor, so taps reach only
    // the click listener set at the end.
    isFocusableInTouchMode = false
    isClickable = true
    isFocusable = false

    val locale = Locale("tr", "TR")
    // This changes the process-wide default locale and the context's shared configuration object
    // to Turkish, not just this picker.
    Locale.setDefault(locale)
    val configuration = context.resources.configuration
    configuration.setLocale(locale)

    // The dialog opens on today's date, and the same calendar instance is handed to the date
    // listener.
    val myCalendar = Calendar.getInstance()

    val datePicker = DatePickerDialog(
        context,
        AlertDialog.THEME_HOLO_LIGHT,
        DatePickerDateListener(
            myCalendar,
            format,
            locale,
            this,
            action
        ),
        myCalendar.get(Calendar.YEAR),
        myCalendar.get(Calendar.MONTH),
        myCalendar.get(Calendar.DAY_OF_MONTH)
    )
    // DatePickerDialog is itself a DialogInterface.OnClickListener, so the positive button runs
    // the dialog's own handler, which reports the picked date to its date listener.
    datePicker.setButton(
        DialogInterface.BUTTON_POSITIVE, context.getString(R.string.a101plus_txt_dialog_choose), datePicker
    )
    // The null cast selects the OnClickListener overload of setButton; with no listener, the
    // button only dismisses the dialog.
    datePicker.setButton(
        DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.a101plus_txt_cancel), null as DialogInterface.OnClickListener?
    )

    setOnClickListener(DatePickerClickListener(clickListener, context, datePicker, maxDate, birthDate))
}

/**
 * Only the first occurrence of changePart is coloured: for fullText "Total 5 TL" and changePart
 * "5", the index is 6, so the span covers [6, 7).
 */
fun TextView.changePartOfColor(fullText:String,changePart:String,@ColorRes newColor:Int){
    val sv = SpannableString(fullText)
    val indexOfTextToChange = fullText.indexOf(changePart)
    sv.setTextColor(context,newColor,indexOfTextToChange,indexOfTextToChange+changePart.length)
    this.text = sv
}

fun TextView.changePartOfFont(fullText:String,changePart:String,newFont:Int){
    val sv = SpannableString(fullText)
    val indexOfTextToChange = fullText.indexOf(changePart)
    sv.setFontFamily(context,newFont,indexOfTextToChange,indexOfTextToChange+changePart.length)
    this.text = sv
}

fun TextView.changePartOfFontAndColor(fullText:String,changePart:String,newFont:Int,@ColorRes newColor:Int){
    val sv = SpannableString(fullText)
    val indexOfTextToChange = fullText.indexOf(changePart)
    sv.setFontFamily(context,newFont,indexOfTextToChange,indexOfTextToChange+changePart.length)
    sv.setTextColor(context,newColor,indexOfTextToChange,indexOfTextToChange+changePart.length)
    this.text = sv
}

fun TextView.changePartOfTextSize(fullText:String,changePart:String,@Px textSize:Int){
    val sv = SpannableString(fullText)
    val indexOfTextToChange = fullText.indexOf(changePart)
    sv.setTextSize(textSize,indexOfTextToChange,indexOfTextToChange+changePart.length)
    this.text = sv
}

fun TextView.setVerticalShader(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int
) {
    // The gradient runs from y=0 to y=textSize in paint coordinates, and CLAMP keeps endColor past
    // that point; with textSize 40f, the fade spans the first 40 px.
    this.paint.shader = LinearGradient(
        0f,
        0f,
        0f,
        textSize,
        startColor,
        endColor,
        Shader.TileMode.CLAMP
    )
}

fun TextView.underline() {
    // The OR keeps any flags already set and adds the underline flag.
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
