/*
 * Holds the name, contact and message text of an outgoing mail request.
 */
package com.ixritro.cctv.model.sendMail

data class SendMail(
    val name: String = "",
    val emailOrPhone: String = "",
    val message: String = "",
)
