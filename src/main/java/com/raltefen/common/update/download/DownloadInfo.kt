/*
 * Serializable, mutable record of one download's url, file name, status text, total and progress.
 */
package com.raltefen.common.update.download

import java.io.Serializable

data class DownloadInfo(
    var url: String = "",
    var fileName: String = "",
    var downloadStatus: String = "",
    var total: Long = 0,
    var progress: Long = 0
) : Serializable
