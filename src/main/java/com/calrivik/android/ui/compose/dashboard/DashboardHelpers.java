/*
 * Static helpers for dashboard code; none of them keeps state between calls. Several lookups turn
 * a 1-based code into a constant name and return the four-letter string "null" for any other code.
 * The mode-taking helpers take one branch when mode is 1 and another for every other value. The
 * unsigned modular multiply and square split their operands into 32-bit halves and use reduceMod
 * to fold each high part back below the modulus.
 */
package com.calrivik.android.ui.compose.dashboard;

import android.os.Parcel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.gtm.zzzi;
import com.google.android.gms.internal.mlkit_common.zzbh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdf;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.recaptcha.internal.zzjg;
import com.google.common.collect.j4;
import com.google.common.collect.z8;
import com.google.common.primitives.UnsignedLongs;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import kotlinx.collections.immutable.ImmutableList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;

public abstract class DashboardHelpers {
    /**
     * Duplicate arguments collapse in the set, so it grows by one to four elements; e.g. "a", "b",
     * "a", "c" adds three.
     */
    public static void addStringsToSet(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    public static int varintSizeSum(int value, int firstSize, int secondSize) {
        return zzjg.zzx(value) + firstSize + secondSize;
    }

    /**
     * A fresh property object is built on each call, so descriptors never share one; the next two
     * methods follow the same pattern with other property classes.
     */
    public static FieldDescriptor withMlkitCommonProperty(int value, FieldDescriptor.Builder builder) {
        zzbh propertyBuilder = new zzbh();
        propertyBuilder.zza(value);
        return builder.withProperty(propertyBuilder.zzb()).build();
    }

    public static FieldDescriptor withBarcodeProperty(int value, FieldDescriptor.Builder builder) {
        zzdf propertyBuilder = new zzdf();
        propertyBuilder.zza(value);
        return builder.withProperty(propertyBuilder.zzb()).build();
    }

    public static FieldDescriptor withVisionCommonProperty(int value, FieldDescriptor.Builder builder) {
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(value);
        return builder.withProperty(propertyBuilder.zzb()).build();
    }

    /**
     * Codes 1 to 6 map to stage names in order; 0, 7 or a negative code returns the string "null",
     * not a null reference.
     */
    public static String stageName(int value) {
        switch (value) {
        case 1: return "INITIALIZE";
        case 2: return "RESOURCE_CACHE";
        case 3: return "DATA_CACHE";
        case 4: return "SOURCE";
        case 5: return "ENCODE";
        case 6: return "FINISHED";
        default: return "null";
        }
    }

    public static String colorName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) return "null";
                return "BLUE";
            }
            return "GREEN";
        }
        return "RED";
    }

    /**
     * jobStateName below returns the same names for the same codes.
     */
    public static String workStateName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) return "null";
                    return "RUNNING";
                }
                return "QUEUED";
            }
            return "QUEUING";
        }
        return "IDLE";
    }

    public static String jobStateName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) return "null";
                    return "RUNNING";
                }
                return "QUEUED";
            }
            return "QUEUING";
        }
        return "IDLE";
    }

    public static String mutationStateName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) return "null";
                return "SYNCED";
            }
            return "HAS_COMMITTED_MUTATIONS";
        }
        return "HAS_LOCAL_MUTATIONS";
    }

    public static String documentStateName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) return "null";
                    return "UNKNOWN_DOCUMENT";
                }
                return "NO_DOCUMENT";
            }
            return "FOUND_DOCUMENT";
        }
        return "INVALID";
    }

    /**
     * Mode 1 puts the iterator at the front, so peekFirst or pollFirst sees it next; every other
     * mode appends it at the back.
     */
    public static void addIteratorToDeque(int mode, Deque deque, Iterator iterator) {
        if (mode != 1) {
            deque.addLast(iterator);
            return;
        }
        deque.addFirst(iterator);
    }

    /**
     * Mode 1 multiplies directly in signed long arithmetic; any other mode takes the unsigned
     * half-split path, which never forms the full 128-bit product.
     */
    public static long mulModDispatch(int mode, long a, long b, long modulus) {
        if (mode != 1) {
            return mulModUnsigned(mode, a, b, modulus);
        }
        return a * b % modulus;
    }

    /**
     * Mode 1 reads field b of source; other modes return the constant 1 without touching source.
     */
    public static int selectIntField(int mode, z8 source) {
        if (mode != 1) {
            return 1;
        }
        return source.b;
    }

    /**
     * Mode 2 uses readStringRequireUtf8, which rejects malformed UTF-8 with
     * InvalidProtocolBufferException; modes other than 1 and 2 return the raw ByteString.
     */
    public static Object readFieldValue(int mode, CodedInputStream stream) throws IOException {
        if (mode != 1) {
            if (mode != 2) return stream.readBytes();
            return stream.readStringRequireUtf8();
        }
        return stream.readString();
    }

    public static long squareModDispatch(int mode, long a, long modulus) {
        if (mode != 1) {
            return squareModUnsigned(mode, a, modulus);
        }
        return a * a % modulus;
    }

    /**
     * Mode 1 reads d and every other mode reads c; both give 0 when source is null.
     */
    public static long selectLongField(int mode, z8 source) {
        if (mode != 1) {
            return getFieldCOrZero(mode, source);
        }
        return getFieldDOrZero(mode, source);
    }

    /* Unsigned 64-bit (a * b) mod modulus, computed from 32-bit halves. */
    public static final long mulModUnsigned(int mode, long a, long b, long modulus) {
        long aHigh = a >>> 32;
        long bHigh = b >>> 32;
        long aLow = a & 0xffffffffL;
        long bLow = b & 0xffffffffL;
        // With a = aHigh*2^32 + aLow, a*b = aHigh*bHigh*2^64 + (aHigh*bLow + aLow*bHigh)*2^32 +
        // aLow*bLow; aHigh*bHigh gets one factor of 2^32 here and the second from the reduceMod
        // below.
        long mid = aHigh * bLow + reduceMod(aHigh * bHigh, modulus);
        // A negative long here means the unsigned sum passed 2^63, so it is reduced with an
        // unsigned remainder instead of signed %.
        long midReduced = mid < 0L ? UnsignedLongs.remainder(mid, modulus) : mid;
        Long.signum(aLow);
        // Adds the other cross term and multiplies the whole high part by 2^32 modulo modulus.
        long high = reduceMod(bHigh * aLow + midReduced, modulus);
        long low = UnsignedLongs.remainder(aLow * bLow, modulus);
        long sum = high + low;
        // Both parts are below modulus, so comparing high with modulus - low decides whether the
        // sum reaches modulus without relying on the sum, which can wrap past 2^64; e.g. modulus
        // 10, high 7, low 6: 7 >= 4, so 13 - 10 = 3.
        return high >= modulus - low ? sum - modulus : sum;
    }

    /* Unsigned 64-bit (a * a) mod modulus, computed from 32-bit halves. */
    public static final long squareModUnsigned(int mode, long a, long modulus) {
        long aHigh = a >>> 32;
        long aLow = a & 0xffffffffL;
        long highSquare = reduceMod(aHigh * aHigh, modulus);
        // The two cross terms of a*a are equal, so one product doubled stands for both.
        long cross = aHigh * aLow * 2L;
        long high = reduceMod(highSquare + (cross < 0L ? UnsignedLongs.remainder(cross, modulus) : cross), modulus);
        long low = UnsignedLongs.remainder(aLow * aLow, modulus);
        long sum = high + low;
        return high >= modulus - low ? sum - modulus : sum;
    }

    /* Returns (value * 2^32) mod modulus, shifting in steps and reducing unsigned after each. */
    public static long reduceMod(long value, long modulus) {
        int shift = 32;
        do {
            // Shifting by no more than the leading zeros drops no set bits before the remainder;
            // e.g. value 1, modulus 7: one shift of 32, 2^32 mod 7 = 4, and the loop ends.
            int min = Math.min(shift, Long.numberOfLeadingZeros(value));
            value = UnsignedLongs.remainder(value << min, modulus);
            shift -= min;
        } while (shift > 0);
        return value;
    }

    public static final long getFieldDOrZero(int mode, z8 source) {
        return source == null ? 0L : source.d;
    }

    public static final long getFieldCOrZero(int mode, z8 source) {
        return source == null ? 0L : source.c;
    }

    /**
     * Codes 2 and 3 give true, 1 and 4 give false, and any other code throws NullPointerException
     * through throw null.
     */
    public static boolean decodeBoolean(int value) {
        if (value != 1) {
            if (value != 2 && value != 3) {
                if (value != 4) throw null;
                return false;
            }
            return true;
        }
        return false;
    }

    public static int sumTaggedSizes(int tag, int size1, int size2) {
        return zzzi.zzC(tag) + size1 + size2;
    }

    /**
     * computeUInt32SizeNoTag counts tag as an unsigned varint of 1 to 5 bytes; e.g. tag 300 takes
     * 2 bytes, so sizes 1, 1, 1 give 5, and a negative tag counts 5 bytes.
     */
    public static int sumUInt32Sizes(int tag, int size1, int size2, int size3) {
        return CodedOutputStream.computeUInt32SizeNoTag(tag) + size1 + size2 + size3;
    }

    /**
     * int arithmetic wraps on overflow; e.g. hash 5, seed 31, multiplier 31 gives 1116.
     */
    public static int combineHash(ImmutableList list, int seed, int multiplier) {
        return (list.hashCode() + seed) * multiplier;
    }

    /**
     * e.g. (2*3 + 4)*5 = 50; long overflow wraps without error.
     */
    public static long affineCombine(long a, long b, long c, long d) {
        return (a * b + c) * d;
    }

    /**
     * The replace group opened with key stays open on return, so the caller must end it with
     * endReplaceGroup; spacing is taken as dp.
     */
    public static Arrangement.HorizontalOrVertical arrangementSpacedBy(float spacing, Arrangement arrangement, Composer composer, int key) {
        Arrangement.HorizontalOrVertical vertical = arrangement.spacedBy_0680j_4(Dp.constructor_impl(spacing));
        composer.startReplaceGroup(key);
        return vertical;
    }

    /**
     * The parcel is recycled right after the binder is read at its current position, so the caller
     * must not use it again.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static FieldDescriptor withTagProperty(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /**
     * The group is started and ended here, so the composer's group nesting is balanced on return;
     * the lookup itself runs against resourceComposer.
     */
    public static String stringResourceInGroup(Composer composer, int key, int resId, Composer resourceComposer, int resourceFlags) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, resourceComposer, resourceFlags);
        composer.endReplaceGroup();
        return text;
    }

    /**
     * builder is only read, not changed; e.g. prefix "ab" and builder "cd" give "abcd".
     */
    public static String concatStrings(String prefix, StringBuilder builder) {
        return new StringBuilder(prefix).append((Object) builder).toString();
    }

    /**
     * Stores the finished list under the boxed key, replacing any list already there, then returns
     * a new list of the given capacity holding value first for the caller to keep filling.
     */
    public static ArrayList putAndStartNewList(int key, HashMap map, ArrayList list, int capacity, String value) {
        map.put(key, list);
        ArrayList newList = new ArrayList<>(capacity);
        newList.add(value);
        return newList;
    }

    /**
     * The factory is indexed under the definition's primary type in module before it is returned.
     */
    public static FactoryInstanceFactory createFactoryInstance(BeanDefinition definition, org.koin.core.module.Module module) {
        FactoryInstanceFactory factory = new FactoryInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /**
     * If key1 equals key2, value2 replaces value.
     */
    public static void putTwoEntries(int key1, HashMap map, String value, int key2, String value2) {
        map.put(key1, value);
        map.put(key2, value2);
    }

    /**
     * Ints are boxed and duplicates collapse, as in addStringsToSet.
     */
    public static void addIntsToSet(int first, HashSet set, int second, int third, int fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    /**
     * Throws for every argument, null included.
     */
    public static void rejectCast(j4 value) {
        throw new ClassCastException();
    }
}
