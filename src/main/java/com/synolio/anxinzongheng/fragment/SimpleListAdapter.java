/*
 * Turns an Observable of lists into a RecyclerView with one TextView per row. list returns the
 * view at once, and when a list arrives it installs a new adapter that formats each element
 * through the supplied text function.
 */
package com.synolio.anxinzongheng.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 简单列表：每行一个 TextView，显示 text 给出的文字
 */
class SimpleListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> data;
    private final Func1<T, String> text;

    /**
     * Private, so instances come only from list; the given List is kept by reference, not copied.
     */
    private SimpleListAdapter(List<T> data, Func1<T, String> text) {
        this.data = data;
        this.text = text;
    }

    /**
     * 新建一个 RecyclerView，数据到达后列出
     */
    static <T> View list(Context context, Observable<List<T>> data, Func1<T, String> text) {
        RecyclerView view = new RecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context));
        // Until the first emission the view has no adapter and shows nothing; each later emission
        // swaps in a fresh adapter.
        data.subscribe(list -> view.setAdapter(new SimpleListAdapter<>(list, text)), e -> {});
        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(32, 24, 32, 24);
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(text.call(data.get(position)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
