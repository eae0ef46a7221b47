/*
 * Feeds a RecyclerView list of mine-page entries, each row showing the entry's name and icon and,
 * for the protocol entry, a remark that depends on login and signing state. Row creation goes from
 * onCreateItemViewHolder into createItemViewHolder, and binding from onBindItemView into bindItem,
 * which reads the MineConfigData at the position. Each row carries its entry's jump data as its
 * view tag. One shared click listener reads that tag back, but sends a logged-out user to mobile
 * login instead of following the jump.
 */
package com.synolio.anxinzongheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.app.AppConfig;
import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.model.JumpData;
import com.synolio.anxinzongheng.model.MineConfigData;
import com.synolio.anxinzongheng.navigation.Navigator;

import me.darkeet.android.adapter.BaseRecyclerAdapter;
import me.darkeet.android.glide.GlideHelper;

public class MineAdapter extends BaseRecyclerAdapter {

    /**
     * Picks which of the two protocol remark texts bindItem shows; at false it shows the agree
     * text.
     */
    private boolean protocolAgreed = false;
    private boolean signing = false;

    public MineAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createItemViewHolder(inflater, parent, viewType);
    }

    public ViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int
            viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_mine_section_view, parent, false));
    }

    @Override
    public void onBindItemView(View itemView, RecyclerView.ViewHolder holder, int position, int viewType) {
        bindItem(itemView, (ViewHolder) holder, position, viewType);
    }

    public void bindItem(View itemView, ViewHolder holder, int position, int viewType) {
        MineConfigData data = (MineConfigData) getItem(position);

        // itemClickListener casts this tag back to JumpData, so the tag must be set before any
        // click can reach it.
        holder.itemView.setTag(data.getJump());
        holder.itemView.setOnClickListener(itemClickListener);


        holder.mTitleTextView.setText(data.getName());

        GlideHelper.displayImage(Glide.with(mContext), data.getIcon(), R.drawable
                .color_placeholder_drawable, holder.mIconImageView);

        // The protocol entry shows a hint while a logged-in user has not signed it yet
        if (TextUtils.equals(data.getJump().getJump_type(), "protocol") && UserManager.getInstance().isLogin()
                && !AppConfig.getInstance().isProtocolSigned()) {
            holder.mRemarkTextView.setText(protocolAgreed ? mContext.getString(R.string
                    .string_security_protocol_sign_text) : mContext.getString(R.string
                    .string_security_protocol_item_agree_text));
        } else {
            // Holders are recycled, so without this a row could keep the protocol remark left by
            // the entry it showed before.
            holder.mRemarkTextView.setText(null);
        }
    }

    /**
     * Holds one row's icon, title and remark views, filled by ButterKnife.bind from the inflated
     * item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.id_icon_imageView)
        ImageView mIconImageView;
        @Bind(R.id.id_title_textView)
        TextView mTitleTextView;
        @Bind(R.id.id_remark_textView)
        TextView mRemarkTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Login is checked at click time, not at bind time, so a row bound while logged out
            // follows its jump once the user has logged in.
            if (!UserManager.getInstance().isLogin()) {
                Navigator.openMobileLogin(mContext);
            } else {
                Navigator.handleJump(mContext, (JumpData) v.getTag());
            }
        }
    };

}
