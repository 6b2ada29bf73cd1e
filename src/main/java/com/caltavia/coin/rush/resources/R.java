package com.caltavia.coin.rush.resources;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131558444;

        private string() {
        }
    }
}
