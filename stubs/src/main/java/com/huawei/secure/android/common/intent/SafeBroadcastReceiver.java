// Stand-in for the unserved Huawei security library (com.huawei.secure.android.common.intent.SafeBroadcastReceiver).
package com.huawei.secure.android.common.intent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A receiver that hands on only intents that can be read safely (not null, extras that unparcel). */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        try {
            intent.getExtras();
        } catch (RuntimeException e) {
            return;
        }
        onReceiveMsg(context, intent);
    }

    public abstract void onReceiveMsg(Context context, Intent intent);
}
