/*
 * Looks up an enum constant by its numeric code through a linear scan, returning the first match,
 * or logging the value and returning null.
 */
package com.mirovia;

import android.util.Log;

import cardtek.masterpass.util.MasterPassInfo;

public final class EnumHelper {
    public static <T extends CodedEnum> T fromValue(int value, Class<T> enu){
        for (T constant : enu.getEnumConstants()) {
            if(constant.getCode() == value) return constant;
        }
        Log.e(MasterPassInfo.TAG, new StringBuilder().append("Unknown value:").append(value).append(" for Enum:").append(enu.getName()).toString());
        return null;
    }
}
