/*
 * Holds one reading entry's text, title, type, year, counts and score, serializable with Java
 * serialization.
 */
package com.quaranix.deepwordandroid.utils.net.data.read

import java.io.Serializable

/**
 * Only readYear can be reassigned; data-class equality compares all nine fields.
 */
data class ReadItem(
    val id: Int,
    val readContent: String,
    val readLength: Int,
    val readTitle: String,
    val readType: String,
    var readYear: String,
    val clickNum: Int,
    val completeNum: Int,
    val readScore: Double
) : Serializable
