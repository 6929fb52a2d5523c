/*
 * Builds the sport tab screen: a two-page ViewPager holding a walking page and a running page,
 * driven by a MagicIndicator title strip whose tab titles come from mTitles. initView looks up the
 * views, then initData creates both child fragments, wires the navigator to the pager, and
 * installs a page listener that recolours the shared title views and indicator. Selecting page 1
 * switches the titles and indicator to dark colours and hides the earn-money button. Selecting
 * page 0 restores white and shows the button. initView must run before initData, since initData
 * uses the views it stores.
 */
package com.soldenor.joywalk.sport.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevo.tour.common.mvvm.BaseFragment;
import com.peldevo.tour.common.util.DisplayUtil;
import com.peldevo.tour.common.view.HomeTitleView;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.soldenor.joywalk.sport.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MainSportFragment extends BaseFragment {

    /**
     * Tab titles, in the same order as mFragments: index 0 is the walking page, index 1 the
     * running page. Its length sets how many title views the navigator builds.
     */
    private String[] mTitles = {"走路", "跑步"};

    /**
     * Backing list for MyFragmentAdapter. It is filled in initData before the adapter is attached,
     * because getCount reads its size.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private WalkFragment walkFragment;

    private RunningFragment runningFragment;

    private MyFragmentAdapter adapter;

    private MagicIndicator main_sport_mi;

    private ViewPager main_sport_vp;

    private TextView main_sport_get_money;

    /**
     * Created inside getIndicator and kept so that onPageSelected can change its colour later.
     */
    private LinePagerIndicator linePagerIndicator;

    /**
     * Cached title views for tabs 0 and 1, read back from the navigator. Each page change
     * recolours and reselects them directly.
     */
    private HomeTitleView homeTitleView1, homeTitleView2;

    public static MainSportFragment newInstance() {
        return new MainSportFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_sport_main;
    }

    @Override
    public void initView(View view) {
        main_sport_mi = view.findViewById(R.id.main_sport_mi);
        main_sport_vp = view.findViewById(R.id.main_sport_vp);
        main_sport_get_money = view.findViewById(R.id.main_sport_get_money);
    }

    @Override
    public void initData() {
        walkFragment = WalkFragment.newInstance();
        runningFragment = RunningFragment.newInstance();
        // Uses the child fragment manager, so the walk and run pages are nested within this
        // fragment's lifecycle rather than the activity's.
        adapter = new MyFragmentAdapter(getChildFragmentManager());
        mFragments.add(walkFragment);
        mFragments.add(runningFragment);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode makes the titles share the strip width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomeTitleView simplePagerTitleView = new HomeTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.white_80));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setBackgroundResource(0);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Guards the tap against the pager reference being unset; otherwise it
                        // jumps straight to the tapped index.
                        if (main_sport_vp != null) {
                            main_sport_vp.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed-width line of the lineWidth below, about 20dp, rather
                // than sizing it to the title text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(DisplayUtil.dip2px(20));
                linePagerIndicator.setLineHeight(DisplayUtil.dip2px(3));
                linePagerIndicator.setRoundRadius(DisplayUtil.dip2px(2));
                linePagerIndicator.setYOffset(DisplayUtil.dip2px(6));
                linePagerIndicator.setColors(ContextCompat.getColor(mActivity, R.color.white));
                return linePagerIndicator;
            }
        });
        // The navigator is attached before binding, so that ViewPagerHelper forwards pager scroll
        // and selection events to the indicator.
        main_sport_mi.setNavigator(commonNavigator);
        ViewPagerHelper.bind(main_sport_mi, main_sport_vp);
        main_sport_vp.setAdapter(adapter);
        // Read back only after setNavigator, when the navigator has created its title views. The
        // casts hold because getTitleView returns only HomeTitleView.
        homeTitleView1 = (HomeTitleView) commonNavigator.getPagerTitleView(0);
        homeTitleView2 = (HomeTitleView) commonNavigator.getPagerTitleView(1);

        main_sport_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 1 (running) uses the dark palette and hides the earn-money button. Any
                // other index, that is page 0, restores the white palette.
                if (i == 1) {
                    main_sport_get_money.setVisibility(View.GONE);
                    homeTitleView1.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_63666D));
                    homeTitleView1.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_2E3135));
                    homeTitleView2.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_63666D));
                    homeTitleView2.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_2E3135));
                    linePagerIndicator.setColors(ContextCompat.getColor(mActivity, R.color.color_2E3135));
                    // onDeselected/onSelected take the index and the total tab count of 2. They
                    // are called after the colour change so the titles are redrawn in the new
                    // palette with the right tab highlighted.
                    homeTitleView1.onDeselected(0, 2);
                    homeTitleView2.onSelected(1, 2);
                } else {
                    main_sport_get_money.setVisibility(View.VISIBLE);
                    homeTitleView1.setNormalColor(ContextCompat.getColor(mActivity, R.color.white_80));
                    homeTitleView1.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                    homeTitleView2.setNormalColor(ContextCompat.getColor(mActivity, R.color.white_80));
                    homeTitleView2.setSelectedColor(ContextCompat.getColor(mActivity, R.color.white));
                    linePagerIndicator.setColors(ContextCompat.getColor(mActivity, R.color.white));
                    homeTitleView1.onSelected(0, 2);
                    homeTitleView2.onDeselected(1, 2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
        main_sport_get_money.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Opens the ARouter route "/main/WebViewActivity" with the string extra
                // name=makemoney.
                ARouter.getInstance().build("/main/WebViewActivity").withString("name", "makemoney").navigation();
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Serves the same two fragment instances held in mFragments, so the position maps straight to
     * the list index (0 walk, 1 run).
     */
    class MyFragmentAdapter extends FragmentPagerAdapter {
        public MyFragmentAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
