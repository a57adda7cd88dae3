// Stand-in for the unserved Huawei location library (com.huawei.location.nlp.constant.ErrorCodes).
package com.huawei.location.nlp.constant;

public final class ErrorCodes {
    public static final int INTERNAL_ERROR = 10000;

    private ErrorCodes() {
    }

    public static String getErrorMessage(int code) {
        return code == INTERNAL_ERROR ? "internal error" : "error " + code;
    }
}
