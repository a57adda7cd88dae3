/*
 * A Function0<Unit> whose invoke returns Unit for every switchingKey, so calling any instance has
 * no effect. The companion builds one shared instance for each key from 0 to 24 and exposes each
 * as a static field to Java through @JvmField. The key is only stored and matched; it never
 * produces a different result.
 */
package com.calrivik.android.ui.compose.online.landing.components

/**
 * switchingKey is public and read-only. This is not a data class, so instances compare by identity
 * and not by key.
 */
class EmptyLambdaSingletons(val switchingKey: Int) : Function0<Unit> {
    override fun invoke() {
        // Keys 0 to 23 have their own branch. Everything else falls to else, including 24 (used by
        // instance24) and any negative key. Every branch yields Unit.
        when (switchingKey) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            else -> Unit
        }
    }

    /**
     * Twenty-five instances, instance0 through instance24, are each built once when the companion
     * is initialized, with the key matching the name's suffix.
     */
    companion object {
        @JvmField
        val instance0 = EmptyLambdaSingletons(0)

        @JvmField
        val instance1 = EmptyLambdaSingletons(1)

        @JvmField
        val instance2 = EmptyLambdaSingletons(2)

        @JvmField
        val instance3 = EmptyLambdaSingletons(3)

        @JvmField
        val instance4 = EmptyLambdaSingletons(4)

        @JvmField
        val instance5 = EmptyLambdaSingletons(5)

        @JvmField
        val instance6 = EmptyLambdaSingletons(6)

        @JvmField
        val instance7 = EmptyLambdaSingletons(7)

        @JvmField
        val instance8 = EmptyLambdaSingletons(8)

        @JvmField
        val instance9 = EmptyLambdaSingletons(9)

        @JvmField
        val instance10 = EmptyLambdaSingletons(10)

        @JvmField
        val instance11 = EmptyLambdaSingletons(11)

        @JvmField
        val instance12 = EmptyLambdaSingletons(12)

        @JvmField
        val instance13 = EmptyLambdaSingletons(13)

        @JvmField
        val instance14 = EmptyLambdaSingletons(14)

        @JvmField
        val instance15 = EmptyLambdaSingletons(15)

        @JvmField
        val instance16 = EmptyLambdaSingletons(16)

        @JvmField
        val instance17 = EmptyLambdaSingletons(17)

        @JvmField
        val instance18 = EmptyLambdaSingletons(18)

        @JvmField
        val instance19 = EmptyLambdaSingletons(19)

        @JvmField
        val instance20 = EmptyLambdaSingletons(20)

        @JvmField
        val instance21 = EmptyLambdaSingletons(21)

        @JvmField
        val instance22 = EmptyLambdaSingletons(22)

        @JvmField
        val instance23 = EmptyLambdaSingletons(23)

        @JvmField
        val instance24 = EmptyLambdaSingletons(24)
    }
}
