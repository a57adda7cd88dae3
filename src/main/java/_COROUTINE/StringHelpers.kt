/*
 * Static helpers that join their arguments into strings or StringBuilders in a fixed order, plus
 * small utilities: passing a sum to a callback, a scale-and-offset, a one-entry Bundle, a
 * same-typed array, indexing from a list's end and remembering a scope canceller in a Compose
 * composer. Helpers that take a StringBuilder append to the caller's builder, so the returned
 * string also holds that builder's earlier contents, while newBuilder helpers return a fresh
 * builder that callers can keep appending to.
 */
package _COROUTINE

import android.net.Uri
import android.os.Bundle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

import kotlinx.coroutines.CoroutineScope

@Suppress("PropertyName")
abstract class StringHelpers {

    companion object {
        @JvmStatic
        fun newBuilderConcat3(initial: String, arg1: String, arg2: String): StringBuilder =
            StringBuilder(initial).append(arg1).append(arg2)

        /**
         * Int addition wraps on overflow, so Int.MAX_VALUE and 1 reach the callback as
         * Int.MIN_VALUE; whatever the callback returns is discarded.
         */
        @JvmStatic
        fun invokeWithSum(sum1: Int, sum2: Int, function1: Function1<Int, Any?>) {
            function1(sum1 + sum2)
        }

        // Concat 2
        @JvmStatic
        fun concat2(arg1: String, arg2: String): String = arg1 + arg2

        // Concat 3
        @JvmStatic
        fun concat3(arg1: String, arg2: String, arg3: String): String = arg1 + arg2 + arg3

        /**
         * Computes (subtractor1 - subtractor2) * delta1 + otherDelta, e.g. (5 - 3) * 2 + 1 = 5.
         */
        @JvmStatic
        fun scaleOffset(subtractor1: Float, subtractor2: Float, delta1: Float, otherDelta: Float) =
            (subtractor1 - subtractor2) * delta1 + otherDelta

        @JvmStatic
        fun singleStringBundle(key: String, value: String): Bundle = Bundle().apply {
            putString(key, value)
        }

        /**
         * Wraps scope in a canceller and stores it as the composer's current remembered value
         * before returning that same canceller.
         */
        @JvmStatic
        fun rememberScopeCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller =
            CompositionScopedCoroutineScopeCanceller(scope).also {
                composer.updateRememberedValue(it)
            }

        /**
         * Counts from the end starting at 1: with five items, index 1 reads items[4], the last
         * one; index 0 or an index above the size throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun elementFromEnd(index: Int, items: ArrayList<*>): Any? =
            items[items.size - index]

        // Creates an array of the given length with the same component type as the original
        @JvmStatic
        fun newArrayLike(length: Int, original: Array<*>): Any =
            java.lang.reflect.Array.newInstance(original::class.java.componentType, length)

        /**
         * Appends symbol to builder in place and returns the builder's full contents, e.g. builder
         * "ab" with 'c' gives "abc".
         */
        @JvmStatic
        fun appendCharAndGet(symbol: Char, ignored: String, builder: StringBuilder): String =
            builder.append(symbol).toString()

        /**
         * Produces begin + number + gap + subnumber + end, e.g. 3, 7, "v", ".", "!" gives "v3.7!".
         */
        @JvmStatic
        fun formatFiveParts(number: Int, subnumber: Int, begin: String, gap: String, end: String): String =
            StringBuilder(begin).append(number).append(gap).append(subnumber).append(end).toString()

        /**
         * The text comes first, then the number: 5 and "n=" give "n=5".
         */
        @JvmStatic
        fun concatIntString(number: Int, text: String): String = StringBuilder(text).append(number).toString()

        @JvmStatic
        fun concatIntStrings(number: Int, text1: String, text2: String): String =
            StringBuilder(text1).append(number).append(text2).toString()

        @JvmStatic
        fun appendLongThenString(number: Long, text: String, builder: StringBuilder): String =
            builder.append(number).append(text).toString()


        /**
         * Appends the Uri's string form after the given prefix.
         */
        @JvmStatic
        fun uriToString(uri: Uri, string: String): String= StringBuilder(string).append(uri).toString()

        @JvmStatic
        fun appendString(symbol: String, string: String): String =
            StringBuilder(symbol).append(string).toString()

        @JvmStatic
        fun joinThree(commonPrefix: String, androidPlatform: String, link: String): String =
            StringBuilder(commonPrefix).append(androidPlatform).append(link).toString()

        /**
         * Appends the list's toString form before text, e.g. a standard list of 1 and 2 with ";"
         * adds "[1, 2];" after the builder's earlier contents.
         */
        @JvmStatic
        fun appendListThenString(text: String, builder: StringBuilder, otherList: List<*>): String =
            builder.append(otherList).append(text).toString()

        @JvmStatic
        fun appendIntChar(builder: StringBuilder, number: Int, char: Char): String =
            builder.append(number).append(char).toString()

        @JvmStatic
        fun appendObjectString(builder: StringBuilder, any: Any?, string: String): String =
            builder.append(any).append(string).toString()

        /**
         * The number goes before string regardless of parameter order: builder "x", string "a",
         * number 3 gives "x3a".
         */
        @JvmStatic
        fun appendIntAfterString(builder: StringBuilder, string: String, number: Int): String =
            builder.append(number).append(string).toString()

        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String =
            builder.append(first).append(second).toString()

        /**
         * The boolean is written as true or false, ahead of text.
         */
        @JvmStatic
        fun appendBooleanString(builder: StringBuilder, text: String, bool: Boolean): String =
            builder.append(bool).append(text).toString()

        /**
         * Returns the builder unfinished, holding start + number1 + mid + number2 + end, so
         * callers can keep appending.
         */
        @JvmStatic
        fun newBuilderIntsStrings(number1: Int, number2: Int, start: String, mid: String, end: String): StringBuilder =
            StringBuilder(start).append(number1).append(mid).append(number2).append(end)

        @JvmStatic
        fun newBuilderIntString(number: Int, initial: String, end: String): StringBuilder =
            StringBuilder(initial).append(number).append(end)

        @JvmStatic
        fun newBuilderLongString(number: Long, initial: String, end: String): StringBuilder =
            StringBuilder(initial).append(number).append(end)

        /**
         * Returns a new builder holding a copy of text.
         */
        @JvmStatic
        fun newBuilderFromThird(
            sep: CharSequence,
            prefix: String,
            postfix: CharSequence,
            truncated: String,
            text: CharSequence,
        ): StringBuilder = StringBuilder().append(text)

        @JvmStatic
        fun newBuilderFromLast(
            sep: CharSequence,
            prefix: String,
            transform: Function1<*, *>,
            truncated: String,
            text: CharSequence,
        ): StringBuilder = StringBuilder().append(text)

        @JvmStatic
        fun newBuilderFromLastFn2(
            sep: CharSequence,
            prefix: String,
            transform: Function2<*, *, *>,
            truncated: String,
            text: CharSequence,
        ): StringBuilder = StringBuilder().append(text)

        /**
         * Fresh builder holding seed followed by extra.
         */
        @JvmStatic
        fun newBuilderConcat2(seed: String, extra: String): StringBuilder =
            StringBuilder().append(seed).append(extra)
    }
}
