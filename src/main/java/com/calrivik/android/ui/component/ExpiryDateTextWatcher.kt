/*
 * Corrects and formats expiry input of the form MMYY as the user types. afterTextChanged removes
 * earlier slash spans, trims the content to four characters, rewrites impossible or past months
 * and past years against the month and year read once at construction, and then marks the third
 * character with SlashSpan so it is drawn as a slash followed by that digit. Replacements made
 * here re-enter the watcher, which the updating flag turns away, and the listener runs once at the
 * end of each pass.
 */
package com.calrivik.android.ui.component

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ReplacementSpan
import java.util.Calendar
import java.util.TimeZone

class ExpiryDateTextWatcher(private val listener: () -> Unit) : TextWatcher {

    private val currentMonth: String
    private val currentYear: String

    init {
        val c = Calendar.getInstance(TimeZone.getDefault())
        // Calendar.MONTH is zero-based, hence +1; June gives "6". Both values stay fixed for the
        // watcher's lifetime.
        currentMonth = (c.get(Calendar.MONTH) + 1).toString()
        currentYear = c.get(Calendar.YEAR).toString()
    }

    /**
     * Trimming uses maxLength - 1, so four characters are stored; the slash is only drawn by the
     * span, never stored.
     */
    private val maxLength = 5
    private var updating = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // nothing to do
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // nothing to do
    }

    override fun afterTextChanged(s: Editable) {
        // s.replace below fires this method again; the flag makes those nested calls return at
        // once.
        if (updating) {
            return
        } else {
            updating = true
        }
        var len = s.length

        // Snapshot taken before trimming; the rules below branch on its length, so a change that
        // leaves more than four characters is only trimmed.
        val currentText = s.toString()

        val givenSlashSpans = s.getSpans(0, s.length, SlashSpan::class.java)
        for (span in givenSlashSpans) {
            s.removeSpan(span)
        }

        // trim input beyond the max length
        if (maxLength > 0 && len > maxLength - 1) {
            s.replace(maxLength - 1, len, "")
            len = maxLength - 1
        }

        // A month must start with 0 or 1, so typing "5" as the first character removes it.
        if (currentText.length == 1) {
            val firstChar = Character.getNumericValue(currentText[0])
            if (firstChar > 1) {
                s.replace(0, 1, "")
            }
        } else if (currentText.length == 2) {
            val firstDigit = Character.getNumericValue(currentText[0])
            val secondDigit = Character.getNumericValue(currentText[1])

            // "00" and "13" through "19" are both replaced with "12".
            if (firstDigit == 0 && secondDigit == 0) {
                s.replace(0, 2, "12")
            } else if (firstDigit == 1 && secondDigit > 2) {
                s.replace(0, 2, "12")
            }
        } else if (currentText.length == 4) {
            // If the month is past and the year is the current one, the month becomes the current
            // month; in June 2025, "0325" becomes "0625".
            if (!isYearNotPast(currentText.subSequence(0, 2).toString())) {
                val lastTwoChar2 = currentText.subSequence(2, 4).toString()
                if (lastTwoChar2.length == 2 && lastTwoChar2.equals(currentYearShort, ignoreCase = true)) {
                    s.replace(0, 2, currentMonthPadded)
                }
            }


            val lastTwoChar = currentText.subSequence(2, 4).toString()
            if (lastTwoChar.length == 2) {
                val lastTwoDigitOfCurrentYear = currentYearShort.toInt()
                val lastTwoDigitOfExpiry = if (lastTwoChar.contains("/")) {
                    lastTwoChar.replace("/", "").toInt()
                } else {
                    lastTwoChar.toInt()
                }

                // A year before the current one is replaced, so in 2025 "0324" becomes "0325"; an
                // equal year with a past month gets the current month.
                if (lastTwoDigitOfExpiry >= lastTwoDigitOfCurrentYear) {
                    val lastChar2 = currentText.subSequence(2, 4).toString()
                    if (lastChar2.length == 2 && lastChar2.equals(currentYearShort, ignoreCase = true)) {
                        val fristTwoChar = currentText.subSequence(0, 2).toString()
                        if (!isYearNotPast(fristTwoChar)) {
                            s.replace(0, 2, currentMonthPadded)
                        }
                    }
                } else {
                    s.replace(2, 4, currentYearShort)
                }
            } else {
                s.replace(2, 4, currentYearShort)
            }
        }

        // (len - 1) / 2 is 1 for three or four characters and 0 for fewer, so at most one span
        // lands on index 2, drawing "0325" as "03/25".
        val indexOfColon = (len - 1) / 2
        var dividerIndex = 1
        while (dividerIndex <= indexOfColon) {
            val start = dividerIndex * 2
            s.setSpan(SlashSpan(), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            dividerIndex++
        }
        listener()
        updating = false
    }

    // Returns two last char of current year
    private val currentYearShort: String
        get() = "${currentYear[2]}${currentYear[3]}"

    // Returns current month padded to two digits
    private val currentMonthPadded: String
        get() {
            // Single-digit months gain a leading zero, "6" becoming "06"; "10" to "12" are
            // returned unchanged.
            if (currentMonth.length == 1) {
                return "0" + currentMonth
            }

            return currentMonth
        }

    /**
     * Despite its name, this compares a two-character month with the current month: it is false
     * for any other length and for "00" or "13" through "19", otherwise true when the month is not
     * earlier, so in June "05" is false and "06" is true.
     */
    private fun isYearNotPast(givenYearMonth: String): Boolean {
        val length = givenYearMonth.length
        if (length != 2) {
            return false
        }

        val firstDigit = Character.getNumericValue(givenYearMonth[0])
        val secondDigit = Character.getNumericValue(givenYearMonth[1])

        if (firstDigit == 0 && secondDigit == 0) {
            return false
        } else if (firstDigit == 1 && secondDigit > 2) {
            return false
        }

        val currentMonth = currentMonthPadded
        val intGivenYearMonth = givenYearMonth.toInt()
        val intCurrentMonth = currentMonth.toInt()

        return intGivenYearMonth >= intCurrentMonth
    }

    /**
     * Replaces the rendering of its range with "/" plus the covered characters, and reports a
     * width covering both so the following text is placed after them.
     */
    class SlashSpan : ReplacementSpan() {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint,
        ) {
            val slashStr = StringBuilder()
            slashStr.append("/").append(text.subSequence(start, end))
            // Draws at the span's x position on the line's baseline y, using the field's paint.
            canvas.drawText(slashStr.toString(), 0, slashStr.length, x, y.toFloat(), paint)
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?,
        ): Int {
            // Width is the slash width plus each covered glyph width, each truncated to Int, so
            // widths 8.6 and 9.4 add 8 and 9.
            val origLen = end - start
            val rawTextWidths = FloatArray(origLen)
            val textSlashWidth = FloatArray(1)
            val rawWidth: Int
            paint.getTextWidths(text, start, end, rawTextWidths)
            paint.getTextWidths("/", textSlashWidth)
            rawWidth = textSlashWidth[0].toInt()
            var widthSum = rawWidth
            for (i in 0 until origLen) {
                widthSum += rawTextWidths[i].toInt()
            }
            return widthSum
        }
    }
}
