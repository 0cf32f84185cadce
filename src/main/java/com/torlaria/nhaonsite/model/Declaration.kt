/*
 * Holds declaration form values as nullable strings, and each one stays null until it is set.
 */
package com.torlaria.nhaonsite.model

class Declaration {
    var ed_declaration_name: String? = null
    var ed_declaration_cbname: String? = null
    var ed_declaration_hospitalname: String? = null
    var ed_declaration_address: String? = null
    var ed_declaration_date: String? = null
    var edittext_declaration_name: String? = null
}
