/*
 * Daily deal bean with string id, title, price and image. The price stays a string, and
 * DailyDealsFragment shows title and price exactly as received, one per line.
 */
package com.synolio.anxinzongheng.model;

/** 每日特惠商品 */
public class DailyDealsData {
    private String id;
    private String title;
    private String price;
    private String img;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
