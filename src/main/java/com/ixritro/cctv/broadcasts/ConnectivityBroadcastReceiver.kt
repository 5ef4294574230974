/*
 * Reacts to a connectivity broadcast by asking ConnectivityManager for the active network and,
 * when there is none or it is not connected, showing a long toast saying there is no internet
 * connection.
 */
package com.ixritro.cctv.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Toast

/**
 * Tells the user when the network is lost.
 */
class ConnectivityBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isConnected != true) {
            Toast.makeText(context, "Нет подключения к интернету", Toast.LENGTH_LONG).show()
        }
    }
}
