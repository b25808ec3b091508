/*
 * Handles the click that turns on family bill sharing. If the activity's isAgreed flag is set, it
 * reads the hour and minute labels under the two wheels' current positions. It then passes both
 * labels to the view model's openFamilyShare. If the flag is not set, it only shows a short toast
 * asking the user to tick agreement first.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;

import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.databinding.ActivityFamilyShareTimeBinding;
import com.jallenia.calendar.ui.billdetail.activity.FamilyShareTimeActivity;

import java.util.ArrayList;
import java.util.List;

public final class FamilyShareClickListener implements View.OnClickListener {

   public final FamilyShareTimeActivity activity;
   /**
    * Labels for the hour wheel, indexed by wvHour's current item; minutes plays the same role for
    * wvMinute.
    */
   public final List items;
   public final ActivityFamilyShareTimeBinding binding;
   public final List minutes;



   public FamilyShareClickListener(FamilyShareTimeActivity activity, ArrayList items, ActivityFamilyShareTimeBinding binding, ArrayList minutes) {
      this.activity = activity;
      this.items = items;
      this.binding = binding;
      this.minutes = minutes;
   }

   @Override
   public void onClick(View view) {
      FamilyShareTimeActivity activity = this.activity;
      if(activity.isAgreed) {
         ActivityFamilyShareTimeBinding binding = this.binding;
         // getOrNull returns null for an index outside the list, for example item 30 in a 24-entry
         // list. Such a value is sent as an empty string rather than failing.
         String item = (String)CollectionsKt.getOrNull(this.items, binding.wvHour.getCurrentItem());
         String selectedItem = item == null ? "" : item;

         String minute = (String)CollectionsKt.getOrNull(this.minutes, binding.wvMinute.getCurrentItem());
         String selectedMinute = minute != null ? minute : "";

         activity.getMViewModel().openFamilyShare(selectedItem, selectedMinute);
      } else {
         ToastUtil.INSTANCE.showShort("请先勾选同意后再开启家庭账单");
      }
   }
}
