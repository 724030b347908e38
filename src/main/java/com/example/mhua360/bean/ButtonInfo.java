package com.example.mhua360.bean;

/**
 * An entry of the system menu list: the same menu entry that the config carries.
 */
public class ButtonInfo extends AppConfigBean.MenusDTO {
}
