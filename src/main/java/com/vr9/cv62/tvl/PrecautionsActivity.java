package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

public class PrecautionsActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.tv_copyright)
    public TextView tv_copyright;

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        //设置copyright
        tv_copyright.setText("Copyright © Sample Studio");
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only iv_back is registered in @OnClick, so the switch has a single case, and finish()
        // closes this screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_precautions;
    }
}
