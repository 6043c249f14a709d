/*
 * Gives the UI the model list held by the ModelManager object. models reads modelList again on
 * every access.
 */
package app.common.core.hilt.generated.scancount

import com.bravotra.scancounter.ModelManager
import com.bravotra.scancounter.bean.ModelBean
import com.solnoren.frame.base.BaseViewModel

/** 模型列表视图模型，提供识别模型列表，继承自BaseViewModel基类。 */
class ModelListViewModel : BaseViewModel() {
    val modelManager: ModelManager = ModelManager

    // 获取模型列表
    val models: ArrayList<ModelBean>
        get() = modelManager.modelList
}
