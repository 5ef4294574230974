/*
 * Builds the navigation action from the objects screen to the object cameras screen. It packs a
 * title and a type, each defaulting to the object cameras values, into a Bundle under home_title
 * and type. HomeFragmentArgs reads those same keys back.
 */
package com.ixritro.cctv.ui.fragments.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixritro.cctv.R

class HomeFragmentDirections private constructor() {
  private data class ActionObjectsFragmentToObjectCamsFragment(
    val homeTitle: String = "Камеры объекта",
    val type: String = "object_cams"
  ) : NavDirections {
    override val actionId: Int = R.id.action_objectsFragment_to_objectCamsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("home_title", this.homeTitle)
        result.putString("type", this.type)
        return result
      }
  }

  companion object {
    fun actionObjectsFragmentToObjectCamsFragment(homeTitle: String = "Камеры объекта", type:
        String = "object_cams"): NavDirections =
        ActionObjectsFragmentToObjectCamsFragment(homeTitle, type)
  }
}
