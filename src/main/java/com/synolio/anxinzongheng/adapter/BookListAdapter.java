package com.synolio.anxinzongheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.model.BookDetail;
import com.synolio.anxinzongheng.navigation.Navigator;
import com.synolio.anxinzongheng.widget.CenterTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订列表：每行显示门店、单号、支付状态，点击打开预订表单；末尾可带一行"加载中/没有更多了"
 */
public class BookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = 1;
    /** 与列表页每页条数一致：一批少于它就没有更多了 */
    private static final int PAGE_ROWS = 10;

    private final Context context;
    private final List<BookDetail> data = new ArrayList<>();
    private boolean showFooter;
    private boolean noMore;

    public BookListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BookDetail> list) {
        data.clear();
        addData(list);
    }

    public void addData(List<BookDetail> list) {
        data.addAll(list);
        noMore = list.size() < PAGE_ROWS;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return data.size() + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? 0 : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new CenterTextView(context);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setPadding(0, 30, 0, 30);
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_book_list_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == data.size()) {
            ((TextView) holder.itemView).setText(noMore ? R.string.string_list_no_more_text : R.string.string_list_loading_text);
            return;
        }
        BookDetail item = data.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mStoreTextView.setText(item.getStore_name());
        viewHolder.mNumberTextView.setText(item.getNumber());
        viewHolder.mStateTextView.setText(item.getPay_status_text());
        holder.itemView.setOnClickListener(v -> Navigator.openAddCompanyBook(context, String.valueOf(item.getId())));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mStoreTextView;
        TextView mNumberTextView;
        TextView mStateTextView;

        ViewHolder(View itemView) {
            super(itemView);
            mStoreTextView = itemView.findViewById(R.id.id_title_textView);
            mNumberTextView = itemView.findViewById(R.id.id_number_textView);
            mStateTextView = itemView.findViewById(R.id.id_state_textView);
        }
    }
}
