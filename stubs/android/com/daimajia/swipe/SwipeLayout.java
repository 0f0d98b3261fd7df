// Stand-in for AndroidSwipeLayout 1.2.0 (com.daimajia.swipe), which no served package provides.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A row that could be swiped aside to show the views under it. The only row using it turns
 * swiping off, so this stand-in keeps the switch and lays its children out as a FrameLayout.
 */
public class SwipeLayout extends FrameLayout {
    private boolean swipeEnabled = true;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }
}
