/*
 * Lays out RecyclerView items left to right, wrapping into rows, for tag-style lists.
 * onLayoutChildren measures each visible item, stores its Rect in childRects and groups items into
 * FlowLine rows, calling finishLine whenever a row closes so that short items are centered
 * vertically. layoutLines then attaches and positions the views of the first maxLines rows,
 * shifted by scrollOffset. scrollVerticallyBy clamps scrollOffset against totalHeight and runs
 * layoutLines again. A line limit reserves space at the end of the last allowed row and fires
 * overflowCallback when an item does not fit beside that reserve.
 */
package com.bridavo.doctor.utils;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流式布局
 */
public final class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Invoked from onLayoutChildren, possibly several times in one pass, each time an item on the
     * last allowed row would cross contentWidth once the reserve is added.
     */
    public Function0<Unit> overflowCallback;
    /**
     * Row being filled; finishLine appends it to lines and replaces it with a fresh one.
     */
    public FlowLine currentLine = new FlowLine();
    public int contentTop;
    public int contentLeft;
    /**
     * Width available to items: view width minus left and right padding, since contentLeft and
     * contentRight hold the padding values.
     */
    public int contentWidth;
    public int contentRight;
    public int viewportWidth;
    /**
     * Scrollable content height: the sum of row heights, cut to the first maxLines rows and never
     * below getVisibleHeight().
     */
    public int totalHeight;
    public int viewportHeight;
    /**
     * Pixels scrolled down from the top, kept between 0 and totalHeight minus the visible height
     * by scrollVerticallyBy.
     */
    public int scrollOffset;
    public final List<FlowLine> lines = new ArrayList<FlowLine>();
    /**
     * Item rectangles keyed by adapter position, in unscrolled content coordinates; FlowItem holds
     * the same Rect objects.
     */
    public final SparseArray<Rect> childRects = new SparseArray();

    public final void setOverflowCallback(Function0<Unit> hasBlack) {
        this.overflowCallback = hasBlack;
    }

    /**
     * Rows actually laid out; Integer.MAX_VALUE means no limit.
     */
    public int maxLines;
    /**
     * Pixels kept free at the right of row number maxLines, except when placing the final adapter
     * item.
     */
    public int reserveWidth;

    public FlowLayoutManager() {
        this.setAutoMeasureEnabled(true);
        this.maxLines = Integer.MAX_VALUE;
        // The default 30dp reserve only takes effect once setLimit sets a finite maxLines.
        this.reserveWidth = SizeUtils.dp2px(30f);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Both -2 values are WRAP_CONTENT, so items keep their own measured size.
        return new RecyclerView.LayoutParams(-2, -2);
    }

    /**
     * No line limit and no reserved width.
     */
    public final void setLimit() {
        setLimit(-1, 0);
    }

    public final void setLimit(int maxLines, int reserveRightWidth) {
        // Any negative maxLines means unlimited; for example setLimit(2, 90) shows two rows and
        // keeps 90 px free at the end of the second. requestLayout makes onLayoutChildren run
        // again with the new limit.
        this.maxLines = maxLines < 0 ? Integer.MAX_VALUE : maxLines;
        this.reserveWidth = reserveRightWidth;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        // Every pass rebuilds rows and rects from scratch, while scrollOffset is kept unless the
        // adapter is empty.
        this.totalHeight = 0;
        int offsetY = this.contentTop;
        this.currentLine = new FlowLine();
        this.lines.clear();
        this.childRects.clear();
        this.removeAllViews();
        if (this.getItemCount() == 0) {
            this.detachAndScrapAttachedViews(recycler);
            this.scrollOffset = 0;
        } else if (this.getChildCount() != 0 || !state.isPreLayout()) {
            this.detachAndScrapAttachedViews(recycler);
            if (this.getChildCount() == 0) {
                this.viewportWidth = this.getWidth();
                this.viewportHeight = this.getHeight();
                this.contentLeft = this.getPaddingLeft();
                this.contentRight = this.getPaddingRight();
                this.contentTop = this.getPaddingTop();
                this.contentWidth = this.viewportWidth - this.contentLeft - this.contentRight;
            }

            offsetY = this.contentTop;
            int offsetX = 0;
            int currentLineMaxHeight = 0;

            int childCount = this.getItemCount();

            for (int index = 0; index < childCount; ++index) {
                View view = recycler.getViewForPosition(index);

                // 如果这个view被标记为不见就不进行测量与布局了
                if (8 != view.getVisibility()) {
                    // 测量宽高, 自己就不需要测量, 直接取测量后的结果
                    measureChildWithMargins(view, 0, 0);
                    // after measure, the decorated width and height not change
                    int itemWidth = getDecoratedMeasuredWidth(view);
                    int itemHeight = getDecoratedMeasuredHeight(view);
                    // 如果是最后一行且不是最后一个，就在右侧预留宽度
                    int reserveW = (lines.size() + 1 == maxLines && index != (getItemCount() - 1)) ? reserveWidth : 0;

                    if (reserveW > 0) {
                        int lookaheadWidth = offsetX + itemWidth + reserveW;
                        // Overflow here also fails the fit check below, so the item starts row
                        // maxLines + 1, which layoutLines does not show.
                        if (lookaheadWidth > contentWidth) {
                            LogUtils.a(lines.size(), maxLines, index, getItemCount(), lookaheadWidth, contentWidth, reserveW);
                            Function0 callback = overflowCallback;
                            if (callback != null) {
                                callback.invoke();
                            }
                        }
                    }

                    // Example: contentWidth 300, offsetX 200, item 80 and reserve 30 give 310, so
                    // the item wraps; with no reserve 280 fits on this row.
                    if (offsetX + itemWidth + reserveW <= contentWidth) {
                        int left = contentLeft + offsetX;

                        Rect rect = childRects.get(index);
                        if (rect == null) {
                            rect = new Rect();
                        }
                        rect.set(left, offsetY, left + itemWidth, offsetY + itemHeight);
                        this.childRects.put(index, rect);

                        // The row height grows to its tallest item; top and height are rewritten
                        // per item so the open row is current whenever finishLine runs.
                        currentLineMaxHeight = (int) Math.max(currentLineMaxHeight, itemHeight);
                        currentLine.addItem(new FlowItem(itemHeight, view, rect));
                        currentLine.setTop(offsetY);
                        currentLine.setHeight(currentLineMaxHeight);

                        offsetX += itemWidth;
                    } else {
                        // 内容剩余宽度不足，需要换行
                        finishLine();

                        // 由当前布局状态决定下一行纵向布局起点
                        offsetY += currentLineMaxHeight;
                        // totalHeight add last line height
                        this.totalHeight += currentLineMaxHeight;

                        int left = contentLeft;
                        Rect rect = childRects.get(index);
                        if (rect == null) {
                            rect = new Rect();
                        }
                        rect.set(left, offsetY, left + itemWidth, offsetY + itemHeight);
                        this.childRects.put(index, rect);

                        currentLine.addItem(new FlowItem(itemHeight, view, rect));
                        currentLine.setTop(offsetY);
                        currentLine.setHeight(itemHeight);

                        // The wrapped item starts the new row at the left edge, so the next item
                        // is placed right after its width.
                        offsetX = itemWidth;
                        // update the currentLineMaxHeight value
                        currentLineMaxHeight = itemHeight;
                    }

                    // The last adapter position closes the open row and adds its height, since no
                    // later item would trigger a wrap.
                    if (index==getItemCount() - 1) {
                        finishLine();
                        // totalHeight add last line height
                        this.totalHeight += currentLineMaxHeight;
                    }
                }
            }

            // With more rows than allowed, the height is cut at the top of the first hidden row:
            // rows at tops 0, 40 and 80 with maxLines 2 and contentTop 0 give 80.
            if (this.lines.size() > this.maxLines) {
                this.totalHeight = (int) (this.lines.get(this.maxLines).getTop() - this.contentTop);
            }
            // Keeping totalHeight at least the visible height keeps the scroll range in
            // scrollVerticallyBy from going negative.
            this.totalHeight = (int) Math.max(this.totalHeight, this.getVisibleHeight());

            // 虚拟布局所有 View
            layoutLines(recycler, state);
        }
    }

    /**
     * Centers each item of the current row vertically, then appends the row to lines and starts a
     * new one. Example: row top 40, height 50 and item height 30 give a centered top of 40 + (50 -
     * 30) / 2 = 50, so the rect moves from 40..70 to 50..80; items as tall as the row keep their
     * top.
     */
    public final void finishLine() {
        List<FlowItem>itemList=currentLine.getItems();
        int size=itemList.size();
        for (int i = 0; i < size; i++) {
            FlowItem flowItem = itemList.get(i);
            View view = flowItem.getView();
            // Adapter position is the key under which onLayoutChildren stored this item's rect.
            int position = getPosition(view);
            float childTop = childRects.get(position).top;
            // 将比行高矮的 item 在行内垂直居中
            if (childTop < currentLine.getTop() + (currentLine.getHeight() - itemList
                .get(i).getItemHeight()) / 2) {
                Rect rect = childRects.get(position);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(childRects.get(position).left, (int) (currentLine.getTop() + (currentLine
                    .getHeight() - itemList.get(i).getItemHeight()) / 2), childRects
                    .get(position).right, (int) (currentLine.getTop() + (currentLine
                    .getHeight() - itemList
                    .get(i).getItemHeight()) / 2 + getDecoratedMeasuredHeight(view)));
                childRects.put(position, rect);
                flowItem.setRect(rect);
                itemList.set(i, flowItem);
            }
        }
        currentLine.setItems(itemList);
        lines.add(currentLine);
        currentLine = new FlowLine();
    }

    /**
     * Height inside the vertical padding; the scroll limits and the minimum totalHeight use it.
     */
    public final int getVisibleHeight() {
        return this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
    }

    /**
     * 虚拟布局所有 View
     */
    public final void layoutLines(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Attaches and positions every item of rows 0 to maxLines - 1; rows past the limit stay
        // detached.
        if (!state.isPreLayout() && this.getItemCount() != 0) {
            Rect visibleArea = new Rect(this.getPaddingLeft(), this.getPaddingTop() + this.scrollOffset, this.getWidth() - this.getPaddingRight(), this.scrollOffset + this.getHeight() - this.getPaddingBottom());
            int lineCount = this.lines.size();

            for (int index = 0; index < lineCount && index + 1 <= maxLines; ++index) {
                FlowLine line = (FlowLine) this.lines.get(index);
                float viewTop = line.getTop();
                float viewBottom = line.getTop() + line.getHeight();
                List<FlowItem> items = line.getItems();
                int itemCount = items.size();

                for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
                    View view = items.get(itemIndex).getView();
                    measureChildWithMargins(view, 0, 0);
                    addView(view);
                    Rect rect = items.get(itemIndex).getRect();
                    // Rects are in content coordinates, so subtracting scrollOffset maps them to
                    // the screen: a top of 400 with scrollOffset 150 is drawn at 250.
                    this.layoutDecoratedWithMargins(view, rect.left, rect.top - this.scrollOffset, rect.right, rect.bottom - this.scrollOffset);
                }
            }

        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps dy so scrollOffset stays between 0 and totalHeight minus the visible height: with
        // totalHeight 500, visible height 300, offset 150 and dy 100, dy becomes 50. The returned
        // value is the distance actually consumed.
        if (dy + this.scrollOffset < 0) {
            dy = -this.scrollOffset;
        } else if (dy + this.scrollOffset > this.totalHeight - this.getVisibleHeight()) {
            dy = this.totalHeight - this.getVisibleHeight() - this.scrollOffset;
        }

        this.scrollOffset += dy;
        this.offsetChildrenVertical(-dy);
        this.layoutLines(recycler, state);
        return dy;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /**
     * One placed item: its view, the measured decorated height used for centering, and its rect
     * shared with childRects.
     */
    public final class FlowItem {
        public Rect rect;
        public  int itemHeight;
        public View view;

        public final Rect getRect() {
            return this.rect;
        }

        public final void setRect(Rect rect) {
            this.rect = rect;
        }

        public final int getItemHeight() {
            return this.itemHeight;
        }

        public final View getView() {
            return this.view;
        }

        public FlowItem(int itemHeight, View view, Rect rect) {
            this.itemHeight = itemHeight;
            this.view = view;
            this.rect = rect;
        }
    }

    /**
     * One row: its items in order, plus top and height in content pixels, where height is that of
     * the tallest item.
     */
    public final  class FlowLine {

        public List<FlowItem> items=new ArrayList<FlowItem>();
        public float top;
        public float height;

        public final void addItem(FlowItem view) {
            this.items.add(view);
        }

        public final float getTop() {
            return this.top;
        }

        public final float getHeight() {
            return this.height;
        }

        public final List<FlowItem> getItems() {
            return this.items;
        }

        public final void setTop(float top) {
            this.top = top;
        }

        public final void setHeight(float height) {
            this.height = height;
        }

        public final void setItems(List<FlowItem> items) {
            this.items = items;
        }
    }
}
