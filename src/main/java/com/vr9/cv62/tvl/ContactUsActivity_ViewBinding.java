/*
 * Fills ContactUsActivity's view fields from the source view and sends the back view's taps to the
 * activity. unbind later clears the same fields and listener. Construction comes first, then a
 * single unbind.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the contact screen's views and sends the back tap to onViewClicked.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
    public ContactUsActivity target;

    /**
     * Kept only so unbind can detach the listener set on it.
     */
    public View ivBackView;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, makes the lookup throw with the field named in
        // the message.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tv_copyright'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.tv_copyright = null;

        // The listener captures target, so clearing it stops the view from holding on to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
