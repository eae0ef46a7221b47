/*
 * Shows a paged list of bookings with pull-to-refresh and load-more. Each onResume and each retry
 * calls onRefresh, which asks BookListPresenter for page 1 with ten rows, while c_() asks for the
 * next page. The presenter answers through showBookList or showError. These callbacks read the
 * shared page and isRefresh fields to decide whether to replace or append the list, or to roll a
 * failed page back. LoadingStateView covers the list with a loading, empty or error state until
 * rows exist.
 */
package com.synolio.anxinzongheng.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.adapter.BookListAdapter;
import com.synolio.anxinzongheng.base.BaseToolBarActivity;
import com.synolio.anxinzongheng.model.BookDetail;
import com.synolio.anxinzongheng.navigation.Navigator;
import com.synolio.anxinzongheng.presenter.BookListPresenter;
import com.synolio.anxinzongheng.view.BookListView;
import com.synolio.anxinzongheng.widget.LoadingStateView;

import java.util.List;

/**
 * Function: 预订列表
 */

public class CompanyReserveActivity extends BaseToolBarActivity implements SwipeRefreshLayout.OnRefreshListener, BookListView,
        LoadingStateView.OnLeftClickListener, me.darkeet.android.view.a_2 {

    @Bind(R.id.id_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.id_refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Page size, sent only with the first page; load-more requests pass just the page number.
     */
    private int rows = 10;
    /**
     * Tells the callbacks whether the pending request was a reload, which decides replace versus
     * append and whether a failure rolls page back.
     */
    private boolean isRefresh;
    /**
     * Taken from the last successful batch, so a later refresh can turn load-more back on.
     */
    private boolean isNoMore;
    private int page = 1;
    /**
     * True from a request until showBookList or showError arrives; while it is set, a() refuses to
     * load more.
     */
    private boolean isLoading;
    /**
     * Only ever set to true, so a single-item batch opens the detail at most once per activity
     * instance.
     */
    private boolean isDetailOpened;
    private LoadingStateView mLoadingView;

    private BookListAdapter mAdapter;
    private BookListPresenter mBookListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);
        // Must follow setContentView so the ids resolve, and must precede initView, which uses
        // both bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //loading view
        initLoadingView();

        mRefreshLayout.setOnRefreshListener(this);
        mBookListPresenter = new BookListPresenter(this, this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addOnScrollListener(new me.darkeet.android.view.a.a.a_2(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, manager.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.ll_divide_item_drawable));
        mRecyclerView.addItemDecoration(decoration);

        mAdapter = new BookListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化loadingView
     */
    private void initLoadingView() {
        mLoadingView = new LoadingStateView();
        mLoadingView.setOnLeftClickListener(this);
        mLoadingView.bindContentView(mRefreshLayout);
        mLoadingView.setEmptyMessage(R.string.string_book_detail_empty_message_text);
        mLoadingView.showLoading();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes back to the front, including the return
        // from the detail screen.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Example: after pages 1 to 3 are loaded, a pull sets page to 1, so the next load-more
        // asks for page 2.
        page = 1;
        isRefresh = true;
        isLoading = true;
        mBookListPresenter.loadBookList(page, rows);
    }

    @Override
    public void onLeftClick(View v, int position) {
        mLoadingView.showLoading();
        onRefresh();
    }

    @Override
    public void showError(Throwable e) {
        isLoading = false;
        mRefreshLayout.setRefreshing(false);
        // A failed load-more gives its page back and keeps the loaded list on screen.
        if (!isRefresh) {
            // Example: c_() raised page from 2 to 3; the failure sets it back to 2, so the next
            // c_() asks for 3 again.
            page--;
        }
        // With rows already shown, only the spinner stops; the error state appears only over an
        // empty list.
        if (mAdapter.isEmpty()) {
            mLoadingView.showError();
        }
    }

    /**
     * Opens the detail only when the batch just received has exactly one entry, and only once, so
     * that the reload on return from the detail leaves the user on the list. A load-more page with
     * a single item also triggers it.
     */
    public void showBookDetail(List<BookDetail> data) {
        if (data.size() == 1 && !isDetailOpened) {
            isDetailOpened = true;
            Navigator.openBookDetail(this, String.valueOf(data.get(0).getId()));
        }
    }

    @Override
    public void showBookList(List<BookDetail> data, boolean noMore) {
        isNoMore = noMore;
        isLoading = false;
        mRefreshLayout.setRefreshing(false);
        if (isRefresh) {
            mAdapter.setShowFooter(true);
            mAdapter.setData(data);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.setShowFooter(true);
            mAdapter.addData(data);
            mAdapter.notifyDataSetChanged();
        }
        // Checked on the adapter's whole list after the update, so an empty load-more page keeps
        // the existing content visible.
        if (mAdapter.isEmpty()) {
            mLoadingView.showEmpty();
        } else {
            mLoadingView.showContent();
        }
        showBookDetail(data);
    }

    @Override
    public boolean a(int lastVisibleItem) {
        boolean isLoadMore = false;
        // No further page while a refresh or an earlier page is still on its way.
        if (!isNoMore && !isLoading) {
            isLoadMore = true;
        }
        return isLoadMore;
    }

    @Override
    public void c_() {
        // Raised before the request is sent; showError lowers it again if this page fails.
        page++;
        isRefresh = false;
        isLoading = true;
        mBookListPresenter.loadMoreBookList(page);
    }
}
