/*
 * Event object that carries whether map navigation should start and whether the drawer is open,
 * which defaults to true.
 */
package com.raltefen.common.event;

/**
 * @Description: 通知地图开始导航
 */
public class FindStartEvent {

	public boolean isStart;
	public boolean isDrawerOpen = true;

	public FindStartEvent(boolean isStart) {
		this.isStart = isStart;
	}
	 public FindStartEvent(boolean isStart, boolean isDrawerOpen) {
	        this.isStart = isStart;
	        this.isDrawerOpen = isDrawerOpen;
	    }
}
