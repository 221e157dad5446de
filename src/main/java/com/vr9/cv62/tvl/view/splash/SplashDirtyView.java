package com.vr9.cv62.tvl.view.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vr9.cv62.tvl.R;

/**
 * The branded cover of the splash screen, under the ad container; hidden until show().
 */
public class SplashDirtyView extends FrameLayout {

    public SplashDirtyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_splash_dirty, this);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
