package com.vr9.cv62.tvl.base;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An app-wide event sent by postEventBus: its code (the screens branch on it) and its payload.
 */
public class MessageEvent {
    public final int code;
    public final Object data;

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    /**
     * What a screen passes to createEventBus.
     */
    public interface OnEventListener {
        void onEvent(MessageEvent event);
    }

    /**
     * Registered with EventBus for one listener; events arrive on the main thread.
     */
    public static class Subscriber {
        public final OnEventListener listener;

        public Subscriber(OnEventListener listener) {
            this.listener = listener;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {
            listener.onEvent(event);
        }
    }
}
