package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.task.IncomeExpenditureDetails;
import com.peldevo.tour.api.task.MemberGoldDetailInfo;
import com.peldevo.tour.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.soldenor.joywalk.me.mvvm.model.IncomeExpenditureModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of gold detail entries, shown as one IncomeExpenditureDetails row per date. Entries
 * with the same date are merged into one row, even when they arrive on different pages.
 */
public class IncomeExpenditureViewModel extends BaseRefreshViewModel<IncomeExpenditureDetails, IncomeExpenditureModel> {

    //分组
    private Map<String, List<MemberGoldDetailInfo.ListBean>> mapGroup = new LinkedHashMap<>();

    /**
     * The last page shown, starting at 1. A first page that brings rows sets it back to 1, and
     * loadMore raises it once the next page has arrived.
     */
    private int page = 1;

    public IncomeExpenditureViewModel(@NonNull Application application, IncomeExpenditureModel model) {
        super(application, model);
    }

    @Override
    public void refreshData() {
        // The page, the date groups and mList are reset together once a first page with entries
        // arrives, so a new refresh never merges into groups built from earlier pages, and a
        // failed or empty refresh leaves the rows and their groups as they were.
        mModel.get_member_gold_detail("1")
                .subscribe(new RxObserver<RespDTO<MemberGoldDetailInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<MemberGoldDetailInfo> memberGoldDetailInfoRespDTO) {
                        // Only code 1 counts as success here. For any other code, no rows or
                        // empty-view event are posted.
                        if (memberGoldDetailInfoRespDTO.getCode() == 1) {
                            List<MemberGoldDetailInfo.ListBean> detailsList = memberGoldDetailInfoRespDTO.data.getList();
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
        mModel.get_member_gold_detail(String.valueOf(page + 1))
                .subscribe(new RxObserver<RespDTO<MemberGoldDetailInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<MemberGoldDetailInfo> memberGoldDetailInfoRespDTO) {
                        if (memberGoldDetailInfoRespDTO.getCode() == 1) {
                            page++;
                            List<MemberGoldDetailInfo.ListBean> detailsList = memberGoldDetailInfoRespDTO.data.getList();
                            if (detailsList != null && detailsList.size() > 0) {
                                setList(detailsList);
                            }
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
     * mapGroup lasts across pages, and every group is written back to mList, not only the groups
     * this page touched. Example: page 1 holds A, A, B and gives rows A(2), B(1). Page 2 holds B,
     * C, so row B is replaced in place with 2 entries and row C is added at the end.
     */
    private void setList(List<MemberGoldDetailInfo.ListBean> beanList) {
//          解析数据，通过时间来分组
        for (MemberGoldDetailInfo.ListBean bean : beanList) {
            List<MemberGoldDetailInfo.ListBean> datasGroup;
            if (mapGroup.containsKey(bean.getDate())) {
                datasGroup = mapGroup.get(bean.getDate());
            } else {
                datasGroup = new ArrayList<>();
            }
            datasGroup.add(bean);
            mapGroup.put(bean.getDate(), datasGroup);
        }

//          循环map
        for (Map.Entry<String, List<MemberGoldDetailInfo.ListBean>> entry : mapGroup.entrySet()) {
            IncomeExpenditureDetails details = null;
            int detailsIndex = -1;
//                查找同一时间的已有数据
            for (int i = 0; i < mList.size(); i++) {
                if (entry.getKey().equals(mList.get(i).getDate())) {
                    detailsIndex = i;
                    details = mList.get(i);
                    break;
                }
            }

            if (details == null) {
                details = new IncomeExpenditureDetails();
            }
            details.setDate(entry.getKey());
            // A group is made only when a bean is added to it, so get(0) always exists. created_at
            // comes from the first entry received for that date.
            details.setCreated_at(entry.getValue().get(0).getCreated_at());
            details.setList(entry.getValue());
            if (detailsIndex == -1) {
                mList.add(details);
            } else {
                // Replacing in place keeps the row at its existing position.
                mList.set(detailsIndex, details);
            }
        }
    }
}
