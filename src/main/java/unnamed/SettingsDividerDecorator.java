/*
 * Supplies RecyclerView divider sizes for a settings list: 5dp at positions 0, 11 and 14, and 0
 * everywhere else. Also holds a small StringBuilder helper.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.jallenia.base.extension.Extension_DimensionsKt;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

/**
 * 分割线
 */

public final class SettingsDividerDecorator implements FlexibleDividerDecoration.SizeProvider {
    /**
     * Appends value then suffix and returns the builder's whole contents, not just the new part.
     * For example, an empty builder with (3, 'd') gives "3d".
     */
    public static String appendAndGet(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // 第 0/11/14 项使用 5dp 的分割线
        if (CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(11), Integer.valueOf(14)})
                .contains(Integer.valueOf(position))) {
            return Extension_DimensionsKt.getDp(5);
        } else {
            return 0;
        }
    }
}
