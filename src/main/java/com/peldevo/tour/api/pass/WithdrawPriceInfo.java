/*
 * Serializable data holder with an int new_reward and a list of Double prices, each exposed
 * through a plain getter and setter with no checks.
 */
package com.peldevo.tour.api.pass;

import java.io.Serializable;
import java.util.List;

public class WithdrawPriceInfo implements Serializable {

    private int new_reward;
    private List<Double> price_list;

    public int getNew_reward() {
        return new_reward;
    }

    public void setNew_reward(int new_reward) {
        this.new_reward = new_reward;
    }

    public List<Double> getPrice_list() {
        return price_list;
    }

    public void setPrice_list(List<Double> price_list) {
        this.price_list = price_list;
    }
}
