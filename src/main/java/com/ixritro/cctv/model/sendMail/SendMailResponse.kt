/*
 * Maps the JSON "info" field of a mail-send reply, which defaults to empty.
 */
package com.ixritro.cctv.model.sendMail

import com.google.gson.annotations.SerializedName

data class SendMailResponse(
    @SerializedName("info")
    val info: String = ""
)
