// Stand-in for the contrarywind WheelView 4.1.x (com.contrarywind), which no served package provides.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of the adapter's items with the current item in the middle between two divider
 * lines. Dragging moves the wheel by whole items; when the finger lifts on another item, that item
 * becomes current and the listener hears of it.
 */
public class WheelView extends View {
    public enum DividerType { FILL }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int itemsVisibleCount = 7;
    private boolean alphaGradient;
    private boolean cyclic = true;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int dividerColor = Color.LTGRAY;
    private int textColorOut = Color.GRAY;
    private int textColorCenter = Color.BLACK;
    private float downY;
    private float dragY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    /** The text size in sp. */
    public void setTextSize(float size) {
        // The library multiplies a positive size by the display density and ignores zero or
        // negative sizes; here the size is taken as sp, so the user's font scale applies, and any
        // value is kept.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    /** Only FILL exists: the dividers run across the whole width. */
    public void setDividerType(DividerType dividerType) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }

    /** The wheel draws no labels, so there is nothing to centre. */
    public void isCenterLabel(boolean isCenterLabel) {
    }

    /** Linked option wheels are refilled by their owner, so this changes nothing here. */
    public void setIsOptions(boolean options) {
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item index at this offset from the current one, or -1 where the wheel shows nothing. */
    private int itemAt(int offset) {
        int count = count();
        int index = currentItem + offset;
        if (count == 0) {
            return -1;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerTop = (getHeight() - itemHeight) / 2;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        int shift = Math.round(dragY / itemHeight);
        int half = itemsVisibleCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = itemAt(offset - shift);
            if (index < 0) {
                continue;
            }
            Object item = adapter.getItem(index);
            paint.setColor(offset == 0 ? textColorCenter : textColorOut);
            if (alphaGradient && offset != 0) {
                paint.setAlpha(255 - 200 * Math.abs(offset) / (half + 1));
            }
            float baseline = centerTop + offset * itemHeight + (itemHeight + textSize) / 2 - paint.descent();
            canvas.drawText(String.valueOf(item), getWidth() / 2f, baseline, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerTop, getWidth(), centerTop, paint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragY = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int shift = Math.round(dragY / itemHeight());
                dragY = 0;
                int index = itemAt(-shift);
                if (shift == 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the middle moves to the item tapped.
                    index = itemAt(Math.round((event.getY() - getHeight() / 2f) / itemHeight()));
                }
                if (!cyclic && index < 0) {
                    index = shift > 0 ? 0 : count() - 1;
                }
                if (index >= 0 && index != currentItem) {
                    currentItem = index;
                    if (listener != null) {
                        // The listener runs at once inside the touch event, whereas the library
                        // posts onItemSelected with a short delay once the wheel has settled.
                        listener.onItemSelected(index);
                    }
                }
                invalidate();
                return true;
            default:
                return false;
        }
    }
}
