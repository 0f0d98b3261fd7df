package app.util

/** The number in the string, 0 when it is null or no number. */
fun String?.parseIntSafe(): Int = NumberUtils2.parseIntSafe(this)

/** The number in the string, 0.0 when it is null or no number. */
fun String?.parseDoubleSafe(): Double = NumberUtils2.parseDoubleSafe(this)
