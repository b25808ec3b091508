/*
 * Holds direct references to the views of the activity_calendar layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands it to bind, which finds each child by id once and passes the results to the private
 * constructor. bind can also be called on a tree inflated elsewhere. The fields are final, so a
 * binding keeps pointing at the views found when it was created.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;
import com.necer.calendar.NCalendar;

public final class ActivityCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFold;

    @NonNull
    public final TextView ivAdd;

    @NonNull
    public final NCalendar nCalendar;

    @NonNull
    public final RecyclerView rvDayBills;

    /**
     * Reached only through bind; it stores the arguments unchanged and checks none of them.
     */
    private ActivityCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvDate, @NonNull TextView tvFold, @NonNull TextView ivAdd, @NonNull NCalendar nCalendar, @NonNull RecyclerView rvDayBills) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvDate = tvDate;
        this.tvFold = tvFold;
        this.ivAdd = ivAdd;
        this.nCalendar = nCalendar;
        this.rvDayBills = rvDayBills;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no layout
        // parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the inflated root itself rather than the parent, while
        // still using parent for layout parameters; attaching is then done by hand just below.
        View root = inflater.inflate(R.layout.activity_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalendarBinding bind(@NonNull View rootView) {
        // The cast is evaluated first, so a root that is not a LinearLayout throws
        // ClassCastException before any lookup runs. Each findViewById result is cast to the
        // matching constructor parameter type, so an id that names a different view class fails
        // the same way.
        return new ActivityCalendarBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvDate),
                rootView.findViewById(R.id.tvFold),
                rootView.findViewById(R.id.ivAdd),
                rootView.findViewById(R.id.nCalendar),
                rootView.findViewById(R.id.rvDayBills));
    }
}
