package com.peldevo.tour.api.pass;

import java.io.Serializable;
import java.util.List;

/**
 * A list row built on the client: the items of one date, with the first item's created_at.
 */
public class MyStockInfo implements Serializable {

    private String date;
    private int created_at;
    private List<StockDetailsInfo.ListBean> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public List<StockDetailsInfo.ListBean> getList() {
        return list;
    }

    public void setList(List<StockDetailsInfo.ListBean> list) {
        this.list = list;
    }
}
