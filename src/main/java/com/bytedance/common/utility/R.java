package com.bytedance.common.utility;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int mohist_utility_large_pad_min_height = 0x7f07032b;
        public static final int mohist_utility_large_pad_min_width = 0x7f07032c;

        private dimen() {
        }
    }

    public static final class string {
        public static final int hours_ago = 0x7f11008c;
        public static final int just_now = 0x7f110095;
        public static final int minutes_ago = 0x7f1100d9;

        private string() {
        }
    }
}
