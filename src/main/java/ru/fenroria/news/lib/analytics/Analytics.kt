package ru.fenroria.news.lib.analytics

import android.util.Log

/**
 * Records analytics events: each one is written to the log with its category and action.
 */
object Analytics {
    fun track(event: AnalyticsEvent) {
        Log.i("Analytics", "${event.category}: ${event.action}")
    }
}
