/*
 * Declares an empty class whose constructor takes a string and an integer code.
 */
package com.torlaria.nhaonsite.activity

class RemarkDialog(s: String, code:Int) {
}
