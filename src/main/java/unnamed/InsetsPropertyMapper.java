/*
 * Registers an int property named contentInsetStart with the given PropertyMapper and returns the
 * id it assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class InsetsPropertyMapper {

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("contentInsetStart", propertyId);
    }

}
