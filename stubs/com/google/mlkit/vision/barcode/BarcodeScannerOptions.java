package com.google.mlkit.vision.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for ML Kit's BarcodeScannerOptions: the formats a scanner looks for, every format when
 * none is given, as ZXing decode hints.
 */
public final class BarcodeScannerOptions {
    public final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    /**
     * ML Kit sets formats through a Builder with int constants.
     */
    public BarcodeScannerOptions(BarcodeFormat... formats) {
        if (formats.length > 0) {
            this.hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(formats));
        }
    }
}
