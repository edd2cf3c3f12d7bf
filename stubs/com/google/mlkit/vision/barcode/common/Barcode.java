package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

/**
 * Stand-in for ML Kit's Barcode, made from a ZXing result: its raw value and bytes, the box that
 * encloses the points ZXing located, and (as ZXing gives them) the format and those points.
 */
public final class Barcode {
    private final String rawValue;
    private final Rect boundingBox;
    /**
     * format and corners are ZXing's types in public fields, where ML Kit gives an int from
     * getFormat and android Points from getCornerPoints.
     */
    public final BarcodeFormat format;
    private final byte[] rawBytes;
    public final ResultPoint[] corners;

    public Barcode(Result result) {
        this.rawValue = result.getText();
        this.format = result.getBarcodeFormat();
        this.rawBytes = result.getRawBytes();
        this.corners = result.getResultPoints() == null ? new ResultPoint[0] : result.getResultPoints();
        Rect box = null;
        for (ResultPoint point : this.corners) {
            int x = Math.round(point.getX());
            int y = Math.round(point.getY());
            if (box == null) {
                box = new Rect(x, y, x, y);
            } else {
                box.union(x, y);
            }
        }
        this.boundingBox = box;
    }

    public String getRawValue() {
        return this.rawValue;
    }

    public Rect getBoundingBox() {
        return this.boundingBox;
    }

    public byte[] getRawBytes() {
        return this.rawBytes;
    }
}
