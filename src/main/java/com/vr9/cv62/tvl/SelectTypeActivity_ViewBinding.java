/*
 * Binds six views of the select-type layout into SelectTypeActivity's fields and nulls them again
 * in unbind. Butter Knife's Utils throws if an id is missing or the view has the wrong type. No
 * click listeners are attached here; SelectTypeActivity registers its own through addClick.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.view.SelectTypeView;

public class SelectTypeActivity_ViewBinding implements Unbinder {
    public SelectTypeActivity target;

    @UiThread
    public SelectTypeActivity_ViewBinding(SelectTypeActivity target, View source) {
        this.target = target;

        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.stv_option_1 = Utils.findRequiredViewAsType(source, R.id.stv_option_1, "field 'stv_option_1'", SelectTypeView.class);
        target.stv_option_2 = Utils.findRequiredViewAsType(source, R.id.stv_option_2, "field 'stv_option_2'", SelectTypeView.class);
        target.stv_option_3 = Utils.findRequiredViewAsType(source, R.id.stv_option_3, "field 'stv_option_3'", SelectTypeView.class);
        target.stv_option_4 = Utils.findRequiredViewAsType(source, R.id.stv_option_4, "field 'stv_option_4'", SelectTypeView.class);
        target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTypeActivity target = this.target;
        // unbind can run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields removes the activity's references to the views, so they are not held
        // after unbinding.
        target.iv_screen = null;
        target.stv_option_1 = null;
        target.stv_option_2 = null;
        target.stv_option_3 = null;
        target.stv_option_4 = null;
        target.tv_skip = null;
    }
}
