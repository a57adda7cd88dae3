@file:JvmName("StringKt")

package com.calrivik.android.common.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.util.Patterns
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import com.calrivik.android.common.provider.CoilHtmlImageGetter
import com.calrivik.android.common.provider.DynamicCoilHtmlImageGetter
import com.calrivik.android.ui.splash.StaticDeeplinkUrlList
import java.math.BigInteger
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.pow
import org.jsoup.Jsoup
import org.jsoup.select.Elements

fun CharSequence?.isValidEmail(): Boolean =
    !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.isReturnPayment(): Boolean {
    return !isNullOrEmpty() && this.contains("www.store.example/payment-return")
}

fun String.isValidTCKN(): Boolean {
    if (length != 11) return false

    for (i in 0 until length) {
        if (!this[i].isDigit()) return false
    }

    if (this[0] == '0') return false

    val digits = this.map { it.toString().toInt() }
    // The eleventh digit is the sum of the first ten digits modulo 10.
    if (digits.take(10).sum() % 10 != digits[10]) return false

    val sumOddIndices = digits.dropLast(1).take(9).filterIndexed { index, _ -> index % 2 == 0 }.sum()
    val sumEvenIndices = digits.dropLast(1).take(9).filterIndexed { index, _ -> index % 2 != 0 }.sum()

    // Indices 0, 2, 4, 6, 8 are weighted by 7, and indices 1, 3, 5, 7 are subtracted. The result
    // modulo 10 must equal the tenth digit.
    return (sumOddIndices * 7 - sumEvenIndices).mod(10) == digits[9]
}

fun String.isValidVKN(): Boolean {
    if (length != 10) return false
    for (i in 0 until this.length) {
        if (!this[i].isDigit()) return false
    }
    var result = 0
    val v = this.map { it.toString().toInt() }
    for (i in 0..8) {
        val tmp = (v[i] + (9 - i)) % 10
        // The weight is at most 9 * 2^9 = 4608, so the double converts to Int exactly. For
        // example, digit 3 at i = 8 gives tmp = 4 and mod = 4 * 2 % 9 = 8.
        val mod = (tmp * 2.0.pow(9 - i)).toInt() % 9
        // A non-zero digit whose weighted value is divisible by 9 counts as 9
        result += if (tmp == 0 || mod != 0) mod else 9
    }
    // The check digit is the amount that lifts the weighted sum to the next multiple of ten. A sum
    // ending in 0 needs a check digit of 0 rather than 10.
    return v[9] == (10 - (result % 10)) % 10
}

/**
 * Extension function to convert price string to Double safely.
 */
fun String.priceToDouble(): Double {
    return try {
        var priceValue = this

        if (priceValue.contains("₺")) priceValue = priceValue.replace("₺", "")
        // Dots are removed as thousands separators before the comma becomes the decimal point. For
        // example, "1.234,50 ₺" becomes "1234.50 ", and the space is trimmed when parsed.
        if (priceValue.contains(".")) priceValue = priceValue.replace(".", "")
        if (priceValue.contains(",")) priceValue = priceValue.replace(",", ".")

        priceValue.toDouble()
    } catch (e: Exception) {
        // Any text that cannot be parsed yields 0.0, so it is indistinguishable from a zero price.
        0.00
    }
}

/**
 * Copy string
 */
fun String.copyOnHold(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", this)
    clipboard.setPrimaryClip(clip)
}

/**
 * Deeplink regex to get data
 */
fun String?.regexDeeplink(): List<Pair<String, String>>? {

    // A single pair with no "&" also yields an empty list.
    if (this.isNullOrEmpty() || !this.contains("&")) {
        return emptyList()
    }

    val split = this.split("&")
        .filter { it.isNotEmpty() }

    if (split.isNotEmpty()) {
        return split.map {
            // A segment without "=" gets an empty value. In "a=b=c" only
            // "a" to "b" is kept.
            val (key, value) = it.split("=") + ""
            key to value
        }
    }

    return emptyList()
}

