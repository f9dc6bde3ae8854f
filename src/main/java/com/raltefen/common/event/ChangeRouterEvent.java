package com.raltefen.common.event;

/**
 * @Description: 切换首页
 */
public class ChangeRouterEvent {
}
