/*
 * Drives the sign-in screen by sending form or demo credentials to AuthViewModel and reacting to
 * two of its LiveData streams. The status stream toggles the progress bar and shows a snackbar on
 * failure. On success it marks the user signed in and replaces this screen with MainActivity. The
 * response stream stores the session and user name in SharedManager and in Helper's static fields.
 */
package com.ixritro.cctv.ui.activities.auth

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.ixritro.cctv.R
import com.ixritro.cctv.broadcasts.ConnectivityBroadcastReceiver
import com.ixritro.cctv.databinding.ActivityAuthBinding
import com.ixritro.cctv.model.auth.Auth
import com.ixritro.cctv.ui.activities.main.MainActivity
import com.ixritro.cctv.utils.Event
import com.ixritro.cctv.utils.Helper
import com.ixritro.cctv.utils.SharedManager

class AuthActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAuthBinding
    private lateinit var vm: AuthViewModel
    private lateinit var sharedManager: SharedManager
    /**
     * Created once per activity, so onStop unregisters the same instance that onStart registered.
     */
    private val connectivityBroadcastReceiver = ConnectivityBroadcastReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        vm = ViewModelProvider(this)[AuthViewModel::class.java]
        sharedManager = SharedManager(this)

        binding.forgotPassword.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.example/camlogin/?action=lostpassword")))
        }

        binding.authBtn.setOnClickListener {
            val login = binding.loginInput.text.toString()
            val password = binding.passwordInput.text.toString()

            // Both checks run separately, so an empty login and an empty password flag both fields
            // in one tap.
            if (login.isEmpty()) {
                binding.loginInput.error = "Введите логин"
            }

            if (password.isEmpty()) {
                binding.passwordInput.error = "Введите пароль"
            }

            if (login.isNotEmpty() && password.isNotEmpty()) {
                auth(login, password)
                // The password is saved as soon as the request is sent, before any result arrives,
                // so a failed attempt still overwrites the stored value.
                sharedManager.putString("user_password", password)
            }
        }

        // Signs in with the demo account
        binding.demoBtn.setOnClickListener {
            // Demo credentials are stored before the request, while a form login stores only the
            // password and takes the user name from the response.
            sharedManager.putString("user_name", "demo_user")
            sharedManager.putString("user_password", "demo_user")
            auth(
                "demo_user",
                "demo_user"
            )
            sharedManager.putString("user_password", "demo_user")
        }

        binding.privacyPolicy.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("http://company.example/privacy")
            startActivity(i)
        }

        // LOADING is set synchronously by AuthViewModel.auth; the other states arrive later
        // through postValue.
        vm.statusLiveData.observe(this) {
            when (it) {
                Event.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                // Only is_user_auth is written here; the session is stored by the
                // authResponseLiveData observer, which AuthViewModel posts after this status.
                Event.FINISHED_SUCCESS -> {
                    sharedManager.putBoolean("is_user_auth", true)
                    binding.progressBar.visibility = View.GONE
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }

                Event.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    // The snackbar always shows the fixed auth_error text, not the message in
                    // errorLiveData. That value only decides whether anything is shown, so a null
                    // error shows nothing.
                    if (vm.errorLiveData.value != null) {
                        Helper.showSnackbar(
                            this,
                            getString(R.string.auth_error)
                        )
                    }
                }

                else -> {
                    Helper.showSnackbar(
                        this,
                        getString(R.string.auth_error)
                    )
                }
            }
        }

        vm.authResponseLiveData.observe(this) {
            // An empty session leaves the previously stored session and user name untouched.
            if (it.session.isNotEmpty()) {
                sharedManager.putString("user_session", it.session)
                sharedManager.putString("user_name", it.userName)
                Helper.SESSION = it.session
                Helper.userName = it.userName
            }
        }
    }

    /**
     * Must stay paired with onStop, because unregistering a receiver that was never registered
     * throws IllegalArgumentException.
     */
    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.priority = 1000
        registerReceiver(connectivityBroadcastReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(connectivityBroadcastReceiver)
    }

    private fun auth(login: String, password: String) {
        vm.auth(Auth(login, password))
    }
}
