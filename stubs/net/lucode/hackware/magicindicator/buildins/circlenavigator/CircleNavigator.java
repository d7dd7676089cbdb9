// Stand-in for MagicIndicator (not served by any registry here): a row of circles, the current page's one filled.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class CircleNavigator extends View {
    private final float radius;
    private final float spacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int circleColor = Color.GRAY;
    private int selected;
    // filled circle position while scrolling
    private float scrollPosition;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
        paint.setStrokeWidth(density);
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int count) {
        circleCount = count;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int color) {
        circleColor = color;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset) {
        scrollPosition = position + positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    /** When the pager comes to rest, the filled circle sits on the selected page. */
    public void onPageScrollStateChanged(int state) {
        if (state == 0) {
            scrollPosition = selected;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float stroke = paint.getStrokeWidth();
        int width = (int) (circleCount * 2 * radius + Math.max(0, circleCount - 1) * spacing + 2 * stroke)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius + 2 * stroke) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (circleCount == 0) return;
        float total = circleCount * 2 * radius + (circleCount - 1) * spacing;
        float left = (getWidth() - total) / 2 + radius;
        float cy = getHeight() / 2f;
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < circleCount; i++) {
            canvas.drawCircle(left + i * (2 * radius + spacing), cy, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(left + scrollPosition * (2 * radius + spacing), cy, radius, paint);
    }
}
