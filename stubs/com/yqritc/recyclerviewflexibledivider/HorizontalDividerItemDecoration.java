package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for yqritc's recyclerview-flexibledivider (JitPack only): a divider of one size and
 * colour (or a size per row from a SizeProvider) under each row of a vertical list, under the last
 * one only if asked.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final int size;
    private final SizeProvider sizeProvider;
    private final Paint paint = new Paint();
    private final boolean showLastDivider;

    HorizontalDividerItemDecoration(Builder builder) {
        size = builder.size;
        sizeProvider = builder.sizeProvider;
        paint.setColor(builder.color);
        showLastDivider = builder.showLastDivider;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1);
    }

    private int sizeOf(View view, RecyclerView parent) {
        if (!hasDivider(view, parent)) return 0;
        return sizeProvider == null ? size : sizeProvider.dividerSize(parent.getChildAdapterPosition(view), parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, sizeOf(view, parent));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int height = sizeOf(child, parent);
            if (height > 0) {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            }
        }
    }

    public static class Builder {
        private int size = 2;
        /**
         * Left unset, this is 0, which draws a transparent divider; the library instead draws the
         * theme's listDivider drawable when no colour or drawable is given.
         */
        private int color;
        private boolean showLastDivider;
        private SizeProvider sizeProvider;

        public Builder(Context context) {
        }

        public Builder sizeProvider(SizeProvider provider) {
            sizeProvider = provider;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
