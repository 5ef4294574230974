package com.ixritro.cctv.model.auth

/**
 * Модель запроса на авторизацию.
 * @param login - логин пользователя.
 * @param password - пароль пользователя.
 * */
data class Auth(
    val login: String = "",
    val password: String = ""
)
