// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning), whose scanner needs Google's native code: the
// plain value type for a code decoded elsewhere (the app's barcode processor decodes with ZXing), holding its ML Kit
// format and raw text.
package com.google.mlkit.vision.barcode.common;

import androidx.annotation.Nullable;

public class Barcode {

    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;

    private final int format;
    private final String rawValue;

    public Barcode(int format, @Nullable String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    @Nullable
    public String getRawValue() {
        return rawValue;
    }
}
