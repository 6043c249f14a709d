package app.common.core.hilt.generated.scancount

import com.google.gson.reflect.TypeToken

/** 继承自TypeToken<Int>，供Gson保留Int类型信息。 */
class AppPreferences : TypeToken<Int>()
