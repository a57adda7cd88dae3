/*
 * Receives the scan-results-available broadcast and turns it into a single callback on the
 * manager's listener. The manager's shared handled flag is set on the first valid broadcast, and
 * later broadcasts are ignored while it stays set. Results are read through the manager's
 * WifiManager. A missing WifiManager, an exception while reading, or an empty list each become
 * onFail with code 10000.
 */
package com.huawei.location.nlp.scan.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.huawei.location.lite.common.log.LogConsole;
import com.huawei.location.nlp.constant.ErrorCodes;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;

import java.util.List;

public final class WifiScanReceiver extends SafeBroadcastReceiver {

    public final WifiScanManager manager;

    public WifiScanReceiver(WifiScanManager wifiScanManager) {
        this.manager = wifiScanManager;
    }

    @Override // com.huawei.secure.android.common.intent.SafeBroadcastReceiver
    public final void onReceiveMsg(Context context, Intent intent) {
        List<ScanResult> scanResults;
        WifiScanManager wifiScanManager = this.manager;
        // Returning here keeps one scan from being reported twice once a broadcast has been
        // handled.
        if (wifiScanManager.handled) {
            return;
        }
        if (wifiScanManager.listener == null) {
            LogConsole.e("WifiScanManager", "onReceiveWifi, wifiScanLister is null");
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action) || !WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
            LogConsole.e("WifiScanManager", "onReceiveWifi, action is invalid");
            return;
        }
        // The flag is set only after the listener and action checks pass, so an invalid broadcast
        // does not use up the single report. A failure below still counts as the handled
        // broadcast.
        wifiScanManager.handled = true;
        WifiManager wifiManager = wifiScanManager.wifiManager;
        if (wifiManager == null) {
            LogConsole.e("WifiScanManager", "onReceiveWifi, WiFiManager is null");
            wifiScanManager.listener.onFail(10000, ErrorCodes.getErrorMessage(10000));
            return;
        }
        try {
            scanResults = wifiManager.getScanResults();
        } catch (Exception e) {
            LogConsole.e("WifiScanManager", "onReceiveWifi, remoteException");
            wifiScanManager.listener.onFail(10000, ErrorCodes.getErrorMessage(10000));
            return;
        }
        // Non-empty results go to onScanResult. An empty list falls through and is reported as a
        // failure rather than as an empty success.
        if (!scanResults.isEmpty()) {
            wifiScanManager.listener.onScanResult(scanResults);
            return;
        }
        LogConsole.e("WifiScanManager", "onReceiveWifi, wifi scan result is null");
        wifiScanManager.listener.onFail(10000, ErrorCodes.getErrorMessage(10000));
    }

}
