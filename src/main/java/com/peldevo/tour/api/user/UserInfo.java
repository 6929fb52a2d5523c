/*
 * Member profile parsed from JSON with getters only; field names are the JSON keys, so renaming
 * one breaks parsing.
 */
package com.peldevo.tour.api.user;

import java.io.Serializable;

/**
 * The member. username is the phone number; bind_wx "0" means WeChat is not bound; parent is the
 * inviting member, set when parent_mid is above 0.
 */
public class UserInfo implements Serializable {

    /**
     * 0 when the JSON lacks it.
     */
    private int id;
    private String name;
    private String username;
    private String avatar;
    private String invite_code;
    /**
     * A string flag, so compare it with equals("0"), not ==.
     */
    private String bind_wx;
    private String alipay_logonid;
    private String alipay_realname;
    /**
     * Gson leaves 0 here when the key is absent, the same as a member without an inviter.
     */
    private int parent_mid;
    /**
     * May be null; check it before reading the inviter's invite code.
     */
    private ParentBean parent;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getBind_wx() {
        return bind_wx;
    }

    public String getAlipay_logonid() {
        return alipay_logonid;
    }

    public String getAlipay_realname() {
        return alipay_realname;
    }

    public int getParent_mid() {
        return parent_mid;
    }

    public ParentBean getParent() {
        return parent;
    }

    public static class ParentBean implements Serializable {

        private String invite_code;

        public String getInvite_code() {
            return invite_code;
        }
    }
}
