/*
 * Process-wide hub that hands payment outcomes from the SDK wrappers to registered callbacks on
 * the main thread.
 */
package com.synolio.anxinzongheng.pay;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果分发：SDK 的结果经 notifyResult 在主线程交给所有观察者。
 */
public class PayManager {

    private static final PayManager INSTANCE = new PayManager();

    /**
     * Adding a callback twice makes it fire twice, and removeObserver drops only one occurrence.
     */
    private final List<IPayCallback> observers = new ArrayList<>();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(IPayCallback callback) {
        observers.add(callback);
    }

    public void removeObserver(IPayCallback callback) {
        observers.remove(callback);
    }

    public void notifyResult(final PayResult result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Iterating a copy lets a callback remove itself, or others, during dispatch without a
            // ConcurrentModificationException.
            for (IPayCallback callback : new ArrayList<>(observers)) {
                callback.onPayResult(result);
            }
        });
    }

    public interface IPayCallback {
        void onPayResult(PayResult result);
    }
}
