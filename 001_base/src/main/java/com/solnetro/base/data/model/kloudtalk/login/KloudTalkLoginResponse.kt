package com.solnetro.base.data.model.kloudtalk.login

/**
 * The PBX sign-in reply: the account in data, with the server's status and description beside it.
 * Gson fills it, so data is null when the reply carries none.
 */
data class KloudTalkLoginResponse(
    val `data`: Data?,
    val description: String,
    val status: Boolean
)
