package com.google.firebase.ml.vision.barcode;

/**
 * Stand-in for Firebase ML Vision's detected barcode (see FirebaseVision): the format constant the
 * app asks for and the decoded text.
 */
public class FirebaseVisionBarcode {
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;

    private final String rawValue;

    FirebaseVisionBarcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
