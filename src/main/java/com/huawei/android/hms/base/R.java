package com.huawei.android.hms.base;

public final class R {
    public static final class color {
        public static final int emui_color_gray_1 = 2131099878;
        public static final int emui_color_gray_10 = 2131099879;
        public static final int emui_color_gray_7 = 2131099880;
    }

    public static final class id {
        public static final int enable_service_text = 2131362485;
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558447;
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2132018140;
        public static final int hms_bindfaildlg_message = 2132018141;
        public static final int hms_bindfaildlg_title = 2132018142;
        public static final int hms_confirm = 2132018143;
        public static final int hms_is_spoof = 2132018144;
        public static final int hms_spoof_hints = 2132018145;
    }

    public static final class style {
        public static final int Base_Translucent = 2132082986;
    }
}
