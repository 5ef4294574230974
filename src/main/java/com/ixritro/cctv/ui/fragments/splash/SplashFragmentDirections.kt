/*
 * Builds the navigation action from the splash screen to the home screen, putting type and the
 * home title into a Bundle under the keys "type" and "home_title". The private constructor leaves
 * the companion factory as the only way to get one.
 */
package com.ixritro.cctv.ui.fragments.splash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixritro.cctv.R

class SplashFragmentDirections private constructor() {
  private data class ActionSplashFragmentToHomeFragment(
    val type: String,
    val homeTitle: String = "Все камеры"
  ) : NavDirections {
    override val actionId: Int = R.id.action_splashFragment_to_homeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("home_title", this.homeTitle)
        result.putString("type", this.type)
        return result
      }
  }

  companion object {
    /**
     * Callers that omit homeTitle get the same default title as the data class.
     */
    fun actionSplashFragmentToHomeFragment(type: String, homeTitle: String = "Все камеры"):
        NavDirections = ActionSplashFragmentToHomeFragment(type, homeTitle)
  }
}
