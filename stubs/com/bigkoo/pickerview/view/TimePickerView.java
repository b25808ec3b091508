/*
 * Builds the picker in code from plain NumberPicker wheels, unlike the library, which inflates its
 * own layout of its own wheel views; confirming copies each shown wheel into the picked date, then
 * dismisses and calls the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.options.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (JitPack only): a title row with "取消" and
 * "确定", and one wheel (NumberPicker) per shown column within the range; "确定" hands the picked
 * date to the options' listener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions options;
    private final LinearLayout root;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar picked = Calendar.getInstance();
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        if (options.selectedDate != null) picked.setTime(options.selectedDate.getTime());
        root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout title = new LinearLayout(options.context);
        title.setBackgroundColor(options.titleBackgroundColor);
        title.addView(button("取消", options.cancelTextColor, v -> dismiss()));
        TextView titleText = button(options.titleText, options.titleTextColor, null);
        titleText.setTextSize(options.titleTextSize);
        title.addView(titleText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The confirm and cancel buttons always read 确定 and 取消 here, while the library's builder
        // lets callers set their own texts.
        title.addView(button("确定", options.confirmTextColor, v -> {
            for (int i = 0; i < 6; i++) {
                if (wheels[i] != null) picked.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
            dismiss();
            if (options.timeSelectListener != null) options.timeSelectListener.onDateSelected(picked.getTime());
        }));
        root.addView(title);
        LinearLayout row = new LinearLayout(options.context);
        for (int i = 0; i < 6; i++) {
            if (!options.shownColumns[i]) continue;
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setWrapSelectorWheel(options.cyclic);
            int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, old, value) -> {
                picked.set(field, field == Calendar.MONTH ? value - 1 : value);
                refresh();
                if (options.timeSelectChangeListener != null) options.timeSelectChangeListener.onTimeSelectChanged();
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        refresh();
    }

    private TextView button(String text, int color, View.OnClickListener click) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(options.buttonTextSize);
        view.setGravity(options.textGravity);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(click);
        return view;
    }

    /** Keeps the picked date in the range and each wheel's bounds on the picked year and month. */
    private void refresh() {
        if (options.startDate != null && picked.before(options.startDate)) picked.setTime(options.startDate.getTime());
        if (options.endDate != null && picked.after(options.endDate)) picked.setTime(options.endDate.getTime());
        int minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[][] bounds = {{minYear, maxYear}, {1, 12}, {1, picked.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setMinValue(bounds[i][0]);
            wheels[i].setMaxValue(bounds[i][1]);
            wheels[i].setValue(picked.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    public void show() {
        // With no decor view, the library attaches to the activity window's decor view, but this
        // stub opens a Dialog instead.
        if (options.dialogMode || options.decorView == null) {
            dialog = new Dialog(options.context);
            dialog.setCancelable(options.outsideCancelable);
            dialog.setContentView(root);
            dialog.show();
        } else {
            options.decorView.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : root.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
    }
}
