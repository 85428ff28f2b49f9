package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): a date and time picker. show()
 * opens a bottom dialog with a DatePicker and a 24-hour TimePicker; 确定 reports the chosen
 * minute to the OnTimeSelectListener. select(Date) is the hook for tests and the app driver.
 */
public class TimePickerView {
    private final OnTimeSelectListener mListener;
    private final DatePicker mDatePicker;
    private final TimePicker mTimePicker;
    private final Dialog mDialog;
    private Calendar mDate = Calendar.getInstance();

    // 只用到了 年月日时分
    public enum Type {
        YEAR_MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        Context context = builder.mContext;
        mListener = builder.mListener;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setOnClickListener(v -> dismiss());
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        submit.setOnClickListener(this::confirm);
        bar.addView(submit);
        root.addView(bar);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.VERTICAL);
        pickers.setGravity(Gravity.CENTER_HORIZONTAL);
        mDatePicker = new DatePicker(context);
        pickers.addView(mDatePicker);
        mTimePicker = new TimePicker(context);
        mTimePicker.setIs24HourView(true);
        pickers.addView(mTimePicker);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(pickers);
        root.addView(scrollView);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    // 确定：报告选择器上的时间（精确到分）
    private void confirm(View v) {
        mDate.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(),
                mTimePicker.getHour(), mTimePicker.getMinute(), 0);
        mDate.set(Calendar.MILLISECOND, 0);
        mListener.onTimeSelect(mDate.getTime(), v);
        dismiss();
    }

    // 默认选中的时间
    public void setDate(Calendar date) {
        mDate = (Calendar) date.clone();
    }

    public void show() {
        mDatePicker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        mTimePicker.setHour(mDate.get(Calendar.HOUR_OF_DAY));
        mTimePicker.setMinute(mDate.get(Calendar.MINUTE));
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Test / driver hook: what a user's pick does, choosing date and confirming: reports it to
     * the listener and closes the picker.
     */
    public void select(Date date) {
        mDate.setTime(date);
        mListener.onTimeSelect(date, mDatePicker);
        dismiss();
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        // 唯一的类型（年月日时分）就是这里的选择器
        public Builder setType(Type type) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
