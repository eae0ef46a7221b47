package com.synolio.anxinzongheng.activity;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.CalendarView;
import android.widget.TextView;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseToolBarActivity;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.model.CheckTime;
import com.synolio.anxinzongheng.navigation.CommonUtils;

import java.util.GregorianCalendar;

/**
 * 选择入住或退房日期（"type"），另一端保持不变；确定后发出"bookTime"并关闭
 */
public class BookDateActivity extends BaseToolBarActivity {
    private CheckTime checkTime;
    private boolean isCheckin;
    private long pickedTime;
    private TextView mRangeTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_date);
        setTitle(R.string.string_book_date_title_text);
        isCheckin = "checkin".equals(getIntent().getStringExtra("type"));
        checkTime = (CheckTime) getIntent().getSerializableExtra("data");
        pickedTime = isCheckin ? checkTime.getCheckinTime() : checkTime.getCheckOutTime();
        mRangeTextView = findViewById(R.id.id_book_range_textView);
        CalendarView calendarView = findViewById(R.id.id_calendarView);
        // 入住不晚于退房前一天，退房不早于入住后一天
        if (isCheckin) {
            calendarView.setMaxDate(checkTime.getCheckOutTime() - DateUtils.DAY_IN_MILLIS);
        } else {
            calendarView.setMinDate(checkTime.getCheckinTime() + DateUtils.DAY_IN_MILLIS);
        }
        calendarView.setDate(pickedTime);
        calendarView.setOnDateChangeListener((view, year, month, day) -> {
            pickedTime = new GregorianCalendar(year, month, day).getTimeInMillis();
            showRange();
        });
        findViewById(R.id.id_book_confirm_button).setOnClickListener(v -> {
            EventBus.getInstance().post("bookTime", pickedRange());
            finish();
        });
        showRange();
    }

    private CheckTime pickedRange() {
        CheckTime time = new CheckTime();
        time.setCheckinTime(isCheckin ? pickedTime : checkTime.getCheckinTime());
        time.setCheckOutTime(isCheckin ? checkTime.getCheckOutTime() : pickedTime);
        return time;
    }

    private void showRange() {
        CheckTime time = pickedRange();
        mRangeTextView.setText(getString(R.string.string_book_date_range_text,
                CommonUtils.formatTime(time.getCheckinTime(), "yyyy-MM-dd"),
                CommonUtils.formatTime(time.getCheckOutTime(), "yyyy-MM-dd")));
    }
}
