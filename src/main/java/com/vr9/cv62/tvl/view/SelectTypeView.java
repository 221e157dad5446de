/*
 * A selectable row showing a title and an on/off icon, with a spacer above every row except the
 * first. bindData fills in the row and installs a tap handler. setChecked sets the background,
 * text colour and icon and records the state in selected. The tap handler reads selected to ignore
 * taps on a row that is already on.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.vr9.cv62.tvl.R;

import app.exam.paper.RewardListener;

public class SelectTypeView extends ConstraintLayout {

    public Context context;

    public ConstraintLayout mainLayout;

    public TextView spaceView;

    public TextView titleView;

    public ImageView selectIcon;

    /**
     * Mirrors the styling last applied, by either setChecked or a tap; false until the first bind.
     */
    public boolean selected;

    public SelectTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_select_type, this);
        mainLayout = findViewById(R.id.csl_main);
        spaceView = findViewById(R.id.tv_space);
        titleView = findViewById(R.id.tv_title);
        selectIcon = findViewById(R.id.iv_select);
    }

    public void bindData(String item, int position, boolean checked, RewardListener onSelect) {
        // Position 0 hides the spacer so the first row has no gap above it; every other position,
        // including a negative one, shows it.
        if (position == 0) {
            spaceView.setVisibility(GONE);
        } else {
            spaceView.setVisibility(VISIBLE);
        }
        titleView.setText(item);
        selected = checked;
        setChecked(selected);
        // Each bindData replaces the previous listener, so a reused row reports only to the newest
        // onSelect.
        mainLayout.setOnClickListener(view -> {
            // A tap only turns the row on; turning it off goes through setChecked. onSelect
            // must be non-null or the tap throws.
            if (selected) return;
            selected = true;
            // Same styling as setChecked(true), applied before the callback fires.
            mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_blue_8));
            titleView.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff_100));
            selectIcon.setImageResource(R.mipmap.icon_select_type_on);
            onSelect.onRewardSuccessShow();
        });
    }

    /**
     * Reloads the drawable and colour resources on every call, even if the state has not changed.
     */
    public void setChecked(boolean checked) {
        selected = checked;
        mainLayout.setBackground(ContextCompat.getDrawable(context, checked ? R.drawable.bg_blue_8 : R.drawable.bg_grey08_8));
        titleView.setTextColor(ContextCompat.getColor(context, checked ? R.color.color_ffffff_100 : R.color.cl_070517));
        selectIcon.setImageResource(checked ? R.mipmap.icon_select_type_on : R.mipmap.icon_select_type_off);
    }
}
