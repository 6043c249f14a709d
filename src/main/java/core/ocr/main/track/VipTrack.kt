package core.ocr.main.track

import app.common.base.helper.CommonStrings

/** The VIP entrance callers set before opening the cashier: the same values as [CommonStrings]. */
typealias VipTrack = CommonStrings
