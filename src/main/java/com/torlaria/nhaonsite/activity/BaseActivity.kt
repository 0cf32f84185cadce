package com.torlaria.nhaonsite.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Environment
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.util.AppConstant

import java.io.File
import java.io.FileOutputStream

/**
 * What every screen shares: the preferences, the progress and "saved" dialogs, the action bar
 * title with its drawer or back arrow, the network check, photo compression, and the return to
 * login when the server no longer accepts the token.
 */
open class BaseActivity : AppCompatActivity() {
    var drawer_layout: DrawerLayout? = null
    private var progressDialog: Dialog? = null

    fun ShowProgressDialog(msg: String = "Loading...") {
        CloseProgressDialog()
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.findViewById<TextView>(R.id.message).text = msg
        dialog.setCancelable(false)
        dialog.show()
        progressDialog = dialog
    }

    /** Does nothing when no progress dialog shows; Dialog.dismiss may be called from any thread. */
    fun CloseProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun getFromPrefs(key: String): String? {
        val prefs = getSharedPreferences(AppConstant.PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString(key, AppConstant.DEFAULT_VALUE)
    }

    fun saveIntoPrefs(key: String, value: String?) {
        getSharedPreferences(AppConstant.PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit()
    }

    fun clearPrefs() {
        getSharedPreferences(AppConstant.PREF_NAME, Context.MODE_PRIVATE).edit().clear().commit()
    }

    fun isOnline(ctx: Context): Boolean {
        val manager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** The title, and the drawer of the layout's drawer_layout opened from the action bar. */
    fun setDrawerAndToolbar(title: String) {
        setTitle(title)
        drawer_layout = findViewById(R.id.drawer_layout)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** The title, with a back arrow that acts as the back key. */
    fun setDrawerbackIcon(title: String) {
        setTitle(title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (drawer_layout != null) drawer_layout!!.openDrawer(GravityCompat.START) else onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun SaveDataDialog() {
        runOnUiThread {
            AlertDialog.Builder(this)
                .setMessage(R.string.sucessfully_saved_data)
                .setPositiveButton("OK", null)
                .show()
        }
    }

    /**
     * Scales the photo at path down to at most 1280 pixels on its longer side and stores it again
     * as a JPEG in the app's Pictures folder; returns the new file's path.
     */
    fun compressImage(path: String): String {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, bounds)
        val options = BitmapFactory.Options()
        options.inSampleSize = 1
        // Decodes at a power-of-two fraction first, so that a large photo needs less memory.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 1280) options.inSampleSize *= 2
        var bitmap = BitmapFactory.decodeFile(path, options)
        val scale = 1280f / maxOf(bitmap.width, bitmap.height)
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        }
        val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File(dir, "compressed_" + File(path).nameWithoutExtension + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return file.absolutePath
    }

    /** The server refused the token: forget it and open login on a new task. */
    fun logout_token() {
        saveIntoPrefs(AppConstant.ACCESS_Token, "")
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
        Toast.makeText(this, AppConstant.Login_sttaus, Toast.LENGTH_LONG).show()
    }
}
