/*
 * Keeps the main screen behind a stored login: with no saved authenticated user it hands off to
 * AuthActivity and finishes, otherwise it logs in again with the saved name and password through
 * MainViewModel. A returned session string goes into Helper.SESSION and the preferences, then the
 * back stack is reset to the home screen and the bottom menu is trimmed from the object count. An
 * auth failure clears the saved credentials and returns to the auth screen. onStart wires the
 * bottom navigation to the NavController once and registers the connectivity receiver, which
 * onStop unregisters.
 */
package com.ixritro.cctv.ui.activities.main

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixritro.cctv.R
import com.ixritro.cctv.broadcasts.ConnectivityBroadcastReceiver
import com.ixritro.cctv.databinding.ActivityMainBinding
import com.ixritro.cctv.model.auth.Auth
import com.ixritro.cctv.ui.activities.auth.AuthActivity
import com.ixritro.cctv.ui.fragments.home.HomeFragment
import com.ixritro.cctv.utils.Helper
import com.ixritro.cctv.utils.SharedManager

class MainActivity : AppCompatActivity() {
    private lateinit var vm: MainViewModel
    private lateinit var sharedManager: SharedManager
    private val connectivityBroadcastReceiver = ConnectivityBroadcastReceiver()
    lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        vm = ViewModelProvider(this).get(MainViewModel::class.java)

        // set custom toolbar
        setSupportActionBar(binding.toolbar)

        // shared manager
        sharedManager = SharedManager(this)

        // Nothing after this branch runs on the unauthenticated path, so no observers are attached
        // and the activity finishes before showing anything.
        if (!sharedManager.isAuth()) {
            startActivity(Intent(this@MainActivity, AuthActivity::class.java))
            finish()
        } else {
            // save to Helper object name of authorized user
            Helper.userName = sharedManager.getString("user_name")

            val login = sharedManager.getString("user_name")
            val password = sharedManager.getString("user_password")
            // The stored user name doubles as the login sent to the server.
            vm.auth(Auth(login, password))
            // LiveData delivers to this observer only while the activity is at least started, and
            // onStart assigns navController, which setHomeStartDestination needs.
            vm.sessionResponseLiveData.observe(this){
                Helper.SESSION = it
                sharedManager.putString("user_session", it)
                setHomeStartDestination() // navigate to home fragment
                setBottomNavigationMenus()
            }
            // The view model posts here only from the auth failure callback; any non-null value
            // wipes the saved flag, name and password, so the next launch goes straight to
            // AuthActivity.
            vm.errorLiveData.observe(this){
                it?.let {
                    sharedManager.putBoolean("is_user_auth", false)
                    sharedManager.putString("user_name", "")
                    sharedManager.putString("user_password", "")
                    startActivity(Intent(this@MainActivity, AuthActivity::class.java))
                    finish()
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // The controller is wired once; a later start of the same activity keeps that wiring.
        if (!::navController.isInitialized) {
            navController = binding.navHost.findNavController()
            binding.bottomNav.setupWithNavController(navController)

            setListenerToBottomNavigation()
        }
        // register connectivity state receiver
        val intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            priority = 1000
        }
        registerReceiver(connectivityBroadcastReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        // unregister connectivity state receiver
        unregisterReceiver(connectivityBroadcastReceiver)
    }

    private fun setBottomNavigationMenus() {
        // The non-null assertion holds because the session observer sets Helper.SESSION just
        // before calling this method.
        vm.getCountObjects(Helper.SESSION!!)
        vm.countObjectsLiveData.observe(this){
            // Only an exact count of zero removes the objects tab; for example, a count of 3 keeps
            // it, and a null value leaves the menu unchanged.
            if (it != null && it == 0) { // remove objects menu
                binding.bottomNav.menu.removeItem(R.id.objectsFragment)
            }
        }
    }

    private fun setListenerToBottomNavigation(){
        // On every destination change, defaults for "type" and "home_title" are attached to the
        // new destination, so a screen reached without explicit arguments still gets a list type
        // and title; home and splash get TYPE_ALL_CAMS, favorites gets TYPE_FAVORITE, and other
        // destinations are left alone.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when(destination.id){
                R.id.homeFragment, R.id.splashFragment -> {
                    val typeArgument: NavArgument = NavArgument.Builder().setDefaultValue(HomeFragment.TYPE_ALL_CAMS).build()
                    val homeTitleArgument: NavArgument = NavArgument.Builder().setDefaultValue("Все камеры").build()
                    destination.addArgument("type", typeArgument)
                    destination.addArgument("home_title", homeTitleArgument)
                }
                R.id.favoriteFragment -> {
                    val typeArgument: NavArgument = NavArgument.Builder().setDefaultValue(HomeFragment.TYPE_FAVORITE).build()
                    val homeTitleArgument: NavArgument = NavArgument.Builder().setDefaultValue("Избранные камеры").build()
                    destination.addArgument("type", typeArgument)
                    destination.addArgument("home_title", homeTitleArgument)
                }
            }
        }
    }

    private fun setHomeStartDestination(){
        /* this method navigates to home with popUpTo main_navigation inclusive */
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.main_navigation, true)
            .build()
        // Popping up to the graph id inclusively clears the whole back stack, so Back from home
        // leaves the activity instead of returning to an earlier screen such as the splash.
        navController.navigate(R.id.homeFragment, null, navOptions)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only when the saved user name equals this literal are the flag, name and password
        // cleared, so that user must sign in again on the next launch while other users stay
        // logged in.
        if (sharedManager.getString("user_name") == "sampleuser1") {
            sharedManager.putBoolean("is_user_auth", false)
            sharedManager.putString("user_name", "")
            sharedManager.putString("user_password", "")
        }
    }
}
