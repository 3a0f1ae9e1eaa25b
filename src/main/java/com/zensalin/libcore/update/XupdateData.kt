/*
 * Top-level update response, whose code and msg sit beside the data payload that the parser reads.
 */
package com.zensalin.libcore.update

data class XupdateData(
    val code: String,
    val `data`: Data,
    val msg: String
)
