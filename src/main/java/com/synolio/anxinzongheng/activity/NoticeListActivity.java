/*
 * Shows the notice screen: it only sets the activity_notice layout on top of the toolbar base
 * activity.
 */
package com.synolio.anxinzongheng.activity;

import android.os.Bundle;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseToolBarActivity;

public class NoticeListActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);


    }
}
