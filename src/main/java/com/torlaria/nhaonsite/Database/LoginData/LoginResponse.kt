/*
 * Login reply carrying access and refresh tokens, user name, id, email, role, active flag, message
 * and vendor details.
 */
package com.torlaria.nhaonsite.Database.LoginData

data class LoginResponse(
    val accessToken: String,
    val refreshToken: String,
    val firstName: String,
    val lastname: String,
    val userId: Int,
    val email: String,
    val roleName: String,
    val roleId: Int,
    val isActive: Boolean,
    val message : String,
    val vendorId : Int,
    val vendorname : String
)
