// Stand-in for the contrarywind WheelView 4.1.x (com.contrarywind), which no served package provides.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    /** Called when the user has scrolled the wheel to another item. */
    void onItemSelected(int index);
}
