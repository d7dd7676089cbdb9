// Stand-in for haibin CalendarView (not served by any registry here): a week bar over the current month, drawn by the MonthView class named in the layout attribute month_view.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public class CalendarView extends LinearLayout {
    private final MonthView monthView;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // app:month_view="com.example.MyMonthView" (attr declared by the app): a MonthView with a (Context) constructor
        String monthViewClass = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "month_view");
        try {
            monthView = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("CalendarView needs app:month_view=\"<MonthView class>\", got " + monthViewClass, e);
        }
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[] {"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        monthView.setMonth(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1);
    }

    /** Marks the days whose Calendar.toString() (yyyyMMdd) is a key of the map. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        monthView.schemes = schemes;
        monthView.invalidate();
    }
}
