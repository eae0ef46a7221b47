/*
 * Shares a web page through the Umeng social SDK. It builds the card from WebShareData and sends
 * it to one platform.
 */
package com.synolio.anxinzongheng.share;

import android.app.Activity;

import com.synolio.anxinzongheng.model.WebShareData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享
 */
public class ShareHelper {

    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 分享网页：shareType 为 SHARE_MEDIA 名（QQ、WEIXIN 等）
     */
    public void shareWeb(Activity activity, WebShareData data) {
        UMWeb web = new UMWeb(data.getUrl());
        web.setTitle(data.getTitle());
        web.setDescription(data.getText());
        web.setThumb(new UMImage(activity, data.getImg()));
        // Enum valueOf needs the exact constant name. An unknown name throws
        // IllegalArgumentException, and null throws NullPointerException.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.valueOf(data.getShareType()))
                .withText(data.getText()).withMedia(web).share();
    }
}
