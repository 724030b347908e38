package com.example.mhua360.bean;

import java.io.Serializable;

/**
 * Menu names and switches that MainActivity reads from the config and hands to HomeActivity.
 */
public class KeyInfo implements Serializable {
    public String videoName;
    public boolean showVideo;
    public String videoTabName;
    public boolean showTabVideo;
    public String headerTab1;
    public String headerTab2;
    private boolean showHomeTab2;

    public boolean isShowVideo() {
        return showVideo;
    }

    public boolean isShowHomeTab2() {
        return showHomeTab2;
    }

    public void setShowHomeTab2(boolean showHomeTab2) {
        this.showHomeTab2 = showHomeTab2;
    }
}
