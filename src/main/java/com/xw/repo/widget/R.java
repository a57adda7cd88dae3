package com.xw.repo.widget;

public final class R {
    public static final class attr {
        public static final int bounceDelay = 0x7f04009b;
        public static final int damping = 0x7f0401b9;
        public static final int disableBounce = 0x7f0401d1;
        public static final int incrementalDamping = 0x7f0402ab;
        public static final int nestedScrollingEnabled = 0x7f040400;
        public static final int scrollOrientation = 0x7f040483;
        public static final int triggerOverScrollThreshold = 0x7f0405e0;
    }

    public static final class id {
        public static final int horizontal = 0x7f0a036e;
        public static final int vertical = 0x7f0a08dd;
    }

    public static final class styleable {
        public static final int[] BounceScrollView = {
                0x7f04009b, 0x7f0401b9, 0x7f0401d1, 0x7f0402ab, 0x7f040400,
                0x7f040483, 0x7f0405e0
        };
        public static final int BounceScrollView_bounceDelay = 0;
        public static final int BounceScrollView_damping = 1;
        public static final int BounceScrollView_disableBounce = 2;
        public static final int BounceScrollView_incrementalDamping = 3;
        public static final int BounceScrollView_nestedScrollingEnabled = 4;
        public static final int BounceScrollView_scrollOrientation = 5;
        public static final int BounceScrollView_triggerOverScrollThreshold = 6;
    }
}
