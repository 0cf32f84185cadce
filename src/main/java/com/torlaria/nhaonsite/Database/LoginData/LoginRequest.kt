/*
 * Login request holding user name, password, grant type and refresh token.
 */
package com.torlaria.nhaonsite.Database.LoginData

data class LoginRequest(
    val userName: String,
    val password: String,
    val grant_type: String,
    val refreshToken: String
)
