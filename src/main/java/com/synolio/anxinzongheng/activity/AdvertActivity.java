/*
 * Shows a cached advert image with a seconds countdown and closes itself when the count runs out.
 * onCreate loads the advert from AdvertCache, shows the image and the starting count, and posts
 * the first tick a second later. Each tick reschedules itself on the same Handler until the count
 * reaches zero. Tapping the image follows the advert's jump target and closes the screen, tapping
 * the countdown just closes it, and onDestroy cancels any pending tick.
 */
package com.synolio.anxinzongheng.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseActivity;
import com.synolio.anxinzongheng.cache.AdvertCache;
import com.synolio.anxinzongheng.model.AdvertData;
import com.synolio.anxinzongheng.navigation.Navigator;

import me.darkeet.android.log.Logger;

public class AdvertActivity extends BaseActivity {

    @Bind(R.id.id_advert_imageView)
    ImageView mAdvertImageView;
    @Bind(R.id.id_time_textView)
    TextView mTimeTextView;

    private AdvertData advertData;

    private Handler handler;
    /**
     * The starting value of 3 is replaced in onCreate by the advert's own second count.
     */
    private int secondsLeft = 3;
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Runs once a second: with 3 seconds, "3", "2" and "1" each show for one second, then
            // the screen closes.
            secondsLeft --;
            if (secondsLeft == 0) {
                finish();
            } else {
                mTimeTextView.setText(getString(R.string.string_advert_time_tick_text, secondsLeft));
                handler.postDelayed(this, 1000L);
            }
        }
    };

    @OnClick({R.id.id_advert_imageView, R.id.id_time_textView})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.id_advert_imageView : {
                // The jump is started before finish, so the target opens from this activity.
                Navigator.handleJump(this, advertData.getJump());
                finish();
                break;
            }
            case R.id.id_time_textView : {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert);
        ButterKnife.bind(this);
        advertData = AdvertCache.loadAdvertData(this);
        // For example, a count of 5 shows 5 for one second, then ticks down through 1 before the
        // screen closes.
        secondsLeft = advertData.getSecond();
        Glide.with(this)
                .load(advertData.getFilePath())
                .into(mAdvertImageView);
        mTimeTextView.setText(getString(R.string.string_advert_time_tick_text, secondsLeft));
        Logger.print("显示广告图：" + advertData);
        handler = new Handler();
        handler.postDelayed(countdownTask, 1000L);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback stops a tick from running after the screen has closed,
        // such as after a tap.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
