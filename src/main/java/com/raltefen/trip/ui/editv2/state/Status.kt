package com.raltefen.trip.ui.editv2.state

/**
 * 网络请求状态枚举
 */
enum class Status {
	/**
	 * 正在执行
	 */
	RUNNING,

	/**
	 * 完成
	 */
	SUCCESS,

	/**
	 * 失败
	 */
	FAILED
}
