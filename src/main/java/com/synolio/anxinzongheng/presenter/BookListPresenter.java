/*
 * Requests one page of reservations and passes it to the view with a last-page flag.
 */
package com.synolio.anxinzongheng.presenter;

import android.content.Context;

import com.synolio.anxinzongheng.api.ApiClient;
import com.synolio.anxinzongheng.view.BookListView;

import java.util.Map;

/**
 * 预订列表分页加载；返回条数少于每页条数即没有更多
 */
public class BookListPresenter {
    private final BookListView view;
    /**
     * This is 0 until loadBookList runs, and while it is 0 no page is flagged as the last.
     */
    private int rows;

    public BookListPresenter(Context context, BookListView view) {
        this.view = view;
    }

    public void loadBookList(int page, int rows) {
        this.rows = rows;
        loadMoreBookList(page);
    }

    /** 沿用上次loadBookList的每页条数 */
    public void loadMoreBookList(int page) {
        Map<String, String> params = ApiClient.params();
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(rows));
        ApiClient.request(ApiClient.getService().getReserveList(params))
                .subscribe(data -> view.showBookList(data, data.size() < rows), view::showError);
    }
}
