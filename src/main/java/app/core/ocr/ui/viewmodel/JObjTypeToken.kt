package app.core.ocr.ui.viewmodel

import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.ui.viewmodel.RCLoginPresenter

/**
 * 该代码定义了一个JObjTypeToken类，继承自TypeToken<RCLoginPresenter.JObj>。
 * 此类用于Gson库中，通过TypeToken来保留泛型信息，以便在反序列化时能够正确地将JSON数据转换为RCLoginPresenter.JObj对象。
 */
class JObjTypeToken : TypeToken<RCLoginPresenter.JObj>()
