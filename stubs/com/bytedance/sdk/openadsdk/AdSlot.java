// Stand-in for the Pangle ad SDK's AdSlot (com.bytedance.sdk.openadsdk): the request of one ad.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String mUserID;
    private String mMediaExtra;

    public String getUserID() {
        return mUserID;
    }

    public String getMediaExtra() {
        return mMediaExtra;
    }

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        /**
         * The code id, accepted image size and orientation are dropped in this stub; Pangle's
         * AdSlot keeps them for the ad request.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setUserID(String userID) {
            mSlot.mUserID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            mSlot.mMediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return mSlot;
        }
    }
}
