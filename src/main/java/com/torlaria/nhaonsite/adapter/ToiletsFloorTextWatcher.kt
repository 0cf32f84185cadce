/*
 * Copies an EditText's text into the floor_number of the matching ToiletsFloorAdapter list item as
 * the user types.
 */
package com.torlaria.nhaonsite.adapter

import android.text.Editable
import android.text.TextWatcher
import com.torlaria.nhaonsite.Database.ToiletsDataBase.ToiletsList_Model

internal class ToiletsFloorTextWatcher(private val holder: ToiletsFloorAdapter.ToiletsFloorViewHolder) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Reads the full text from holder.editText and looks up adapterPosition on every change
        // rather than fixing it when the watcher is made.
        holder.adapter.list[holder.adapterPosition].floor_number =
            holder.editText.text.toString()
    }
}
