/*
 * Navigation arguments for the home screen, made of a required type and a title that falls back to
 * a default. Both are stored under the keys type and home_title. The Bundle and SavedStateHandle
 * converter pairs must keep those keys matching, so that a round trip gives back an equal object.
 */
package com.ixritro.cctv.ui.fragments.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val type: String,
    val homeTitle: String = "Все камеры"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("home_title", this.homeTitle)
        result.putString("type", this.type)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("home_title", this.homeTitle)
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets the class loader used when the bundle's contents are unparcelled, before any
            // value is read.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __homeTitle : String?
            if (bundle.containsKey("home_title")) {
                __homeTitle = bundle.getString("home_title")
                if (__homeTitle == null) {
                    throw IllegalArgumentException("Argument \"home_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __homeTitle = "Все камеры"
            }
            // type has no default, so a missing key and a null value both throw
            // IllegalArgumentException.
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            __type = bundle.getString("type")
            if (__type == null) {
                throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }
            return HomeFragmentArgs(__type, __homeTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            // Follows the same rules as fromBundle: the default title when the key is absent, and
            // an exception for a null title or a missing or null type.
            val __homeTitle : String?
            if (savedStateHandle.contains("home_title")) {
                __homeTitle = savedStateHandle.get<String?>("home_title")
                if (__homeTitle == null) {
                    throw IllegalArgumentException("Argument \"home_title\" is marked as non-null but was passed a null value")
                }
            } else {
                __homeTitle = "Все камеры"
            }
            if (!savedStateHandle.contains("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            __type = savedStateHandle.get<String?>("type")
            if (__type == null) {
                throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
            }
            return HomeFragmentArgs(__type, __homeTitle)
        }
    }
}
