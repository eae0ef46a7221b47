package com.synolio.anxinzongheng.event;

/**
 * 事件总线的订阅者
 */
public interface CompanyOrderView {
    default void onEvent(String eventName, Object obj) {
    }

    /** 预定相关的事件："bookTime"、"reserveDetail" */
    default void onDataResult(String type, Object object) {
    }

    default void setSex(String value) {
    }

    default void setPapersType(String value) {
    }
}
