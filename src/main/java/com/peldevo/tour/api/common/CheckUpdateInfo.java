/*
 * Update-check data filled by Gson from the server's JSON; with getters only, instances stay as
 * parsed, and absent keys leave ints at 0.
 */
package com.peldevo.tour.api.common;

import java.io.Serializable;

public class CheckUpdateInfo implements Serializable {

    private int is_update;
    private int is_force;
    private String content;
    private String download;
    private String version_name;

    public int getIs_update() {
        return is_update;
    }

    public int getIs_force() {
        return is_force;
    }

    public String getContent() {
        return content;
    }

    public String getDownload() {
        return download;
    }

    public String getVersion_name() {
        return version_name;
    }
}
