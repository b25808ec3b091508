/*
 * Orders media folders by delegating to SortUtils.a; both arguments must be LocalMediaFolder, or
 * the cast fails.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.SortUtils;

import java.util.Comparator;

public final class LocalMediaFolderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return SortUtils.a((LocalMediaFolder) first, (LocalMediaFolder) second);
    }
}
