package com.raltefen.trip.ui.editv2

import androidx.annotation.IntDef

//1. 起点  2. 终点  3. 周边  4. 替换
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [TYPE_START_POINT, TYPE_ADD_END, TYPE_PERIPHERY, TYPE_REPLACE])
annotation class StartType
