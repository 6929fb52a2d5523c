/*
 * Loads paged exchange detail records and shows them grouped by date in the list inherited from
 * BaseRefreshViewModel. refreshData restarts at page 1 and clears the grouping map and mList;
 * loadMore fetches the next page. Both hand the page's entries to setList, which merges them into
 * mapGroup and then rebuilds or appends one ConversionDetailsInfo per date in mList. mapGroup
 * persists across pages until the next refresh, so one date's entries spanning two pages end up in
 * a single item.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.pass.ChangeDetailsInfo;
import com.peldevo.tour.api.pass.ConversionDetailsInfo;
import com.peldevo.tour.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.soldenor.joywalk.me.mvvm.model.ConversionDetailsModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversionDetailsViewModel extends BaseRefreshViewModel<ConversionDetailsInfo, ConversionDetailsModel> {

    /**
     * Next page to request; reset to 1 by refreshData and incremented before each loadMore
     * request.
     */
    private int page = 1;
    /**
     * Keyed by date with insertion order kept, so dates stay in the order first seen.
     */
    private Map<String, List<ChangeDetailsInfo.ListBean>> mapGroup = new LinkedHashMap<>();

    public ConversionDetailsViewModel(@NonNull Application application, ConversionDetailsModel model) {
        super(application, model);
        enableLoadMore.set(false);
        enableRefresh.set(true);
    }


    @Override
    public void refreshData() {
        page = 1;
        mapGroup.clear();
        mModel.get_gold_c_details(String.valueOf(page))
                .subscribe(new RxObserver<RespDTO<ChangeDetailsInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<ChangeDetailsInfo> changeDetailsInfoRespDTO) {
                        if (changeDetailsInfoRespDTO.getCode() == 1) {
                            List<ChangeDetailsInfo.ListBean> detailsList = changeDetailsInfoRespDTO.data.getList();
                            if (detailsList != null && detailsList.size() > 0) {
                                // mList is emptied before merging because mapGroup was just
                                // cleared; otherwise groups for dates missing from the new first
                                // page would remain.
                                mList.clear();
                                setList(detailsList);
                            } else {
                                // An empty or null list shows the no-data view instead.
                                postShowNoDataViewEvent(true);
                            }
                            postStopRefreshEvent();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        postStopRefreshEvent();
                    }

                });
    }

    @Override
    public void loadMore() {
        page++;
        mModel.get_gold_c_details(String.valueOf(page))
                .subscribe(new RxObserver<RespDTO<ChangeDetailsInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<ChangeDetailsInfo> changeDetailsInfoRespDTO) {
                        if (changeDetailsInfoRespDTO.getCode() == 1) {
                            List<ChangeDetailsInfo.ListBean> detailsList = changeDetailsInfoRespDTO.data.getList();
                            if (detailsList != null && detailsList.size() > 0) {
                                setList(detailsList);
                            }
                            postStopLoadMoreEvent();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        postStopLoadMoreEvent();
                    }

                });
    }

    // Groups entries by date and merges each group into the existing list
    private void setList(List<ChangeDetailsInfo.ListBean> detailsList) {
        // Example: page 1 brings a1 and a2 dated A and b1 dated B, so mapGroup becomes {A:[a1,a2],
        // B:[b1]} and both groups are appended to the empty mList. Page 2 brings b2 and c1, and
        // mapGroup becomes {A:[a1,a2], B:[b1,b2], C:[c1]}. A and B are found at indexes 0 and 1
        // and set again with their full lists, and C is appended at index 2.
        List<ChangeDetailsInfo.ListBean> datasGroup;
        for (ChangeDetailsInfo.ListBean bean : detailsList) {
            if (mapGroup.containsKey(bean.getDate())) {
                datasGroup = mapGroup.get(bean.getDate());
            } else {
                datasGroup = new ArrayList<>();
            }
            datasGroup.add(bean);
            mapGroup.put(bean.getDate(), datasGroup);
        }
        for (Map.Entry<String, List<ChangeDetailsInfo.ListBean>> entry : mapGroup.entrySet()) {
            ConversionDetailsInfo itemGroup = null;
            int addIndex = -1;
            for (int i = 0; i < mList.size(); i++) {
                if (entry.getKey().equals(mList.get(i).getDate())) {
                    itemGroup = mList.get(i);
                    addIndex = i;
                    break;
                }
            }
            if (itemGroup == null) {
                itemGroup = new ConversionDetailsInfo();
            }
            itemGroup.setDate(entry.getKey());
            // created_at comes from the group's first entry, which is the first entry of that date
            // received since the last refresh.
            itemGroup.setCreated_at(entry.getValue().get(0).getCreated_at());
            itemGroup.setList(entry.getValue());

            if (addIndex == -1) {
                mList.add(itemGroup);
            } else {
                mList.set(addIndex, itemGroup);
            }
        }
    }
}
