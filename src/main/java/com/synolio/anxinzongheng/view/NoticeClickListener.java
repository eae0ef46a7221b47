/*
 * Called with the id of the notice the user tapped.
 */
package com.synolio.anxinzongheng.view;

/**
 * 通知点击回调
 */
public interface NoticeClickListener {
    void onNoticeClick(String noticeId);
}
