/*
 * Loads wallet detail pages from the model and turns them into grouped rows in mList, the list
 * held by BaseRefreshViewModel. refreshData asks for page 1 and, when it brings entries, clears
 * the page count, mapGroup and mList before grouping; loadMore asks for page+1 and groups on top
 * of what is already there. Both feed setList, which buckets entries by their date divided by 100
 * in mapGroup and then writes one MyChangeDetailsInfo per bucket into mList. mapGroup keeps every
 * entry since the last refresh, and mList keeps one row per bucket key.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.pass.MyChangeDetailsInfo;
import com.peldevo.tour.api.pass.WalletRmbDetailsInfo;
import com.peldevo.tour.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.soldenor.joywalk.me.mvvm.model.MyChangeDetailsModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyChangeDetailsViewModel extends BaseRefreshViewModel<MyChangeDetailsInfo, MyChangeDetailsModel> {

    //分组
    private Map<String, List<WalletRmbDetailsInfo.ListBean>> mapGroup = new LinkedHashMap<>();

    /**
     * The last page shown, starting at 1. A first page that brings rows sets it back to 1, and
     * loadMore raises it once the next page has arrived.
     */
    private int page = 1;

    public MyChangeDetailsViewModel(@NonNull Application application, MyChangeDetailsModel model) {
        super(application, model);
    }

    @Override
    public void refreshData() {
        // The page, the groups and mList are reset together once a first page with entries
        // arrives, so a failed or empty refresh leaves the rows and their groups as they were.
        mModel.wallet_rmb_details("1")
                .subscribe(new RxObserver<RespDTO<WalletRmbDetailsInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<WalletRmbDetailsInfo> walletRmbDetailsInfoRespDTO) {
                        // Only code 1 is handled here; for other codes, only onComplete stops the
                        // refresh.
                        if (walletRmbDetailsInfoRespDTO.getCode() == 1) {
                            List<WalletRmbDetailsInfo.ListBean> detailsList = walletRmbDetailsInfoRespDTO.data.getList();
                            if (detailsList != null && detailsList.size() > 0) {
                                page = 1;
                                mapGroup.clear();
                                mList.clear();
                                setList(detailsList);
                            } else {
//                                    没有数据：显示空布局
                                postShowNoDataViewEvent(true);
                            }
                            postStopRefreshEvent();
                        }
                    }

                    @Override
                    public void onComplete() {//请求完成后停止刷新
                        super.onComplete();
                        postStopRefreshEvent();
                    }
                });
    }

    @Override
    public void loadMore() {
        // The page counter moves on only when the page has arrived, so a failed page is asked for
        // again by the next loadMore.
        mModel.wallet_rmb_details(String.valueOf(page + 1))
                .subscribe(new RxObserver<RespDTO<WalletRmbDetailsInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<WalletRmbDetailsInfo> walletRmbDetailsInfoRespDTO) {
                        if (walletRmbDetailsInfoRespDTO.getCode() == 1) {
                            // The counter advances even when the page brought no rows, so the next
                            // loadMore asks for the page after it.
                            page++;
                            List<WalletRmbDetailsInfo.ListBean> detailsList = walletRmbDetailsInfoRespDTO.data.getList();
                            if (detailsList != null && detailsList.size() > 0) {
                                setList(detailsList);
                            }
                            postStopLoadMoreEvent();
                        }
                    }

                    @Override
                    public void onComplete() {//请求完成后停止加载更多
                        super.onComplete();
                        postStopLoadMoreEvent();
                    }
                });
    }

    /**
     * Rebuilds every row from mapGroup, not just the rows of the new page: entries are first added
     * to their bucket, then each bucket replaces its row or is appended. Example: a first page
     * with dates 4217, 4230 and 4301 gives bucket 42 with two entries, bucket 43 with one, and two
     * rows. A later page with 4305 adds to bucket 43, so the row at index 1 is replaced with both
     * entries, while row 0 is rewritten unchanged.
     */
    public void setList(List<WalletRmbDetailsInfo.ListBean> beanList) {
//          解析数据，通过时间来分组
        for (WalletRmbDetailsInfo.ListBean bean : beanList) {
            List<WalletRmbDetailsInfo.ListBean> datasGroup;
            // getDate must be a decimal integer string or parseInt throws; integer division drops
            // the last two digits, so 4217 and 4230 share key 42.
            if (mapGroup.containsKey(String.valueOf(Integer.parseInt(bean.getDate()) / 100))) {
                datasGroup = mapGroup.get(String.valueOf(Integer.parseInt(bean.getDate()) / 100));
            } else {
                datasGroup = new ArrayList<>();
            }
            datasGroup.add(bean);
            mapGroup.put(String.valueOf(Integer.parseInt(bean.getDate()) / 100), datasGroup);
        }

//          循环map
        for (Map.Entry<String, List<WalletRmbDetailsInfo.ListBean>> entry : mapGroup.entrySet()) {
            MyChangeDetailsInfo details = null;
            int detailsIndex = -1;

//                查找同一时间的已有数据
            for (int i = 0; i < mList.size(); i++) {
                // Matches on the row's date, which setList itself sets to the bucket key, so a key
                // found here reuses its row instead of getting a second one.
                if (entry.getKey().equals(mList.get(i).getDate())) {
                    detailsIndex = i;
                    details = mList.get(i);
                    break;
                }
            }

            if (details == null) {
                details = new MyChangeDetailsInfo();
            }
            details.setDate(entry.getKey());
            // created_at comes from the bucket's first entry, the earliest one added since the
            // last refresh, because mapGroup keeps entries across pages.
            details.setCreated_at(entry.getValue().get(0).getCreated_at());
            details.setList(entry.getValue());
            if (detailsIndex == -1) {
                mList.add(details);
            } else {
                mList.set(detailsIndex, details);
            }
        }
    }
}
