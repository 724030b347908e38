/*
 * Plain holder for a user's id, nickname, portrait and VIP status.
 */
package com.example.mhua360.bean;

public class UserInfoBean {
    public String id;
    public String nickName;//昵称
    public String portraitFileUrl;//头像
    public String portraitFileId;//头像ID
    public boolean vip;
    public String vipEndTime;

}
