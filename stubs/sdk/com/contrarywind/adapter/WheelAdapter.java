// Stand-in: contrarywind WheelView's adapter (the wheelview library is not served).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
