/*
 * A share panel with four text buttons. Three of them pass a fixed promotional text with the
 * market URL to ShareUtil for a specific messaging target. The fourth opens the system chooser
 * with a plain-text send intent. The base class supplies the layout through getLayout. The
 * constructor relies on the bound fields already being set when super returns, because it hands
 * them straight to addScaleTouch.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseConstraintLayout;

import app.exam.paper.common.util.ShareUtil;

public class ShareView extends BaseConstraintLayout {


    @BindView(R.id.tv_share)
    public TextView tv_share;
    @BindView(R.id.tv_share_wechat)
    public TextView tv_share_wechat;
    @BindView(R.id.tv_share_wechat_friend)
    public TextView tv_share_wechat_friend;
    @BindView(R.id.tv_share_qq)
    public TextView tv_share_qq;

    public ShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addScaleTouch(tv_share);
        addScaleTouch(tv_share_wechat);
        addScaleTouch(tv_share_qq);
        addScaleTouch(tv_share_wechat_friend);

        // Field initializers run right after super, before this line, so this assignment replaces
        // the empty default of shareText.
        shareText = "市面上最权威的建造师考试软件，官方合作，永久免费！" + BFYConfig.getMarketUrl();
    }

    @Override
    public int getLayout() {
        return R.layout.view_share;
    }

    public String shareText = "";

    @OnClick({R.id.tv_share, R.id.tv_share_wechat, R.id.tv_share_qq, R.id.tv_share_wechat_friend})
    public void onViewClicked(View view) {
        // Written before the switch, so the flag is stored for any of the four buttons, whether or
        // not the share then succeeds.
        PreferenceUtil.put("banAd", true);
        switch (view.getId()) {
            case R.id.tv_share_wechat:
                ShareUtil.shareToWechat(context, shareText);
                break;
            case R.id.tv_share_wechat_friend:
                ShareUtil.shareToWechatMoments(context, shareText);
                break;
            case R.id.tv_share_qq:
                ShareUtil.shareToQQ(context, shareText);
                break;
            case R.id.tv_share:
                // ACTION_SEND with type text/plain lets any app that accepts text receive it;
                // createChooser always shows a picker titled "Share" rather than a remembered
                // default.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                context.startActivity(Intent.createChooser(shareIntent, "Share"));
                break;
        }
    }


}
