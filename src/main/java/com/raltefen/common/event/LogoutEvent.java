package com.raltefen.common.event;

/**
 * 我们要判断你是否退出登录，然后在多个地方进行处理，并非单发通知
 */
public class LogoutEvent{
}
