/*
 * Turns one ML Kit barcode into plain maps and lists of boxed values, building the corner list
 * first and then a four-key map. Every call makes new maps, so a caller can hand the result on or
 * change it without touching ML Kit types.
 */
package tools;

import com.google.zxing.ResultPoint;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps a detected barcode to the map the scanner reports: rawValue, format, rawBytes and the
 * corners as x/y maps.
 */
public final class DetectionMapper {
    private DetectionMapper() {
    }

    public static Map<String, Object> map(Barcode barcode) {
        List<Map<String, Object>> corners = new ArrayList<>();
        for (ResultPoint point : barcode.corners) {
            Map<String, Object> corner = new HashMap<>();
            // The float coordinates are widened to double so every corner value has one boxed
            // type; for example, 12.5f becomes 12.5.
            corner.put("x", (double) point.getX());
            corner.put("y", (double) point.getY());
            corners.add(corner);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("rawValue", barcode.getRawValue());
        map.put("format", barcode.format.name());
        map.put("rawBytes", barcode.getRawBytes());
        map.put("corners", corners);
        return map;
    }
}
