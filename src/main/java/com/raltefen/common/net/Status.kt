/*
 * Three status values, RUNNING, SUCCESS and FAILED, with no further data attached.
 */
package com.raltefen.common.net

/**
 * 状态类型
 */
enum class Status {
	RUNNING,
	SUCCESS,
	FAILED
}
