/*
 * Static helpers that each register one inspectable view property, boolean, object or int, with a
 * PropertyMapper by name and attribute id i, returning the property id the mapper assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class PropertyMappers {
    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("queryHint", i);
    }

    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetEnd", i);
    }
}
