package com.tt.travel_and_driver.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The footer of the paged lists' SmartRefreshLayout: 加载更多 while pulled up, 没有更多数据了 once
 * finishLoadMoreWithNoMoreData was called (the layout takes no-more-data only from a footer that
 * supports it; without one it fails).
 */
public class LoadMoreFooter extends SimpleComponent implements RefreshFooter {
    private final TextView text;

    public LoadMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        text = new TextView(context);
        text.setText("加载更多");
        text.setTextColor(Color.parseColor("#8A8FA3"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        text.setText(noMoreData ? "没有更多数据了" : "加载更多");
        return true;
    }
}
