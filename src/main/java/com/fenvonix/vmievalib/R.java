package com.fenvonix.vmievalib;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = 2132017263;
        public static final int lib_version = 2132017662;
    }
}
