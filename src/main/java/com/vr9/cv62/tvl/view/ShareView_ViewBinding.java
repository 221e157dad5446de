/*
 * Connects ShareView's four buttons. For each id, the constructor finds the view in source and
 * casts it to TextView into the target's public field. It keeps the raw view and attaches a
 * debouncing listener that forwards to onViewClicked. Because the fields are assigned here, they
 * stay null on the target until this constructor has run. unbind reverses every step, and a second
 * call throws IllegalStateException.
 */
package com.vr9.cv62.tvl.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class ShareView_ViewBinding implements Unbinder {
  public ShareView target;

  public View viewShare;

  public View viewShareWechat;

  public View viewShareWechatFriend;

  public View viewShareQq;

  @UiThread
  public ShareView_ViewBinding(final ShareView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, and the message names the field being
    // filled.
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewShare = view;
    // Every DebouncingOnClickListener shares one enabled flag that is reset by a posted runnable,
    // so a second tap on any of these buttons in the same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wechat, "field 'tv_share_wechat' and method 'onViewClicked'");
    target.tv_share_wechat = Utils.castView(view, R.id.tv_share_wechat, "field 'tv_share_wechat'", TextView.class);
    viewShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wechat_friend, "field 'tv_share_wechat_friend' and method 'onViewClicked'");
    target.tv_share_wechat_friend = Utils.castView(view, R.id.tv_share_wechat_friend, "field 'tv_share_wechat_friend'", TextView.class);
    viewShareWechatFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "field 'tv_share_qq' and method 'onViewClicked'");
    target.tv_share_qq = Utils.castView(view, R.id.tv_share_qq, "field 'tv_share_qq'", TextView.class);
    viewShareQq = view;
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
    // A local copy lets the fields be cleared after this.target has been nulled.
    ShareView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share = null;
    target.tv_share_wechat = null;
    target.tv_share_wechat_friend = null;
    target.tv_share_qq = null;

    // Removing the listeners stops the retained views from calling into a target whose fields are
    // now null.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareWechatFriend.setOnClickListener(null);
    viewShareWechatFriend = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
  }
}
