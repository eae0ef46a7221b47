/*
 * CompanyBookPresenter drives showOrder, showOrderData and showError, and passes the last one only
 * the error's message text.
 */
package com.synolio.anxinzongheng.view;

import com.synolio.anxinzongheng.model.company.ComPanyOrderData;

/**
 * 预订详情/预订表单，实现者只需覆盖自己用到的方法
 */
public interface CompanyReserveDetailView {
    default void showOrder(ComPanyOrderData data) {
    }

    default void showOrderData(ComPanyOrderData data) {
    }

    default void showError(String errMsg) {
    }

    default void showMessage(String message) {
    }
}
