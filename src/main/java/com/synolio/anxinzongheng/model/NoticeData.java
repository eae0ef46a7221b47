/*
 * Notice list item bean: id, title, brief, time, image, author, a read flag and a JumpData target.
 * Everything except the flag and the jump is a string, and time stays unparsed text.
 */
package com.synolio.anxinzongheng.model;

import com.alibaba.fastjson.annotation.JSONField;

/** 公告列表项 */
public class NoticeData {
    private String id;
    private String title;
    private String brief;
    private String time;
    private String img;
    private String author;
    /**
     * Defaults to false on a new instance until set.
     */
    private boolean is_read;
    private JumpData jump;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Fixes the fastjson key for this getter as is_read, rather than leaving it to be derived from
     * the unusual method name.
     */
    @JSONField(name = "is_read")
    public boolean is_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public JumpData getJump() {
        return jump;
    }

    public void setJump(JumpData jump) {
        this.jump = jump;
    }
}
