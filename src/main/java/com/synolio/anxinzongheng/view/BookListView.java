/*
 * Receives a page of bookings with a last-page flag, or a failure.
 */
package com.synolio.anxinzongheng.view;

import com.synolio.anxinzongheng.model.BookDetail;

import java.util.List;

/**
 * 预订列表
 */
public interface BookListView {
    void showBookList(List<BookDetail> data, boolean noMore);

    void showError(Throwable e);
}
