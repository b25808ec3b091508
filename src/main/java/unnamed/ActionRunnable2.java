package unnamed;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.jallenia.base.config.ProjectConfig;
import com.jallenia.base.util.KeyboardUtil;
import com.jallenia.calendar.databinding.CustomEditorNameLayoutBinding;
import com.jallenia.calendar.view.CustomEditorNameView;

/**
 * Runs one of three actions on target, chosen by type. Target must be the class that case casts
 * to.
 */
public final class ActionRunnable2 implements Runnable {
    public final int type;
    public final Object target;

    public ActionRunnable2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AppCompatDelegate.a((Context) obj);
                return;
            case 1:
                BaseLoadMoreModule.c((BaseLoadMoreModule) obj);
                return;
            // Any type other than 0 or 1 lands here, so target must be a CustomEditorNameView.
            default: {
                int initMarker = CustomEditorNameView.initMarker;
                CustomEditorNameView view = (CustomEditorNameView) obj;
                NullChecks.checkNotNullParameter(view, "this$0");
                KeyboardUtil util = KeyboardUtil.INSTANCE;
                CustomEditorNameLayoutBinding binding = view.binding;
                EditText etRemark = binding.etRemark;
                NullChecks.checkNotNullExpressionValue(etRemark, "etRemark");
                // The keyboard opens first. For members, a follow-up action is posted 300 ms later
                // on the root view.
                util.showSoftKeyboard(etRemark);
                if (ProjectConfig.INSTANCE.getConfig().isMember()) {
                    ViewActionRunnable action = new ViewActionRunnable(view, 1);
                    binding.rootView.postDelayed(action, 300L);
                }
                return;
            }
        }
    }
}
