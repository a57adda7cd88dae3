/*
 * Computes two path strings once, when FB is first loaded: yn is the app's files directory path
 * plus a trailing separator, and Vw comes from f.r given a builder, that directory path, the
 * separator and libVdr.so.
 */
package com.huawei.location.vdr.util;

import android.content.Context;
import android.os.Build;

import androidx.collection.f;

import com.huawei.location.lite.common.android.context.ContextUtil;

import java.io.File;

public class FB {
    public static final String yn;
    public static final String Vw;

    static {
        // Files directory, taken from device-protected storage from API 24 on
        StringBuilder sb = new StringBuilder();
        // ContextUtil.getContext() must already return a context here, because the static block
        // calls methods on it directly.
        Context context = ContextUtil.getContext();
        yn = sb.append((Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : context).getFilesDir().getPath()).append(File.separator).toString();
        StringBuilder sb2 = new StringBuilder();
        Context context2 = ContextUtil.getContext();
        Vw = f.r(sb2, (Build.VERSION.SDK_INT >= 24 ? context2.createDeviceProtectedStorageContext() : context2).getFilesDir().getPath(), File.separator, "libVdr.so");
    }
}
