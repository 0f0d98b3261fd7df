// Stand-in for the contrarywind WheelView 4.1.x (com.contrarywind), which no served package provides.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