/**
 * Formats an ISO timestamp as Turkish month and year
 */
@Throws(ParseException::class)
fun String.formatTimestampToMonthYear(): String {
    // The 'Z' is matched literally, so the time is read in the device's default zone.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    val date = inputFormat.parse(this)

    val outputFormat = SimpleDateFormat("MMMM yyyy", Locale("tr", "TR"))
    return outputFormat.format(date)
}

/**
 * Get the src of an html body if it has one, otherwise the text of its links
 */
fun String.getImageAndVideoSrc(): String {
    val document = Jsoup.parse(this)
    // This checks the raw text, so "src" appearing anywhere, even in plain text, takes this
    // branch.
    if (this.contains("src")) {
        val elements: Elements = document.select("[src]")
        val value = elements.attr("src")
        return if (value.isNotEmpty()) value else ""
    } else {
        val elements: Elements? = document.select("a")
        return if (elements?.isNotEmpty() == true) {
            elements.text()
        } else ""
    }
}

/**
 * pricing and space => price : 12,50 ₺ => props = 20.sp
 * result => 12 -> 20.sp and ",50 ₺" -> 20.sp * 1/2 = 10.sp
 */
fun String.formatAsPrice(size: Int): AnnotatedString {
    var accumulatedLength = 0

    return buildAnnotatedString {
        split(",").forEach { part ->
            val newAccumulatedLength = accumulatedLength + part.length

            if (accumulatedLength == 0) {
                val index = pushStyle(SpanStyle(fontSize = size.sp))
                try {
                    append(part)
                } finally {
                    pop(index)
                }
            } else {
                // Integer halving rounds down, so a size of 15 gives 7.sp.
                val index = pushStyle(SpanStyle(fontSize = (size / 2).sp, baselineShift = BaselineShift(0.4f)))
                try {
                    append(",$part")
                } finally {
                    pop(index)
                }
            }
            accumulatedLength = newAccumulatedLength + 1
        }
    }
}

/**
 * Turkish chars to ASCII
 */
fun String.clearTurkishChars(): String {
    val turkishChars = charArrayOf('ı', 'İ', 'ü', 'Ü', 'ö', 'Ö', 'ş', 'Ş', 'ç', 'Ç', 'ğ', 'Ğ')
    val englishChars = charArrayOf('i', 'I', 'u', 'U', 'o', 'O', 's', 'S', 'c', 'C', 'g', 'G')

    var value = this

    for (i in turkishChars.indices) {
        val key = turkishChars[i].toString()
        val replacement = englishChars[i].toString()

        // Each character is compiled as a regex. None of them is a metacharacter, and both arrays
        // must stay the same length and aligned.
        value = value.replace(Regex(key), replacement)
    }

    return value
}

/**
 * Has base deeplink url
 */
fun String.isA101Url(): Boolean {
    return StaticDeeplinkUrlList.baseUrls.any { this.startsWith(it) }
}

/**
 * If the text includes a 6 digit code, return it
 */
fun String.castVerificationCode(): String {
    // A longer digit run yields only its first six digits.
    val verificationCode = Regex(pattern = "(\\d{6})").find(this)
    return verificationCode?.value ?: ""
}

/**
 * Html text to span
 *
 *  <img src="...">
 *  <b> , <br> , change text color
 */
fun String.toHtml(
    imageGetter: CoilHtmlImageGetter? = null,
    tagHandler: Html.TagHandler? = null
): CharSequence {
    // Trimming removes the trailing line breaks that block tags add.
    return HtmlCompat.fromHtml(
        this,
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        imageGetter,
        tagHandler,
    ).trim()
}

/**
 * Html text to dynamic span for images
 *
 *  <img src="...">
 *  <b> , <br> , Change text color
 */
