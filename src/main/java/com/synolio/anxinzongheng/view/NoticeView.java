/*
 * Shows a loaded notice and reflects it being marked read.
 */
package com.synolio.anxinzongheng.view;

import com.synolio.anxinzongheng.model.NoticeDetail;

/**
 * 通知详情
 */
public interface NoticeView {
    void showNotice(NoticeDetail noticeDetail);

    void markNoticeRead();
}
