/*
 * Image upload result holding a success flag, a message and an integer id.
 */
package com.torlaria.nhaonsite.Database.ImageUploadData

data class ImageUploadResponse(
    var isSuccess : Boolean,
    var message : String,
    var id : Int
)
