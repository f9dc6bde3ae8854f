// Stand-in: contrarywind WheelView's selection listener (the wheelview library is not served).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
