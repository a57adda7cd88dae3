// Stand-in for the unserved Huawei HMS map kit (com.huawei.hms.maps.OnMapReadyCallback).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
