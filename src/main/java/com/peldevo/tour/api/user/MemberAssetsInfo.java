/*
 * Serializable holder of four string amounts in two available/frozen pairs, one for rmb and one
 * for share, with plain getters and setters.
 */
package com.peldevo.tour.api.user;

import java.io.Serializable;

public class MemberAssetsInfo implements Serializable {

    /**
     * Amounts stay as text, so any arithmetic or formatting needs parsing by the caller, and an
     * unset field is null.
     */
    private String rmb_available;
    private String rmb_frozen;
    private String share_available;
    private String share_frozen;

    public String getRmb_available() {
        return rmb_available;
    }

    public void setRmb_available(String rmb_available) {
        this.rmb_available = rmb_available;
    }

    public String getRmb_frozen() {
        return rmb_frozen;
    }

    public void setRmb_frozen(String rmb_frozen) {
        this.rmb_frozen = rmb_frozen;
    }

    public String getShare_available() {
        return share_available;
    }

    public void setShare_available(String share_available) {
        this.share_available = share_available;
    }

    public String getShare_frozen() {
        return share_frozen;
    }

    public void setShare_frozen(String share_frozen) {
        this.share_frozen = share_frozen;
    }
}
