package com.bigkoo.pickerview.options;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

import unnamed.OnDateChangeListener;
import unnamed.OnTimeSelectChangeListener;

/**
 * Stand-in for Android-PickerView's options (JitPack only): the wheels shown (year, month, day,
 * hour, minute, second), the range and preset date, the texts, sizes and colours, and where the
 * picker shows (a dialog, or the decorView).
 */
public class PickerOptions {
    public final Context context;
    public final OnDateChangeListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public boolean[] shownColumns = {true, true, true, false, false, false};
    public boolean cyclic;
    public boolean centerLabel = true;
    public int visibleItemCount = 5;
    public float lineSpacingMultiplier = 1.6f;
    public String titleText = "";
    public int titleTextSize = 18;
    public int buttonTextSize = 17;
    public int contentTextSize = 18;
    public int titleBackgroundColor = 0xFFF5F5F5;
    public int cancelTextColor = 0xFF057DFF;
    public int titleTextColor = 0xFF000000;
    public int confirmTextColor = 0xFF057DFF;
    public boolean alphaGradient;
    public Calendar selectedDate;
    public Calendar startDate;
    public Calendar endDate;
    public boolean dialogMode;
    public boolean outsideCancelable = true;
    public int textGravity = 17;
    public ViewGroup decorView;

    public PickerOptions(Context context, OnDateChangeListener timeSelectListener) {
        this.context = context;
        this.timeSelectListener = timeSelectListener;
    }
}
