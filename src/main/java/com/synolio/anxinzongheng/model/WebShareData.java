/*
 * Share request bean with five strings: share type, title, text, URL and image. No field is
 * validated or defaulted, so each stays null until set.
 */
package com.synolio.anxinzongheng.model;

/**
 * 网页分享数据（JS share 传入）
 */
public class WebShareData {

    /**
     * shareType is free text here; this class enforces no set of allowed values.
     */
    private String shareType;
    private String title;
    private String text;
    private String url;
    private String img;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
