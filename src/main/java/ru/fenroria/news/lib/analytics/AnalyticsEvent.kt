package ru.fenroria.news.lib.analytics

/**
 * One analytics event: what it concerns and what happened.
 */
class AnalyticsEvent(val category: String, val action: String)