fun String.toHtmlWithDynamicCoil(
    imageGetter: DynamicCoilHtmlImageGetter? = null,
    tagHandler: Html.TagHandler? = null
): CharSequence {

    return HtmlCompat.fromHtml(
        this,
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        imageGetter,
        tagHandler,
    ).trim()
}

/**
 * Get string color
 */
val String.toColor: Color
    get() = Color(this.toColorInt())

/**
 * Check string is first char equal hashtag
 */
fun String.hashtagCheck(): String = if (first() != '#') "#$this" else this

/**
 * Check string has specific part in any where
 */
fun String.getAnnotatedString(searchQuery: String, highlightStyle: SpanStyle): AnnotatedString {
    // Only the first occurrence is highlighted, and an empty query marks an empty range at 0.
    val start = this.indexOf(searchQuery)
    val builder = AnnotatedString.Builder(this)

    if (start >= 0) {
        val end = start + searchQuery.length
        // Highlight
        builder.addStyle(highlightStyle, start, end)
        // Create an annotation
        builder.addStringAnnotation("", "", start, end)
    }

    return builder.toAnnotatedString()
}

/**
 * md5 string convert
 */
val String.md5: String
    get() {
        val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }

/**
 * Region code to emoji character
 */
fun String.regionCodeToEmoji(): String {
    val flagOffset = 0x1F1E6
    val asciiOffset = 0x41

    // 'A'..'Z' map onto regional indicator symbols. For example, "TR" gives U+1F1F9 U+1F1F7. The
    // input needs at least two uppercase letters.
    val firstChar = Character.codePointAt(this, 0) - asciiOffset + flagOffset
    val secondChar = Character.codePointAt(this, 1) - asciiOffset + flagOffset

    return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
}

/**
 * Split safe string to list string
 */
fun String.toArraylist() = ArrayList(split(",").map { it.trim() })

/**
 * Youtube larges size thumbnail image
 */
fun String.youtubeImage(): String = "https://img.youtube.com/vi/$this/maxresdefault.jpg"

/**
 * Youtube embed video url
 */
fun String.youtubeVideoUrl(): String {
    return "https://www.youtube.com/embed/$this?autoplay=1&controls=1&modestbranding=1&rel=0&showinfo=0&playsinline=0"
}

/**
 * Replaces escaped and real line breaks, turns other symbols into spaces and collapses whitespace.
 */
fun String.formatForHadiBadge(): String {
    // Escaped "\n" sequences become spaces before real line breaks are deleted outright. Real line
    // breaks therefore join the text on either side.
    return this.replace(Regex("\\\\n"), " ").replace(Regex("\\\\r"), "").replace(Regex("[\\r\\n]+"), "")
        .replace(Regex("[^\\p{L}\\p{Nd}\\s!]+"), " ").replace(Regex("\\s+"), " ").trim()
}

fun String.replaceNewLineWithHtmlBr(): String {
    return this.replace("\n","<br>")
}

fun String.encodeUrl(): String {
    return buildString {
        for (c in this@encodeUrl) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '-' || c == '_' || c == '.') {
                append(c)
            } else {
                // URLEncoder turns a space into "+" and leaves '*' unchanged.
                append(URLEncoder.encode(c.toString(), "UTF-8"))
            }
        }
    }
}

fun String.lettersAndSpaces(): String {
    val result = StringBuilder()
    for (char in this) {
        if (char.isLetter() || char.isWhitespace()) {
            result.append(char)
        }
    }

    return result.toString()
}

fun String.divTopPx(): String {
    return this.replace("\"","").replace("px","")
}

fun String.toMD5(): String {
    // 16 bayt hâlinde çözümler
    val digest = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    // Baştaki sıfırları padStart ile 32 karaktere tamamlıyoruz
    val hex = BigInteger(1, digest).toString(16)
    // BigInteger drops leading zero bytes, so padding restores the full 32 hex characters.
    return hex.padStart(32, '0')
}
