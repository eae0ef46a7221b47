/*
 * Holds a package name and a class name as plain strings, the two parts that address an Android
 * component; neither is checked here.
 */
package com.synolio.anxinzongheng.model;

/** 播放视频用的应用 */
public class AppInfoData {
    private String packageName;
    private String className;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
