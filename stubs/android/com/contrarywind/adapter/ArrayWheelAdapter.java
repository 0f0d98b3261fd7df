// Stand-in for the contrarywind WheelView 4.1.x (com.contrarywind), which no served package provides.
package com.contrarywind.adapter;

import java.util.List;

/** The items of a list; the wheel shows each item's toString(). */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
