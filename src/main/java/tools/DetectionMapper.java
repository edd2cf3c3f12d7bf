package tools;

import com.google.zxing.ResultPoint;

import detected.DetectedObject;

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

    public static Map<String, Object> map(DetectedObject detected) {
        List<Map<String, Object>> corners = new ArrayList<>();
        for (ResultPoint point : detected.corners) {
            Map<String, Object> corner = new HashMap<>();
            corner.put("x", (double) point.getX());
            corner.put("y", (double) point.getY());
            corners.add(corner);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("rawValue", detected.label.getText());
        map.put("format", detected.format.name());
        map.put("rawBytes", detected.rawBytes);
        map.put("corners", corners);
        return map;
    }
}
