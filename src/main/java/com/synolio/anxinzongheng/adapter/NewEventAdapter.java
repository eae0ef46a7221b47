/*
 * Supplies a fixed four-row section to a vlayout-based list: a title row, event rows and a footer
 * row, stacked linearly under a 5 dp top margin. getItemViewType gives position 0 type 0 (title),
 * the last position type 2 (footer) and the rest type 1 (event). onCreateSectionViewHolder
 * inflates the matching holder and onBindSectionViewHolder fills it. getGoods maps an event
 * position to the underlying item one slot earlier, skipping the title row.
 */
package com.synolio.anxinzongheng.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.model.GoodsData;

import me.darkeet.android.glide.GlideHelper;
import me.darkeet.android.util.DensityUtils;

public class NewEventAdapter extends BaseSectionAdapter {

    private String title;

    protected NewEventAdapter() {
        super(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSectionViewHolder(LayoutInflater inflater, ViewGroup parent, int
            viewType) {
        // Any type other than 0 or 1 gets a footer holder, so the type 2 returned for the last
        // position lands there.
        return viewType == 0 ? new TitleHolder(inflater.inflate(R.layout
                .adapter_homepage_title_item_view, parent, false)) : (viewType == 1 ? new
                ViewHolder(inflater.inflate(R.layout.adapter_homepage_new_event_item_view,
                parent, false)) : new FooterHolder(inflater.inflate(R.layout
                .adapter_homepage_footer_item_view, parent, false)));
    }

    @Override
    public void onBindSectionViewHolder(RecyclerView.ViewHolder holder, int position, int
            viewType) {
        if (viewType == 1) {
            final GoodsData data = getGoods(position);
            GlideHelper.displayImage(Glide.with(context), "", R.drawable
                    .color_placeholder_drawable, ((ViewHolder) holder).mCoverImageView);
        } else if (viewType == 0) {
            ((TextView) holder.itemView).setText(title);
        }
    }

    /**
     * Only stored here; the new title appears the next time the title row is bound.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Object getItemData(int position) {
        return getGoods(position);
    }

    @Override
    public int getItemCount() {
        // With the count fixed at 4, positions 1 and 2 are events and position 3 is the footer.
        return 4;
    }

    public GoodsData getGoods(int position) {
        // Returns null for the title and footer rows; an event at position p reads item p - 1, so
        // position 2 gives item 1.
        return getItemViewType(position) == 1 ? (GoodsData) super.getItemData(position - 1) : null;
    }

    // 0 is the title row, 2 the footer row, everything between is an event
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : (position == getItemCount() - 1 ? 2 : 1);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // dpToPx turns 5 dp into pixels for this device's density, then the result is truncated to
        // int.
        helper.setMarginTop((int) DensityUtils.dpToPx(context, 5.0F));
        return helper;
    }


    /**
     * The title row's itemView is cast straight to TextView when bound, so the title layout's root
     * must be a TextView.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {

        public TitleHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the footer row; nothing is looked up in it and binding does not touch it.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {

        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds one event row's cover, remark, price, discount and time views, filled by
     * ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.id_cover_imageView)
        ImageView mCoverImageView;
        @Bind(R.id.id_remark_textView)
        TextView mRemarkTextView;
        @Bind(R.id.id_price_textView)
        TextView mPriceTextView;
        @Bind(R.id.id_discount_textView)
        TextView mDiscountTextView;
        @Bind(R.id.id_time_textView)
        TextView mTimeTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
