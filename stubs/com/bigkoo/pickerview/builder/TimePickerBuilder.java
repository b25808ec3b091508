/*
 * Chained setters fill one PickerOptions object, and build hands that same object to the new
 * TimePickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.options.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import unnamed.OnDateChangeListener;
import unnamed.OnTimeSelectChangeListener;

/** Stand-in for Android-PickerView's TimePickerBuilder (JitPack only): fills the options, then builds the picker. */
public class TimePickerBuilder {
    public final PickerOptions options;

    public TimePickerBuilder(Context context, OnDateChangeListener listener) {
        options = new PickerOptions(context, listener);
    }

    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
