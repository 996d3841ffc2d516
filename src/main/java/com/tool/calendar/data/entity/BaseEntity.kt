package com.tool.calendar.data.entity

import java.io.Serializable

/**
 * 基础数据对象
 */
open class BaseEntity : Serializable {

}
