package com.torlaria.nhaonsite.Utils

object Constants {
    /** The id of the single row that the one-row section tables keep. */
    const val PRIMARY_ID = 1
}
