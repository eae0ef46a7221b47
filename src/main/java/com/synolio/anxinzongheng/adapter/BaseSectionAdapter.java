package com.synolio.anxinzongheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * vlayout 分区适配器基类
 */
public abstract class BaseSectionAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    private List<Object> data = new ArrayList<>();

    public BaseSectionAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<?> data) {
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public Object getItemData(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateSectionViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindSectionViewHolder(holder, position, getItemViewType(position));
    }

    public abstract RecyclerView.ViewHolder onCreateSectionViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void onBindSectionViewHolder(RecyclerView.ViewHolder holder, int position, int viewType);
}
