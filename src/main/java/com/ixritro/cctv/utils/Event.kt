/*
 * Three values: still loading, finished successfully, or failed with an error.
 */
package com.ixritro.cctv.utils

/**
 * Состояние запроса.
 * */
enum class Event {
    LOADING,
    FINISHED_SUCCESS,
    ERROR
}
