/*
 * Lets a caller switch the main screen to the tab at an index.
 */
package com.synolio.anxinzongheng.view;

/**
 * 主界面
 */
public interface MainView {
    void selectTab(int tabIndex);
}
