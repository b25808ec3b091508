package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieChart (JitPack only): draws the slices of its data in their
 * colours, each sized by its share of the sum.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = 0f;
        for (PieEntry e : entries) sum += e.getValue();
        if (sum <= 0f) return;
        float size = Math.min(getWidth(), getHeight());
        float start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getValue() / sum;
            paint.setColor(set.getColors().isEmpty() ? 0xFF999999 : set.getColors().get(i % set.getColors().size()));
            // This draws a full pie with no hole, labels or legend; MPAndroidChart by default
            // leaves a hole in the middle and labels the slices.
            canvas.drawArc(0f, 0f, size, size, start, sweep, true, paint);
            start += sweep;
        }
    }
}
