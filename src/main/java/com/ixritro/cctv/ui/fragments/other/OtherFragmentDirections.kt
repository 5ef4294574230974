/*
 * Wraps OtherFragment's two navigation action ids in argument-free NavDirections. The private
 * constructor leaves the companion functions as the only way to get them.
 */
package com.ixritro.cctv.ui.fragments.other

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixritro.cctv.R

@Suppress("UNCHECKED_CAST") class OtherFragmentDirections private constructor() {
  companion object {
    fun actionOtherFragmentToSupportFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_otherFragment_to_supportFragment)

    fun actionOtherFragmentToHelpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_otherFragment_to_helpFragment)
  }
}
