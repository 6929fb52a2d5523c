/*
 * Holds one url string from the server; null when the key is absent.
 */
package com.peldevo.tour.api.user;

import java.io.Serializable;

public class InviteUrlInfo implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
