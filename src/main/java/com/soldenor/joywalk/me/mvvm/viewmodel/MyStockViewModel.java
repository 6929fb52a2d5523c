/*
 * Builds a paged, date-grouped list of stock detail records for a refreshable screen, and
 * separately fetches the member's asset totals. refreshData and loadMore each ask the model for
 * one page and pass its rows to setList. setList merges them into mapGroup by date and then
 * rewrites mList so it holds one MyStockInfo per date. The page counter, mapGroup and mList form
 * one shared state: a refresh that brings rows resets all three, while a load-more only adds to
 * them. Asset totals go out through getMemberAssetsEvent.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.pass.MyStockInfo;
import com.peldevo.tour.api.pass.StockDetailsInfo;
import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.soldenor.joywalk.me.mvvm.model.MyStockModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyStockViewModel extends BaseRefreshViewModel<MyStockInfo,MyStockModel> {


    /**
     * This is the 1-based number of the last page shown. A refresh that brings rows resets it and
     * a load-more that arrives advances it.
     */
    private int page = 1;

    /**
     * Items gather per date across pages until the next refresh that brings rows. LinkedHashMap
     * keeps dates in first-seen order.
     */
    private Map<String, List<StockDetailsInfo.ListBean>> mapGroup = new LinkedHashMap<String, List<StockDetailsInfo.ListBean>>();


    private SingleLiveEvent<MemberAssetsInfo> mMemberAssetsEvent;


    public MyStockViewModel(@NonNull Application application, MyStockModel model) {
        super(application,model);
    }

    @Override
    public void refreshData() {
        // The page, the groups and mList are reset together once a first page with items
        // arrives, so a failed or empty refresh leaves them as they were.
        mModel.get_stock_details("1").subscribe(new RxObserver<RespDTO<StockDetailsInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<StockDetailsInfo> stockDetailsInfoRespDTO) {
                // When the code is not 1 nothing here runs, and the refresh spinner is stopped
                // only from onComplete.
                if (stockDetailsInfoRespDTO.getCode() == 1) {
                    List<StockDetailsInfo.ListBean> detailsList = stockDetailsInfoRespDTO.data.getList();
                    if (detailsList != null && detailsList.size() > 0){
                        // The new first page is grouped from scratch.
                        page = 1;
                        // mapGroup must be cleared along with mList; otherwise setList would
                        // rebuild the old dates back into the fresh list.
                        mapGroup.clear();
                        mList.clear();
                        setList(detailsList);
                    }else{
                        // A null or empty first page only raises the no-data view.
                        postShowNoDataViewEvent(true);
                    }
                    postStopRefreshEvent();
                }
            }

            // Posts the stop as well, which covers replies whose code is not 1.
            @Override
            public void onComplete() {
                super.onComplete();
                postStopRefreshEvent();
            }
        });
    }

    @Override
    public void loadMore() {
        // The page advances once the next one has arrived, so after page 1 the next call asks
        // for "2" until "2" comes back.
        mModel.get_stock_details(String.valueOf(page + 1)).subscribe(new RxObserver<RespDTO<StockDetailsInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<StockDetailsInfo> stockDetailsInfoRespDTO) {
                if (stockDetailsInfoRespDTO.getCode() == 1){
                    // The page advances even when the returned list is empty, so the next call
                    // asks for the page after it.
                    page++;
                    List<StockDetailsInfo.ListBean> detailsList = stockDetailsInfoRespDTO.data.getList();
                    if(detailsList != null && detailsList.size()>0){
                        setList(detailsList);
                    }
                    postStopLoadMoreEvent();
                }
            }

            // Stops the load-more spinner for replies whose code is not 1 too.
            @Override
            public void onComplete() {
                super.onComplete();
                postStopLoadMoreEvent();
            }
        });
    }

    public void memberAssets() {
        mModel.get_member_assets().subscribe(new RxObserver<RespDTO<MemberAssetsInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<MemberAssetsInfo> memberAssetsInfoRespDTO) {
                if (memberAssetsInfoRespDTO.getCode() == 1) {
                    getMemberAssetsEvent().postValue(memberAssetsInfoRespDTO.data);
                }
            }
        });
    }

    /**
     * Merges a page into mapGroup, then walks every group and writes it into mList, replacing the
     * entry with the same date or appending a new one. For example, a first page with A and B on
     * date X and C on date Y gives mList [X:[A,B], Y:[C]]. A next page with D on Y and E on Z
     * turns the Y entry into [C,D] in place and appends Z:[E]. Every group is written again on
     * each call, not only the groups touched by the new page.
     */
    private void setList(List<StockDetailsInfo.ListBean> beanList) {
        for (StockDetailsInfo.ListBean bean : beanList) {
            List<StockDetailsInfo.ListBean> datasGroup = null;
            if (mapGroup.containsKey(bean.getDate())) {
                datasGroup = mapGroup.get(bean.getDate());
            } else {
                datasGroup = new ArrayList<>();
            }
            datasGroup.add(bean);
            mapGroup.put(bean.getDate(), datasGroup);
        }
        for (Map.Entry<String, List<StockDetailsInfo.ListBean>> entry : mapGroup.entrySet()) {
            MyStockInfo details = null;
            int detailsIndex = -1;
            // A linear search by date; a match keeps the entry's position, so the order set by the
            // first page holds.
            for (int i = 0; i < mList.size(); i++) {
                if (entry.getKey().equals(mList.get(i).getDate())) {
                    details = mList.get(i);
                    detailsIndex = i;
                    break;
                }
            }
            if (details == null) {
                details = new MyStockInfo();
            }
            details.setDate(entry.getKey());
            // created_at comes from the group's first item, which is the earliest-added one for
            // that date.
            details.setCreated_at(entry.getValue().get(0).getCreated_at());
            details.setList(entry.getValue());
            if (detailsIndex == -1) {
                mList.add(details);
            } else {
                mList.set(detailsIndex, details);
            }
        }
    }

    /**
     * =========================================================================================================
     * 事件集合
     * =========================================================================================================
     */
    public SingleLiveEvent<MemberAssetsInfo> getMemberAssetsEvent() {
        return mMemberAssetsEvent = createLiveData(mMemberAssetsEvent);
    }
}
