/*
 * Full notice bean holding its own app_notice_id, title, author, add_time, image and text, all
 * kept as strings.
 */
package com.synolio.anxinzongheng.model;

/** 公告详情，text 为 HTML */
public class NoticeDetail {
    /**
     * Named app_notice_id, unlike the id field of NoticeData, so the two beans do not share an id
     * accessor name.
     */
    private String app_notice_id;
    private String title;
    private String author;
    /**
     * add_time is a plain string; it is neither parsed nor formatted here.
     */
    private String add_time;
    private String img;
    private String text;

    public String getApp_notice_id() {
        return app_notice_id;
    }

    public void setApp_notice_id(String app_notice_id) {
        this.app_notice_id = app_notice_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
