/*
 * Callback that receives an item position and a boolean status.
 */
package com.torlaria.nhaonsite.util

interface ISosClickListner {
    fun onItemClick(pos: Int, status: Boolean)
}
