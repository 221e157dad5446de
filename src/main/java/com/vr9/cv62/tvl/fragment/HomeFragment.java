/*
 * Home screen with a horizontal tab strip above a ViewPager, with one HomeItemFragment page per
 * qualification sort record. finishCreateView runs in a fixed order: the pages are built first,
 * then the tab adapter (which needs sortData), then the pager (which needs tabAdapter), then the
 * header fade, the header clicks and a first exposure report. Tab taps and page swipes share
 * currentPosition and keep each other in step. Both save the selected short title under key title
 * and report an ad exposure at most once per position. An update badge replaces the privacy dot
 * when the remote version number is higher than the installed one.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bx.xmsdk.XMSdk;
import com.bx.xmsdk.bean.MaterialBean;
import com.google.android.material.appbar.AppBarLayout;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SelectTypeActivity;
import com.vr9.cv62.tvl.SettingActivity;
import com.vr9.cv62.tvl.adapter.HomeTabAdapter;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.QualificationSortData;
import com.vr9.cv62.tvl.bean.XiaoManUiBean;
import com.vr9.cv62.tvl.utils.CenterLayoutManager;

import app.exam.paper.ExamTreeRepository;

import app.db.RealmResults;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {
    /**
     * Created in initTabs; initViewPager dereferences it, so initTabs must run first.
     */
    public HomeTabAdapter tabAdapter = null;
    /**
     * One page per sort row, so a list index equals the tab position.
     */
    public List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_top_bg)
    public ImageView iv_top_bg;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_select_title)
    public TextView tv_select_title;
    @BindView(R.id.recyclerview_tab)
    public RecyclerView recyclerview_tab;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.viewTag)
    public View viewTag;
    /**
     * Null until initFragments loads it.
     */
    public RealmResults<QualificationSortData> sortData = null;
    public CenterLayoutManager layoutManager;
    /**
     * Shared index of the selected tab and page; it starts at 0 and is the key into
     * exposedPositions.
     */
    public int currentPosition = 0;
    public MaterialBean material;
    // 存储已上报曝光的位置
    public SparseBooleanArray exposedPositions = new SparseBooleanArray();

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        initFragments();
        initTabs();
        initViewPager();
        initAppBarListener();
        bindHeaderClicks();
        // Reports the start position 0. The version check that follows parses both strings with
        // Integer.parseInt, which throws NumberFormatException on non-integer text; remote 12
        // against local 11 shows the badge, while equal values do not.
        reportExposure();
        //显示更新标识
        if ((Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())))
            showUpdateTag();
    }

    /**
     * Serves pages straight from the fragments list, so page count and order equal those of
     * sortData.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    /**
     * 显示更新标识
     */
    public final void showUpdateTag() {
        // Sets the global flag that refreshPrivacyTag checks, so the privacy dot is not shown
        // again once an update is known. INVISIBLE keeps the dot's layout space.
        App.hasNewVersion = true;
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }


    public void refreshPrivacyTag() {
        // Does nothing while the fragment is not attached.
        if (!isAdded())
            return;
        if (App.hasNewVersion)//设置更新
            return;
        // Shows the dot only when the remote PrivacyPolicy value differs from the one stored
        // locally.
        viewTag.setVisibility(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "").equals(PreferenceUtil.getString("PrivacyPolicy", "")) ? View.GONE : View.VISIBLE);
    }

    /**
     * 上报曝光事件
     */
    public final void reportExposure() {
        // 如果materialBeanList为空，则直接返回
        if (XiaoManUiBean.getInstance() == null || XiaoManUiBean.getInstance().getMaterialBeans() == null || XiaoManUiBean.getInstance().getMaterialBeans().size() == 0)
            return;
        // Always the first material, whatever tab is selected; only the report is tracked per
        // position.
        material = XiaoManUiBean.getInstance().getMaterialBeans().get(0);
        // 判断当前位置是否已经上报过曝光
        if (!exposedPositions.get(currentPosition, false)) {
            // Marked before the SDK call, so each position reports at most once per fragment
            // instance. Visiting tabs 0, 2, 0 reports twice.
            exposedPositions.put(currentPosition, true); // 标记为已上报
            XMSdk.exposure(App.getInstance().XM_APPID,material.getPlaceId(), material.placeMaterialId, material.materialId);
        }
    }

    public final void initFragments() {
        // Picks one of two title strings by comparing the saved select_type preference with one
        // fixed id; any other or missing value gives second_class_constructor.
        tv_select_title.setText(getString(PreferenceUtil.getString("select_type", "").equals("E9FD5AA8-48A8-406D-BFC6-5728A9C6A131") ? R.string.first_class_constructor : R.string.second_class_constructor));
        // Each row becomes one page. initTabs reads the first row, so at least one row is
        // expected.
        sortData = ExamTreeRepository.getQualificationSorts();
        for (int i = 0; i < sortData.size(); i++) {
            HomeItemFragment itemFragment = new HomeItemFragment();
            Bundle bundle = new Bundle();
            // Each page receives its row id and short title through its arguments.
            bundle.putString("parentID", sortData.get(i).getCurrentID());
            bundle.putString("Name", sortData.get(i).getShortTitle());
            itemFragment.setArguments(bundle);
            fragments.add(itemFragment);
        }
    }

    public final void bindHeaderClicks() {
        addClick(new int[]{R.id.rtl_select_title, R.id.iv_setting}, view -> {
            if (isFastClick()) return;
            switch (view.getId()) {
                case R.id.rtl_select_title:
                    SelectTypeActivity.startActivity(requireActivity(), true);
                    break;
                case R.id.iv_setting:
                    SettingActivity.startActivity(requireActivity());
                    break;
            }
        });
    }


    public final void initViewPager() {
        // Uses the child fragment manager because the pages live inside this fragment.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(currentPosition);
        // A limit equal to the page count keeps every page alive, so switching tabs never
        // recreates a page.
        viewPager.setOffscreenPageLimit(sortData.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Returns early after the views have been unbound.
                if (recyclerview_tab == null) return;
                tabAdapter.setSelectedPosition(position);
                currentPosition = position;
                layoutManager.smoothScrollToPosition(recyclerview_tab, new RecyclerView.State(), position);
                tabAdapter.notifyDataSetChanged();
                PreferenceUtil.put("title", sortData.get(position).getShortTitle());
                reportExposure();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is attached after setCurrentItem, so the start page is never reported
        // through it; the start tab is marked here instead.
        tabAdapter.setSelectedPosition(currentPosition);
    }

    public final void initAppBarListener() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapse fraction from 0 (expanded) to 1 (collapsed); an offset of -150 with
                // range 300 gives 0.5. A range of 0 makes the division produce NaN or infinity.
                float offset = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                // The background image fades out as the bars gain color.
                iv_top_bg.setAlpha(1 - offset);
                iv_screen.setBackgroundColor(blendColor(0XFF0152E5, offset));
                appbar.setBackgroundColor(blendColor(0XFF0152E5, offset));
            }
        });
    }

    /**
     * Keeps the RGB of baseColor and scales only its alpha. 0XFF0152E5 with 0.5 gives alpha
     * (int)(255*0.5) = 127, which yields 0x7F0152E5.
     */
    public int blendColor(int baseColor, float alpha) {
        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);

        int alphaComponent = (int) (Color.alpha(baseColor) * alpha);

        return Color.argb(alphaComponent, red, green, blue);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void initTabs() {
        layoutManager = new CenterLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        recyclerview_tab.setLayoutManager(layoutManager);
        // A tap sets currentPosition first; setCurrentItem then fires onPageSelected when the page
        // changes, which reports the exposure. The second reportExposure call below is then
        // skipped by exposedPositions.
        tabAdapter = new HomeTabAdapter(requireActivity(), sortData, position -> {
            currentPosition = position;
            viewPager.setCurrentItem(position);
            layoutManager.smoothScrollToPosition(recyclerview_tab, new RecyclerView.State(), position);
            tabAdapter.notifyDataSetChanged();
            PreferenceUtil.put("title", sortData.get(position).getShortTitle());
            reportExposure();
        });
        recyclerview_tab.setAdapter(tabAdapter);
        // Seeds the saved title with the first tab, matching the start position 0.
        PreferenceUtil.put("title", sortData.get(0).getShortTitle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}
