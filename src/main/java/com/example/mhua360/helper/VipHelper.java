/*
 * Caches a VIP list parsed from JSON kept in preferences under vip_list_info. setVipList stores
 * the raw string and drops the cache, and the next getVipList parses it again. isOpenVip reads the
 * pay switch from the login config.
 */
package com.example.mhua360.helper;

import android.text.TextUtils;

import com.example.mhua360.App;
import com.example.mhua360.LoginBlock;
import com.example.mhua360.bean.VipListBean;
import com.example.mhua360.bean.WrapperBean;
import com.example.mhua360.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class VipHelper {

    public static final String VIP_LIST_INFO = "vip_list_info";

    private static ArrayList<VipListBean> vipList = null;

    public static void setVipList(String vipList) {
        // Clearing first ensures the next getVipList parses the newly stored string instead of
        // returning stale data.
        VipHelper.vipList = null;
        PreferencesUtils.putString(App.Companion.getInstance(), VIP_LIST_INFO, vipList);
    }

    public static ArrayList<VipListBean> getVipList() {
        if (vipList == null) {
            String info = PreferencesUtils.getString(App.Companion.getInstance(), VIP_LIST_INFO);
            // For an empty or absent string the cache stays null, so the method returns null and
            // reads preferences again on each call.
            if(!TextUtils.isEmpty(info)){
                Gson gson = new Gson();
                WrapperBean<ArrayList<VipListBean>> list = gson.fromJson(info, new TypeToken<WrapperBean<ArrayList<VipListBean>>>() {
                }.getType());
                vipList = list.data;
            }
        }
        return vipList;
    }

    public static boolean isOpenVip() {
        // A missing config counts as VIP closed.
        return LoginBlock.getConfigInfo() != null && LoginBlock.getConfigInfo().isOpenPay;
    }
}
