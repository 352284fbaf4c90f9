@file:JvmName("AmountFormat")

package format

import ads.AdsUtils

/**
 * The currency symbol and the amount grouped by thousands.
 */
fun Long.formatCurrency(): String = AdsUtils.formatCurrency(this)

/**
 * This amount as a share of total, from 0 to 1; 1 when total is 0.
 */
infix fun Long.calculatePercentageOf(total: Long): Float = AdsUtils.clampedRatio(this, total)
