/*
 * Plain bean for a launch advert: an image string, an int second, a JumpData and a file path.
 * toString prints all four.
 */
package com.synolio.anxinzongheng.model;

/** 启动广告 */
public class AdvertData {
    private String image;
    private int second;
    private JumpData jump;
    private String filePath;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public JumpData getJump() {
        return jump;
    }

    public void setJump(JumpData jump) {
        this.jump = jump;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        // The nested jump prints through JumpData's default toString, since JumpData does not
        // override it.
        return "AdvertData{image=" + image + ", second=" + second + ", jump=" + jump + ", filePath=" + filePath + "}";
    }
}
