package com.jallenia.ad.config

/** The local ad kinds whose play pattern [LocalAdConfig] keeps. */
enum class LocalAdType { FEED, VIDEO }
