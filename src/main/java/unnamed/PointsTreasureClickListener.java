/*
 * Click listener whose type picks the action. Types 0 and 1 both dismiss the Dialog held in
 * target. Any other type starts PointsTreasureRulerActivity from the PointsTreasureActivity held
 * in target.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jallenia.calendar.ui.points.activity.PointsTreasureActivity;
import com.jallenia.calendar.ui.points.activity.PointsTreasureRulerActivity;

public final class PointsTreasureClickListener implements View.OnClickListener {
    /**
     * Must match type: a Dialog for 0 and 1, a PointsTreasureActivity otherwise, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final int type;

    public PointsTreasureClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }
            default: {
                PointsTreasureActivity activity = (PointsTreasureActivity) this.target;
                // The Intent carries no extras, and its context comes from requireContext on the
                // activity.
                activity.startActivity(new Intent(activity.requireContext(), PointsTreasureRulerActivity.class));
                return;
            }
        }
    }
}
