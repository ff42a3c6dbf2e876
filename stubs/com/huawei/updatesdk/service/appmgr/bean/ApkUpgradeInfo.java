package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

/** Stand-in for Huawei updatesdk's ApkUpgradeInfo: the newer version AppGallery offers. */
public class ApkUpgradeInfo implements Serializable {
    private String version_;

    public String getVersion_() {
        return version_;
    }
}
