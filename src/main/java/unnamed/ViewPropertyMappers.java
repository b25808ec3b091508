/*
 * Registers two view properties with an inspector PropertyMapper and returns the id it assigns to
 * each: thumbTintMode as an object property and popupTheme as a resource id.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ViewPropertyMappers {
    public static int mapThumbTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("thumbTintMode", id);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapResourceId("popupTheme", id);
    }
}
