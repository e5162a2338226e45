// Stand-in for ML Kit Barcode (device camera scanner, not available here): a scanned code's raw value and the format flags the app asks for.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_EAN_13 = 1 << 1;
    public static final int FORMAT_EAN_8 = 1 << 2;
    public static final int FORMAT_QR_CODE = 1 << 3;
    public static final int FORMAT_UPC_A = 1 << 4;
    public static final int FORMAT_UPC_E = 1 << 5;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
