/*
 * A full-size vertical RecyclerView lists date strings, starting with one seeded entry, and
 * records the latest scroll step. Construction runs init, which installs a LinearLayoutManager,
 * seeds dates, builds the scroll listener and then registers it in configureScrollView. Raw
 * scroll-position changes go to an optional ScrollViewListener, while the click background and
 * today flags are passed on to the adapter.
 */
package com.vr9.cv62.tvl.utils.verticaMonth;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;

import app.exam.core.common.util.calendar.DayAdapter;
import app.exam.core.common.util.calendar.DayItem;
import app.exam.core.common.util.calendar.DayViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DayPickerView extends RecyclerView {

    /**
     * Date strings shown by the list; init adds the first entry.
     */
    public List<String> dates = new ArrayList<>();
    //点击背景色
    public String clickBackground = "";

    public DayAdapter adapter;
    /**
     * Copied from pendingOffset on every scroll event that finds a child view; scrollY holds the
     * dy of that same event.
     */
    public int lastScrollY;
    public long scrollY;
    public OnScrollListener scrollListener;
    public int pendingOffset = 0;


    public DayPickerView(Context context) {

        this(context, null);
        // Only the one-argument constructor sets this background; inflation from XML enters
        // through the two-argument constructor and keeps the default.
        setBackgroundResource(R.color.color_ffffff_0);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context.obtainStyledAttributes(attrs, R.styleable.DayPickerView).recycle();
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        setLayoutParams(new LayoutParams(-1, -1));
        init(context);
    }

    public void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        addInitialDate();//add init item
        // The listener must exist before configureScrollView registers it, otherwise a null
        // listener would be set.
        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                DayViewHolder headerVh = (DayViewHolder) recyclerView.getChildAt(0);
                // Skips the update when no child is laid out yet, for example before the adapter
                // has any items.
                if (headerVh == null) {
                    return;
                }

                scrollY = dy;
                lastScrollY = pendingOffset;
            }
        };
        configureScrollView();
    }



    public void configureScrollView() {
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(scrollListener);
        setFadingEdgeLength(0);

    }


    public interface ScrollViewListener {
        void onScrollChanged(DayPickerView scrollView,
                              int x, int y, int oldx, int oldy);
    }

    public ScrollViewListener viewListener = null;

    /**
     * 注册一个回调函数
     */
    public void setScrollViewListener(ScrollViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Runs after the framework updates its scroll position and forwards the new and old offsets to
     * the registered listener, if any.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (viewListener != null) {
            viewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void addInitialDate() {//add init item
        dates.add("2018.11.01");
    }


    /**
     * The adapter is told only when the value is non-empty, and adapter must already be assigned.
     */
    public void setClickBg(String clickBg) {
        clickBackground = clickBg;
        if (!clickBackground.equals("")) {
            adapter.setClickBg(clickBackground);
        }


    }

    public void setIsToday(boolean isToday) {
        adapter.setIsToday(isToday);
    }

    public void setBg(List<DayItem.Group> list) {
    }

    private List<DayItem.Group> groups = new ArrayList<>();

    public void setConnect(List<DayItem.Item> list) {
    }

    private List<DayItem.Item> items = new ArrayList<>();

}
