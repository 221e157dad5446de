/*
 * Base for the app's fragments. onCreateView inflates getLayoutId() and binds it with ButterKnife.
 * onViewCreated then hands over to finishCreateView, and onDestroyView unbinds. Subscribers made
 * by createEventBus go into a shared list and stay registered until onDestroy, so they outlast a
 * view that is destroyed and built again.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Every fragment: inflates getLayoutId(), binds it, then calls finishCreateView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set by each onCreateView; onDestroyView calls unbind on it, so it relies on onCreateView
     * having run first.
     */
    public Unbinder unbinder;

    public final List<MessageEvent.Subscriber> subscribers = new ArrayList<>();

    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle state);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        finishCreateView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Registrations survive view rebuilds and end only here, once per fragment life.
        for (MessageEvent.Subscriber subscriber : subscribers) {
            EventBus.getDefault().unregister(subscriber);
        }
        subscribers.clear();
        super.onDestroy();
    }

    public static boolean isFastClick() {
        return BaseActivity.isFastClick();
    }

    public void setStatusHeight(View view) {
        BaseActivity.setStatusHeight(view);
    }

    public void addScaleTouch(View view) {
        BaseActivity.addScaleTouch(view);
    }

    /**
     * Each id must name a view in this fragment's layout. requireView throws until onCreateView
     * has returned, so call this from finishCreateView or later.
     */
    public void addClick(int[] ids, View.OnClickListener listener) {
        for (int id : ids) {
            requireView().findViewById(id).setOnClickListener(listener);
        }
    }

    /**
     * Each call registers its own Subscriber, so two calls with one listener deliver every event
     * to it twice.
     */
    public void createEventBus(MessageEvent.OnEventListener listener) {
        MessageEvent.Subscriber subscriber = new MessageEvent.Subscriber(listener);
        subscribers.add(subscriber);
        EventBus.getDefault().register(subscriber);
    }
}
