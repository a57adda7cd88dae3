/*
 * Sorts values of many unrelated kinds through one Comparator whose constructor value picks a
 * branch in compare. Each branch casts both arguments to its own type, so mixing types for one
 * instance throws ClassCastException. Branch 16 builds new instances for branches 18 and 19 and
 * uses them as helpers to rank whole lists. Several branches reverse the order by swapping the
 * operands instead of negating.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.browser.trusted

import android.util.Size
import androidx.camera.core.impl.Config
import androidx.compose.runtime.w
import androidx.compose.ui.node.LayoutNode
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.datasource.cache.CacheSpan
import androidx.media3.exoplayer.dash.manifest.BaseUrl
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.upstream.o
import androidx.media3.extractor.metadata.mp4.SlowMotionData
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import androidx.media3.ui.B
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.common.collect.ComparisonChain
import java.util.Collections
import java.util.Comparator
import kotlin.math.min

// The value of [a] selects which kind of element is compared and how.
public class e(@JvmField val a: Int) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (a) {
            0 -> {
                o1 as ByteArray?
                val a2: ByteArray? = o2 as ByteArray?
                if (o1 !== a2) {
                    if (o1 == null) return -1
                    if (a2 == null) return 1
                    val minLength = min(o1.size, a2.size)
                    for (i in 0 until minLength) {
                        val b1 = o1[i]
                        val b2 = a2[i]
                        if (b1 != b2) {
                            // Bytes compare as signed values, so 0x80 (-128) sorts before 0x00;
                            // e.g. [5] vs [1, 2] returns 5 - 1 = 4.
                            return b1.toInt() - b2.toInt()
                        }
                    }
                    // When one array is a prefix of the other, the shorter sorts first, e.g. [1,
                    // 2] before [1, 2, 0].
                    if (o1.size != a2.size) {
                        return o1.size - a2.size
                    }
                }
                return 0
            }
            1 -> {
                val lhsSize = o1 as Size
                val rhsSize = o2 as Size
                // Multiplying as Long keeps width times height from overflowing Int, and signum
                // reduces the difference to -1, 0 or 1; e.g. 1920x1080 (2073600) vs 1280x720
                // (921600) gives 1.
                return java.lang.Long.signum(
                    lhsSize.width.toLong() * lhsSize.height - rhsSize.width.toLong() * rhsSize.height
                )
            }
            2 -> {
                val lhsKey = o1 as Config.Option<*>
                val rhsKey = o2 as Config.Option<*>
                // Orders options by the natural order of their id.
                return lhsKey.id.compareTo(rhsKey.id)
            }
            3 -> {
                val w1 = o1 as w
                val w2 = o2 as w
                return w1.b.compareTo(w2.b)
            }
            4 -> {
                val n1 = o1 as LayoutNode
                val n2 = o2 as LayoutNode
                val zIndex1: Float = n1.measurePassDelegate.zIndex
                val zIndex2: Float = n2.measurePassDelegate.zIndex
                // Higher zIndex sorts later; equal zIndex falls back to placeOrder, so nodes keep
                // their placement sequence.
                return if (zIndex1 == zIndex2) n1.placeOrder.compareTo(n2.placeOrder)
                else zIndex1.compareTo(zIndex2)
            }
            5 -> {
                val range1 = o1 as Pair<Int, Int>
                val range2 = o2 as Pair<Int, Int>
                // Negating the reversed difference yields length1 - length2, so shorter spans sort
                // first; e.g. (2, 5) vs (0, 10) gives 3 - 10 = -7.
                return -((range2.second - range2.first) - (range1.second - range1.first))
            }
            6 -> {
                val value1 = o1 as String
                val value2 = o2 as String
                // Only the text before the first colon is parsed as Int, e.g. "10:a" vs "2:b"
                // gives 8; a non-numeric prefix throws NumberFormatException.
                return value1.split(":")[0].toInt() - value2.split(":")[0].toInt()
            }
            7 -> {
                val a1 = o1 as ByteArray
                val a2 = o2 as ByteArray
                // Unlike branch 0, length decides first and nulls are not accepted: [5] vs [1, 2]
                // gives -1 here because the shorter array sorts first regardless of content.
                if (a1.size == a2.size) {
                    for (i in a1.indices) {
                        val b1 = a1[i]
                        val b2 = a2[i]
                        if (b1 != b2) {
                            return b1.toInt() - b2.toInt()
                        }
                    }
                    return 0
                }
                return a1.size - a2.size
            }
            8 -> {
                val range1 = o1 as androidx.core.text.util.c
                val range2 = o2 as androidx.core.text.util.c
                // Ascending by c; on equal c the operands swap, so the larger d sorts first.
                return if (range1.c >= range2.c) {
                    if (range1.c > range2.c) {
                        1
                    } else {
                        range2.d.compareTo(range1.d)
                    }
                } else {
                    -1
                }
            }
            9 -> {
                val cacheSpan1 = o1 as CacheSpan
                val cacheSpan2 = o2 as CacheSpan
                // The older lastTouchTimestamp sorts first; the branches test with >= instead of
                // returning the Long difference, since narrowing it to Int could flip its sign.
                val lastTouchTimestampDiff = cacheSpan1.lastTouchTimestamp - cacheSpan2.lastTouchTimestamp
                return when {
                    // Equal timestamps defer to CacheSpan's own compareTo.
                    lastTouchTimestampDiff == 0L -> cacheSpan1.compareTo(cacheSpan2)
                    cacheSpan1.lastTouchTimestamp >= cacheSpan2.lastTouchTimestamp -> 1
                    else -> -1
                }
            }
            10 -> {
                val url1 = o1 as BaseUrl
                val url2 = o2 as BaseUrl
                // Lower priority value first, with serviceLocation breaking ties.
                val priorityComparison = url1.priority.compareTo(url2.priority)
                return if (priorityComparison == 0) {
                    url1.serviceLocation.compareTo(url2.serviceLocation)
                } else {
                    priorityComparison
                }
            }
            11 -> {
                val dl1 = o1 as Download
                val dl2 = o2 as Download
                // Earliest startTimeMs first; Util.compareLong avoids narrowing a Long difference.
                return Util.compareLong(dl1.startTimeMs, dl2.startTimeMs)
            }
            12 -> {
                val f1 = o1 as Format
                val f2 = o2 as Format
                // Operands are swapped, so the higher bitrate sorts first.
                return f2.bitrate - f1.bitrate
            }
            13 -> {
                val leftPixelCount = o1 as Int
                val rightPixelCount = o2 as Int
                // -1 sorts before every other value
                return if (leftPixelCount == -1) {
                    if (rightPixelCount == -1) 0 else -1
                } else if (rightPixelCount == -1) {
                    1
                } else {
                    leftPixelCount - rightPixelCount
                }
            }
            14 -> {
                val leftBitrate = o1 as Int
                val rightBitrate = o2 as Int
                return 0
            }
            15 -> {
                val o1TrackCandidate = o1 as List<androidx.media3.exoplayer.trackselection.c>
                val o2TrackCandidate = o2 as List<androidx.media3.exoplayer.trackselection.c>
                // Each list is represented by its greatest element under that element type's
                // natural order, and the two maxima are compared with c; an empty list makes
                // Collections.max throw NoSuchElementException.
                return Collections.max(o1TrackCandidate).c(
                    Collections.max(o2TrackCandidate)
                )
            }
            16 -> {
                val o1Tracks = o1 as List<androidx.media3.exoplayer.trackselection.i>
                val o2Tracks = o2 as List<androidx.media3.exoplayer.trackselection.i>
                // Lists are ranked by their best element under branch 18, then by size (the longer
                // list sorts later), then by their best element under branch 19; each later step
                // only counts when the earlier ones tie.
                return ComparisonChain.start()
                    .compare(
                        Collections.max(o1Tracks, e(18)),
                        Collections.max(o2Tracks, e(18)),
                        e(18))
                    .compare(o1Tracks.size, o2Tracks.size)
                    .compare(
                        Collections.max(o1Tracks, e(19)),
                        Collections.max(o2Tracks, e(19)),
                        e(19))
                    .result()
            }
            17 -> {
                val o1Candidates = o1 as List<androidx.media3.exoplayer.trackselection.g>
                val o2Candidates = o2 as List<androidx.media3.exoplayer.trackselection.g>
                // Only index 0 of each list is compared; an empty list throws
                // IndexOutOfBoundsException.
                val max1 = o1Candidates[0]
                val max2 = o2Candidates[0]
                return max1.c(max2)
            }
            18 -> {
                val c1 = o1 as androidx.media3.exoplayer.trackselection.i
                val c2 = o2 as androidx.media3.exoplayer.trackselection.i
                // Branches 18 and 19 delegate to two static comparisons on i and serve as the
                // helpers created by branch 16.
                return androidx.media3.exoplayer.trackselection.i.d(c1, c2)
            }
            19 -> {
                val c1 = o1 as androidx.media3.exoplayer.trackselection.i
                val c2 = o2 as androidx.media3.exoplayer.trackselection.i
                return androidx.media3.exoplayer.trackselection.i.c(c1, c2)
            }
            20 -> {
                val thisScore = o1 as o
                val otherScore = o2 as o
                return thisScore.a - otherScore.a
            }
            21 -> {
                val thisScore = o1 as o
                val otherScore = o2 as o
                // Float.compare orders by c, placing NaN after every other value and -0.0 before
                // 0.0.
                return java.lang.Float.compare(thisScore.c, otherScore.c)
            }
            22 -> {
                val a1 = o1 as SlowMotionData.Segment
                val a2 = o2 as SlowMotionData.Segment
                // Orders segments by start, then end, then speedDivisor.
                return ComparisonChain.start()
                    .compare(a1.startTimeMs, a2.startTimeMs)
                    .compare(a1.endTimeMs, a2.endTimeMs)
                    .compare(a1.speedDivisor, a2.speedDivisor)
                    .result()
            }
            23 -> {
                val b1 = o1 as androidx.media3.extractor.text.cea.c
                val b2 = o2 as androidx.media3.extractor.text.cea.c
                // Swapped operands give descending order of b.
                return b2.b.compareTo(b1.b)
            }
            24 -> {
                val cuePos1 = o1 as androidx.media3.extractor.text.webvtt.b
                val cuePos2 = o2 as androidx.media3.extractor.text.webvtt.b
                return cuePos1.a.b.compareTo(cuePos2.a.b)
            }
            25 -> {
                val cuePos1 = o1 as WebvttCueInfo
                val cuePos2 = o2 as WebvttCueInfo
                // Cues are ordered by start time alone, so equal start times tie.
                return cuePos1.startTimeUs.compareTo(cuePos2.startTimeUs)
            }
            26 -> {
                val t1 = o1 as B
                val t2 = o2 as B
                // Descending by b, then ascending by c, then ascending by d.
                return t2.b.compareTo(t1.b).let { order ->
                    if (order != 0) {
                        order
                    } else {
                        val labelComparison = t1.c.compareTo(t2.c)
                        if (labelComparison != 0) {
                            labelComparison
                        } else {
                            t1.d.compareTo(t2.d)
                        }
                    }
                }
            }
            27 -> {
                val t1: B = o1 as B
                val t2: B = o2 as B
                // Unlike branch 26, every key here is descending: a, then c, then d.
                return t2.a.compareTo(t1.a).let { order ->
                    if (order != 0) {
                        order
                    } else {
                        val labelComparison = t2.c.compareTo(t1.c)
                        if (labelComparison != 0) {
                            labelComparison
                        } else {
                            t2.d.compareTo(t1.d)
                        }
                    }
                }
            }
            28 -> {
                val ins1 = o1 as InstrumentData
                val ins2 = o2 as InstrumentData
                var result = 0
                // When CrashShieldHandler has flagged ANRHandler, the comparison is skipped and 0
                // is returned, so every pair ties; a throwable from compareTo is passed to
                // handleThrowable and also yields 0.
                if (!CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    try {
                        result = ins1.compareTo(ins2)
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, ANRHandler::class.java)
                    }
                }
                return result
            }
            else -> {
                val ins1 = o1 as InstrumentData
                val ins2 = o2 as InstrumentData
                // Any other value of a uses InstrumentData's natural ordering without crash
                // shielding.
                return ins1.compareTo(ins2)
            }
        }
    }
}
