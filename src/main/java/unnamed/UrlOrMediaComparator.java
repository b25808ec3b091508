/*
 * Comparator whose type picks the element kind: 0 compares BaseUrl items through
 * BaseUrlExclusionList.a, and any other value compares LocalMedia items through SortUtils.b.
 * Elements of the other kind throw ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.SortUtils;

import java.util.Comparator;

public final class UrlOrMediaComparator implements Comparator {
    public final int type;

    public UrlOrMediaComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0:
                return BaseUrlExclusionList.a((BaseUrl) first, (BaseUrl) second);
            default:
                return SortUtils.b((LocalMedia) first, (LocalMedia) second);
        }
    }
}
