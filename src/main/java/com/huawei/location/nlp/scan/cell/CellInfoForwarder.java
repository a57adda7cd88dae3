/*
 * Adapts the telephony cell-info callback to a cell scan listener: each list the system delivers
 * through onCellInfo goes unchanged to the listener's onScanResult.
 */
package com.huawei.location.nlp.scan.cell;

import android.telephony.CellInfo;
import android.telephony.TelephonyManager.CellInfoCallback;

import java.util.List;

public final class CellInfoForwarder extends CellInfoCallback {
    public final CellScanManager.CellScanListener listener;

    public CellInfoForwarder(CellScanManager.CellScanListener cellScanListener) {
        this.listener = cellScanListener;
    }

    @Override // android.telephony.TelephonyManager.CellInfoCallback
    public final void onCellInfo(List<CellInfo> list) {
        this.listener.onScanResult(list);
    }
}
