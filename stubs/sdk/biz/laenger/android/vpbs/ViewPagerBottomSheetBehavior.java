/*
 * Stand-in: ViewPagerBottomSheet's behavior (not served here). The library's sheet differs from the
 * material bottom sheet only in finding the scrolling child of the page shown; this one is the
 * material sheet itself, with the library's from(view) and callback type, and its scrolling child
 * the first one shown.
 */
package biz.laenger.android.vpbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public ViewPagerBottomSheetBehavior() {
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        boolean laidOut = super.onLayoutChild(parent, child, layoutDirection);
        // The material sheet has taken the first scrolling child, shown or not, into its
        // package-private reference.
        try {
            Field scrollingChild = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            scrollingChild.setAccessible(true);
            scrollingChild.set(this, new WeakReference<>(shownScrollingChild(child)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return laidOut;
    }

    private static View shownScrollingChild(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownScrollingChild(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)
                || !(((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
    }

    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }
}
