package com.vr9.cv62.tvl.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.db.Realm;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * Every screen: inflates getLayout(), binds it, opens the default Realm, then calls initView and
 * initAnylayerShow. onDestroy undoes all of it.
 */
public abstract class BaseActivity extends SwipeBackActivity {

    /**
     * Time of the last click that isFastClick let through; shared by all screens.
     */
    public static long lastClickTime;

    public Realm realm;

    public Unbinder unbinder;

    public final List<MessageEvent.Subscriber> subscribers = new ArrayList<>();

    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * Runs once after initView, for dialogs and badges a screen shows on start.
     */
    public void initAnylayerShow() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        initView(savedInstanceState);
        initAnylayerShow();
    }

    @Override
    public void onDestroy() {
        for (MessageEvent.Subscriber subscriber : subscribers) {
            EventBus.getDefault().unregister(subscriber);
        }
        subscribers.clear();
        unbinder.unbind();
        realm.close();
        super.onDestroy();
    }

    /**
     * True when the previous accepted click was less than 500 ms ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Gives the placeholder view the height of the status bar.
     */
    public static void setStatusHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }

    /**
     * Shrinks the view a little while it is pressed; its click still fires.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void addScaleTouch(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            }
            return false;
        });
    }

    public void addClick(int[] ids, View.OnClickListener listener) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    /**
     * Receives every posted event until this screen is destroyed.
     */
    public void createEventBus(MessageEvent.OnEventListener listener) {
        MessageEvent.Subscriber subscriber = new MessageEvent.Subscriber(listener);
        subscribers.add(subscriber);
        EventBus.getDefault().register(subscriber);
    }

    public void postEventBus(int code) {
        postEventBus(code, null);
    }

    public void postEventBus(int code, Object data) {
        EventBus.getDefault().post(new MessageEvent(code, data));
    }
}
