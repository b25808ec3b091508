/*
 * Click listener that only shows a short toast about adding a home-screen entry; nothing else
 * happens.
 */
package unnamed;

import android.view.View;

import com.jallenia.base.util.ToastUtil;

public final class FamilySettingClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToastUtil.INSTANCE.showShort("添加桌面入口");
    }
}
