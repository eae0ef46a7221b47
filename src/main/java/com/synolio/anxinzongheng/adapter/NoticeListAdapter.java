/*
 * Shows a notice section in a vlayout-based list: a title row, one row per notice, and a footer
 * whose "more" link opens the notice list page. getItemCount adds two rows around a non-empty
 * list, getItemViewType gives the first row type 0, the last type 2 and the rest type 1, and
 * getNotice shifts a position back by one to index the notices. Notice rows carry their NoticeData
 * as a view tag for one shared click listener. Covers load through a per-holder Glide target sized
 * coverSize by coverSize.
 */
package com.synolio.anxinzongheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.model.NoticeData;
import com.synolio.anxinzongheng.navigation.Navigator;
import com.synolio.anxinzongheng.view.NoticeClickListener;

import me.darkeet.android.glide.GlideHelper;
import me.darkeet.android.util.DensityUtils;

public class NoticeListAdapter extends BaseSectionAdapter {

    private NoticeClickListener noticeClickListener;
    /**
     * Cover edge in pixels (45 dp at the device density), used as both width and height of every
     * cover request.
     */
    private int coverSize;
    private String title;

    public NoticeListAdapter(Context context) {
        super(context);
        coverSize = (int) DensityUtils.dpToPx(context, 45.0F);
    }

    @Override
    public Object getItemData(int position) {
        return getNotice(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSectionViewHolder(LayoutInflater inflater, ViewGroup parent, int
            viewType) {

        // Types other than 0 and 2 get a notice row holder.
        return viewType == 0 ? new TitleHolder(inflater.inflate(R.layout
                .adapter_homepage_title_item_view, parent, false)) : (viewType == 2 ? new
                FooterHolder(inflater.inflate(R.layout.adapter_homepage_footer_item_view, parent,
                        false)) : new ViewHolder(inflater.inflate(R.layout
                .adapter_notice_list_item_view, parent, false)));
    }

    @Override
    public void onBindSectionViewHolder(final RecyclerView.ViewHolder holder, int position, int viewType) {
        if (viewType == 1) {
            NoticeData data = getNotice(position);
            final ViewHolder viewHolder = (ViewHolder) holder;
            // itemClickListener reads this tag back as NoticeData, so it must be set on every
            // notice row.
            viewHolder.itemView.setTag(data);
            viewHolder.itemView.setOnClickListener(itemClickListener);
            viewHolder.mNoticeTextView.setText(data.getBrief());
            viewHolder.mAuthorTextView.setText(data.getTitle());
            viewHolder.mTimeTextView.setText(data.getTime());
            viewHolder.mNoticeTextView.setSelected(data.is_read());
            // A recycled row cancels the cover load of the notice it showed before and shows the
            // placeholder until its own cover arrives.
            if (viewHolder.coverTarget != null) {
                Glide.clear(viewHolder.coverTarget);
            }
            viewHolder.mCoverImageView.setImageResource(R.drawable.bg_notice_blue);
            // The new target is stored on the holder as the request starts, so the next bind of
            // this holder can clear it before loading another cover.
            GlideHelper.loadImage(
                    Glide.with(context),
                    data.getImg(),
                    R.drawable.bg_notice_blue,
                    viewHolder.coverTarget = new SimpleTarget<GlideDrawable>(coverSize, coverSize) {

                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation glideAnimation) {
                            // The drawable goes to the image view of the holder captured at this
                            // bind; clearing on rebind keeps a late result off a reused row.
                            viewHolder.mCoverImageView.setImageDrawable(resource);
                        }
                    }
            );
        } else if (viewType == 0) {
            ((TitleHolder) holder).mTitleTextView.setText(title);
        } else if (viewType == 2) {
            ((FooterHolder) holder).mMoreTextView.setText(R.string.string_index_notice_more_text);
        }
    }

    /**
     * May stay unset; the click listener checks for null before reporting a click.
     */
    public void setNoticeClickListener(NoticeClickListener noticeClickListener) {
        this.noticeClickListener = noticeClickListener;
    }

    /**
     * Only stored; the new title appears the next time the title row is bound.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // dpToPx turns 5 dp into pixels for the device, truncated to int.
        helper.setMarginTop((int) DensityUtils.dpToPx(context, 5.0F));
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 notices the count is 5, so position 0 is the title, 1 to 3 are notices and 4 is
        // the footer.
        return position == 0 ? 0 : position == getItemCount() - 1 ? 2 : 1;
    }

    public NoticeData getNotice(int position) {
        // Position 1 reads notice 0; title and footer positions return null.
        return getItemViewType(position) == 1 ? (NoticeData) super.getItemData(position - 1) : null;
    }

    // A non-empty list gets a title row and a footer row around the notices
    @Override
    public int getItemCount() {
        // An empty list stays at 0 rows, so neither the title nor the footer shows without
        // notices.
        int itemCount = super.getItemCount();
        return itemCount > 0 ? itemCount + 2 : itemCount;
    }

    /**
     * Holds the title row's text view, filled by ButterKnife.bind.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.id_title_textView)
        TextView mTitleTextView;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the footer's "more" text view; its click handler is wired during binding.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.id_more_textView)
        TextView mMoreTextView;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.id_more_textView)
        public void onClickEvent(View view) {
            Navigator.openNoTitleWebLoggedIn(view.getContext(), "https://h5.example/notice/list", "");
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.id_imageView)
        ImageView mCoverImageView;
        @Bind(R.id.id_notice_textView)
        TextView mNoticeTextView;
        @Bind(R.id.id_time_textView)
        TextView mTimeTextView;
        @Bind(R.id.id_author_textView)
        TextView mAuthorTextView;
        /**
         * Last cover target started for this holder: null before the first bind, then replaced on
         * each bind after the old one is cleared.
         */
        SimpleTarget<GlideDrawable> coverTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NoticeData data = (NoticeData) v.getTag();
            // The notice's jump opens first; only then is the listener, if set, told the notice
            // id.
            Navigator.handleJump(v.getContext(), data.getJump(), false);
            if (noticeClickListener != null) {
                noticeClickListener.onNoticeClick(data.getId());
            }
        }
    };

}
