package app.util

/** The number in the string, 0 when it is null or no number. */
fun String?.parseIntSafe(): Int = NumberUtils2.parseIntSafe(this)
fun String?.parseLongSafe(): Long = NumberUtils2.parseLongSafe(this)

/** The number in the string, 0.0 when it is null or no number. */
fun String?.parseDoubleSafe(): Double = NumberUtils2.parseDoubleSafe(this)
