package com.synolio.anxinzongheng.event;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件总线，在发送线程上同步分发
 */
public class EventBus {
    private static final EventBus instance = new EventBus();
    private final List<CompanyOrderView> subscribers = new ArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }

    public synchronized void register(CompanyOrderView view) {
        if (!subscribers.contains(view)) {
            subscribers.add(view);
        }
    }

    public synchronized void unregister(CompanyOrderView view) {
        subscribers.remove(view);
    }

    public synchronized void clear() {
        subscribers.clear();
    }

    public void post(String eventName) {
        post(eventName, null);
    }

    public void post(String eventName, Object obj) {
        List<CompanyOrderView> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        boolean orderEvent = "bookTime".equals(eventName) || "reserveDetail".equals(eventName);
        for (CompanyOrderView view : targets) {
            if (orderEvent) {
                view.onDataResult(eventName, obj);
            } else {
                view.onEvent(eventName, obj);
            }
        }
    }
}
