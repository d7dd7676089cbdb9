/*
 * Holds one fixed word with a mutable category, trunk and branch flags, an optional id and an
 * index.
 */
package com.quaranix.deepwordandroid.adapter

data class DataFlowWord(
    val word:String,
    var type: EnumFlowWordType,
    var isTrunk:Boolean,
    var isBranches:Boolean,
    var id: Int?,
    var index: Int = -1
)
