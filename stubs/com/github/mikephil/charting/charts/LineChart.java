package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart (JitPack only): draws each line of its data across the
 * view, the highest point at the top.
 */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4f);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            float max = 0f;
            for (Entry e : entries) max = Math.max(max, e.getY());
            // Each line is this blue, ignoring the data set's colour, which MPAndroidChart uses.
            paint.setColor(0xFF4A90E2);
            for (int i = 1; i < entries.size(); i++) {
                canvas.drawLine(x(entries, i - 1), y(entries.get(i - 1), max), x(entries, i), y(entries.get(i), max), paint);
            }
        }
    }

    private float x(List<Entry> entries, int i) {
        // Points are spaced by index here, not by the entry's x as in MPAndroidChart.
        return entries.size() < 2 ? 0f : getWidth() * i / (float) (entries.size() - 1);
    }

    private float y(Entry e, float max) {
        return max == 0f ? getHeight() : getHeight() * (1f - e.getY() / max);
    }
}
