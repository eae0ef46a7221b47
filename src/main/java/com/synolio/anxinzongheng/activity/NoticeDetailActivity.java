/*
 * Shows one notice with its title, author, time, optional cover image and HTML body with tappable
 * links. onCreate binds the views and asks a NoticePresenter to load the notice named by the
 * intent. The NoticeView callbacks carry the flow on: showNotice fills the views, keeps the notice
 * id and asks the presenter to mark the notice read, and markNoticeRead then posts that id on the
 * EventBus as "noticeReadState".
 */
package com.synolio.anxinzongheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseToolBarActivity;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.model.NoticeDetail;
import com.synolio.anxinzongheng.navigation.HtmlUtils;
import com.synolio.anxinzongheng.navigation.Navigator;
import com.synolio.anxinzongheng.presenter.NoticePresenter;
import com.synolio.anxinzongheng.view.NoticeView;

import me.darkeet.android.glide.GlideHelper;

public class NoticeDetailActivity extends BaseToolBarActivity implements NoticeView {

    private NoticePresenter presenter;
    /**
     * Id of the shown notice, set in showNotice and posted by markNoticeRead.
     */
    private String noticeId;

    @Bind(R.id.id_title_textView)
    TextView mTitleTextView;
    @Bind(R.id.id_cover_imageView)
    ImageView mCoverImageView;
    @Bind(R.id.id_content_textView)
    TextView mContentTextView;
    @Bind(R.id.id_author_textView)
    TextView mAuthorTextView;
    @Bind(R.id.id_time_textView)
    TextView mTimeTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        requestData();
    }

    private void requestData() {
        final Intent intent = getIntent();
        // This local only feeds the load; the field is set later from the loaded notice.
        String noticeId = intent.getStringExtra("id");
        // The boolean "data" extra tells the presenter whether the screen was opened from a push;
        // it is false when absent.
        boolean fromPush = intent.getBooleanExtra("data", false);
        presenter = new NoticePresenter(this, this);
        presenter.loadNoticeDetail(noticeId, fromPush);
    }

    @Override
    public void showNotice(NoticeDetail noticeDetail) {
        // A null notice leaves the views as they are and does not mark anything read.
        if (noticeDetail != null) {
            mTitleTextView.setText(noticeDetail.getTitle());
            mAuthorTextView.setText(noticeDetail.getAuthor());
            mTimeTextView.setText(noticeDetail.getAdd_time());
            // A null or empty image hides the cover view, and a present one shows it with a
            // placeholder while Glide loads.
            if (TextUtils.isEmpty(noticeDetail.getImg())) {
                mCoverImageView.setVisibility(View.GONE);
            } else {
                mCoverImageView.setVisibility(View.VISIBLE);
                GlideHelper.loadImage(Glide.with(this),
                        noticeDetail.getImg(), R.drawable.color_placeholder_drawable, mCoverImageView);
            }
            // Without this movement method, the link spans in the text would not react to taps.
            mContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
            final CharSequence spanned = HtmlUtils.fromHtmlWithClickableLinks(noticeDetail.getText(), new HtmlUtils.OnLinkClickListener() {

                @Override
                public void onLinkClick(View v, String url) {
                    Navigator.openUrl(NoticeDetailActivity.this, url, null);
                }
            });
            mContentTextView.setText(spanned);

            // The id is stored before markRead so that markNoticeRead posts this notice's id.
            this.noticeId = noticeDetail.getApp_notice_id();
            presenter.markRead(noticeDetail.getApp_notice_id());
        }
    }

    @Override
    public void markNoticeRead() {
        EventBus.getInstance().post("noticeReadState", noticeId);
    }

}
