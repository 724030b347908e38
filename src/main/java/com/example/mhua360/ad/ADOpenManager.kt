/*
 * Keeps one ad on/off flag in memory, persisted under the preference key "global_open_ad", and
 * answers each ad placement from it. The show methods read only the cached field, so they return
 * false until getOpenAD or setOpenAD has run.
 */
package com.example.mhua360.ad

import com.example.mhua360.App
import com.example.mhua360.LoginBlock
import com.example.mhua360.utils.PreferencesUtils

object ADOpenManager {
  private var isOpenAD = false

  fun getOpenAD(): Boolean {
    isOpenAD = PreferencesUtils.getBoolean(App.app, "global_open_ad", false)
    return isOpenAD
  }

  fun setOpenAD(isOpen: Boolean) {
    this.isOpenAD = isOpen
    PreferencesUtils.putBoolean(App.app, "global_open_ad", isOpen)
  }

  /**
   * 判断是否显示splash广告
   */
  fun showSplash(): Boolean {
    // Splash ignores VIP status, unlike the other placements.
    return isOpenAD
  }

  /**
   * 判断是否显示Banner
   */
  fun showBanner(): Boolean {
    return if (LoginBlock.isVip()) {
      false
    } else isOpenAD
  }

  /**
   * 判断是否显示列表广告
   */
  fun showListAD(): Boolean {
    return if (LoginBlock.isVip()) {
      false
    } else isOpenAD
  }

  /**
   * 判断是否显示全屏广告
   */
  fun showFullScreen(): Boolean {
    return if (LoginBlock.isVip()) {
      false
    } else isOpenAD
  }
}
