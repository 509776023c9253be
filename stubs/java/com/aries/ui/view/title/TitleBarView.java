package com.aries.ui.view.title;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the title bar library's TitleBarView (no registry serves it): a working bar with a
 * back text on the left, the title in the middle and a text or icon on the right, each in its own
 * row. Only the members that the app calls.
 */
public class TitleBarView extends LinearLayout {
    private final LinearLayout mLeft;
    private final LinearLayout mCenter;
    private final LinearLayout mRight;
    private final TextView mLeftTv;
    private final TextView mTitleTv;
    private final TextView mRightTv;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeft = row(Gravity.START, 0);
        mCenter = row(Gravity.CENTER, 1);
        mRight = row(Gravity.END, 0);
        mLeftTv = text(mLeft, "返回");
        mTitleTv = text(mCenter, null);
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mRightTv = text(mRight, null);
    }

    private LinearLayout row(int gravity, float weight) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(gravity | Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, weight));
        return row;
    }

    private TextView text(LinearLayout row, CharSequence text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(0xFFFFFFFF);
        tv.setGravity(Gravity.CENTER);
        row.addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return tv;
    }

    /**
     * The row for Gravity.START, Gravity.END, or any other value for the middle.
     */
    public LinearLayout getLinearLayout(int gravity) {
        return gravity == Gravity.START ? mLeft : gravity == Gravity.END ? mRight : mCenter;
    }

    public TitleBarView setTitleMainText(CharSequence title) {
        mTitleTv.setText(title);
        return this;
    }

    public TitleBarView setLeftVisible(boolean visible) {
        mLeftTv.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBarView setOnLeftTextClickListener(View.OnClickListener listener) {
        mLeftTv.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setRightText(CharSequence text) {
        mRightTv.setText(text);
        return this;
    }

    public TitleBarView setRightTextColorResource(int colorRes) {
        mRightTv.setTextColor(getResources().getColor(colorRes, null));
        return this;
    }

    public TitleBarView setRightTextDrawable(int drawableRes) {
        mRightTv.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        return this;
    }

    public TitleBarView setRightTextPadding(int left, int top, int right, int bottom) {
        mRightTv.setPadding(left, top, right, bottom);
        return this;
    }

    public TitleBarView setOnRightTextClickListener(View.OnClickListener listener) {
        mRightTv.setOnClickListener(listener);
        return this;
    }

    /**
     * Space at both ends of the bar.
     */
    public TitleBarView setOutPadding(int padding) {
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        return this;
    }
}
