/*
 * Single-method callback that hands a string value to its implementer.
 */
package com.torlaria.nhaonsite.util

interface OnItemClick {
    fun onClick(value: String)
}
