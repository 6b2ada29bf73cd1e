package com.caltavia.coin.rush.resources;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f0d002c;

        private string() {
        }
    }
}
