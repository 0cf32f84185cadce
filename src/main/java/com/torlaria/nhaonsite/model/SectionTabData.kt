/*
 * Carries the name of one section tab.
 */
package com.torlaria.nhaonsite.model

data class SectionTabData(
    val name: String,

)
