package app.ocr.core.pay

import app.common.base.helper.CommonStrings

/** The cashier entrance callers set before opening the cashier: the same values as [CommonStrings]. */
typealias PayTrackInfo = CommonStrings
