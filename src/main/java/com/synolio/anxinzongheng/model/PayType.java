package com.synolio.anxinzongheng.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 缴费类型：1 房费 2 冷水 3 热水 4 电费 5 网费 7 押金 8 空调 9 暖气 */
public class PayType {
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface PaymentType {}
}
