/*
 * Registers the autoSizeStepGranularity property as an int on an inspector PropertyMapper.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class PropertyMapperHelper {

    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int value) {
        // Returns the property id that mapInt assigns.
        return propertyMapper.mapInt("autoSizeStepGranularity", value);
    }
}
