// Stand-in for aitsuki swipe (not served by any registry here): a row whose content slides sideways to uncover its menu.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Children with android:layout_gravity="end" form the menu on the right (uncovered by a swipe to the left);
 * the child without a horizontal gravity is the content.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private float offset;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) return 0;
        gravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        // Only a child with right (end) gravity counts as menu; a left or start child is treated
        // as content here, unlike the library, which also opens a menu on the left.
        return gravity == Gravity.RIGHT ? 1 : 0;
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == 1) width = Math.max(width, getChildAt(i).getWidth());
        }
        return width;
    }

    /** offset < 0: the menu shows. */
    private void setOffset(float value) {
        offset = Math.max(-menuWidth(), Math.min(0, value));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int side = side(child);
            child.setTranslationX(offset + side * child.getWidth());
        }
    }

    boolean isOpen() {
        return offset != 0;
    }

    void close() {
        setOffset(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setOffset(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(startOffset + event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // settle open when more than half of the menu is uncovered
                int width = menuWidth();
                // The row jumps straight to the open or closed position; the library slides it
                // there with an animation.
                setOffset(-offset > width / 2f ? -width : 0);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
