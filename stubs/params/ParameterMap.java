package params;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Glance's MutableActionParameters: values by ParameterKey.
 */
public final class ParameterMap {
    public final Map<ParameterKey, Object> map = new LinkedHashMap<>();
}
