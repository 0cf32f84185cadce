/*
 * Immutable record of a hospital's name, city, state and date strings.
 */
package com.torlaria.nhaonsite.model

data class HospitalData(
    val hospital_name: String,
    val city: String,
    val state: String,
    val date: String
)
