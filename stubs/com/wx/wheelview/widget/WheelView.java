package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WheelView (com.wx.wheelview, JitPack only): a list of items of which one is
 * selected; picking a row selects it and tells the listener.
 */
public class WheelView<T> extends ListView {
    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T item);
    }

    private final List<T> items = new ArrayList<>();
    private int currentItem;
    private OnWheelItemSelectedListener<T> listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> setSelection(position));
    }

    public void setWheelData(List<T> data) {
        items.clear();
        items.addAll(data);
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items));
        currentItem = Math.min(currentItem, Math.max(items.size() - 1, 0));
        setItemChecked(currentItem, true);
    }

    public List<T> getWheelData() {
        return items;
    }

    @Override
    public void setSelection(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        currentItem = position;
        setItemChecked(position, true);
        super.setSelection(position);
        if (listener != null) {
            listener.onItemSelected(position, items.get(position));
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }
}
