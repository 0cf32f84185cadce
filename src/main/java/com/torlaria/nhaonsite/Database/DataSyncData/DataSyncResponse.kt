/*
 * Sync result with four non-null fields: success flag, message, id and floor_unique_id.
 */
package com.torlaria.nhaonsite.Database.DataSyncData

data class DataSyncResponse( var isSuccess : Boolean,
                             var message : String,
                             var id : Int,
                             var floor_unique_id :Int )
