package com.vr9.cv62.tvl.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

/**
 * A view that inflates getLayout() into itself and binds it before the subclass constructor goes on.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout {

    public Context context;

    public BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    public abstract int getLayout();

    public void addScaleTouch(View view) {
        BaseActivity.addScaleTouch(view);
    }
}
