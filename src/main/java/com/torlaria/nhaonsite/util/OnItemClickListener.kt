/*
 * Same shape as OnItemClick: one method that takes a string value.
 */
package com.torlaria.nhaonsite.util

interface OnItemClickListener {
    fun onItemClick(value: String)
}
