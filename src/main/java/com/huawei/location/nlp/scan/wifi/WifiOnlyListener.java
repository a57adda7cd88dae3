/*
 * Relays wifi scan outcomes to a WifiScanHelper: non-empty result lists go to handleScanResults
 * with the helper, and failures are only logged.
 */
package com.huawei.location.nlp.scan.wifi;

import com.huawei.location.lite.common.log.LogConsole;

import java.util.List;

public final class WifiOnlyListener implements WifiScanManager.WifiScanListener {
    public final WifiScanHelper helper;

    public WifiOnlyListener(WifiScanHelper wifiScanHelper) {
        this.helper = wifiScanHelper;
    }

    @Override
    public final void onFail(int i, String str) {
        LogConsole.i("OnlyWifi", "wifi scan fail, code is " + i);
    }

    @Override
    public final void onScanResult(List list) {
        // An empty list stops here with an error log, so handleScanResults only receives at least
        // one result.
        if (list.isEmpty()) {
            LogConsole.e("OnlyWifi", "scan wifi success, scanResultList is empty");
            return;
        }
        WifiScanHelper.handleScanResults(this.helper, list);
    }
}
