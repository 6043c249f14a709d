/*
 * Saves a list of OCR results as one record plus a PDF while reporting progress on the model.
 * Results are saved in groups of five, each group launched concurrently in the given scope and
 * fully awaited before the next starts. The record is then saved with all results, and a PDF is
 * built. The PDF path is written back into the record's config and the record is updated. Only
 * then does progress reach 100 and block receive the record.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.model.local.LocalPicToPDF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class BatchSaveImage2PdfTask(
    private val model: BaseOcrViewModel,
    private val ocrResultList: List<RCOcrResultBean>,
    private val block: (RCOcrRecordBean) -> Unit,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        // progress 初始进度
        model.progressMutable.value = 10
        // 分批次处理
        val mExecute: ArrayList<ArrayList<RCOcrResultBean>> = ArrayList()
        var list = ArrayList<RCOcrResultBean>()
        val sublistSize = 5
        for (i in ocrResultList.indices) {
            // Indices 0, 5, 10 and so on each start a new group, so 12 results become groups of 5,
            // 5 and 2.
            if (i % sublistSize == 0) {
                list = ArrayList()
                mExecute.add(list)
            }
            list.add(ocrResultList[i])
        }

        val totalNum = ocrResultList.size
        var execNum = 0

        for (beans in mExecute) {
            val tasks = beans.map { bean ->
                scope.async {
                    SaveRecordItem(model, bean).run()
                }
            }

            tasks.forEach { task ->
                task.await()
                execNum++
                val rate: Float = execNum * 100f / totalNum
                // progress + 数据保存 最大值为 99 完成保存后+ 1
                val tempProgress = rate.toInt().coerceIn(10, 99)
                model.progressMutable.value = tempProgress
            }
        }

        // Type and language come only from the first result, so an empty list throws here after
        // the loops do nothing.
        val (type, langType) = ocrResultList[0]
        val rcOcrRecordBean = RCOcrRecordBean(
            LocalHelper.dateFormat(type.des),
            type,
            langType
        )

        // 保存record
        model.repository.saveRecord(
            rcOcrRecordBean,
            updateTime = true,
            updateSize = true,
            *ocrResultList.toTypedArray()
        )

        // save as pdf
        val config = rcOcrRecordBean.pdfConfig
        val pdfPath = LocalPicToPDF.toPdf(
            ocrResultList,
            config,
            rcOcrRecordBean.recordName
        )
        config.pdfPath = pdfPath
        rcOcrRecordBean.pdfConfig = config
        model.repository.updateRecord(rcOcrRecordBean)

        // progress loading finished
        model.progressMutable.value = 100
        block.invoke(rcOcrRecordBean)
    }
}
