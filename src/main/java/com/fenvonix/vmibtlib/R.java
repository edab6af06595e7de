package com.fenvonix.vmibtlib;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 2132017263;
        public static final int lib_version = 2132017662;

        private string() {
        }
    }
}
