/*
 * Runnable that decides whether the preview fragment opens its animated tip dialog. Area-measure
 * records consult the area-measure tip setting, and every other record consults the general
 * measure tip setting. Both branches open the same dialog.
 */
package app.common.ocr.ui.fragment.area;

import app.ocr.data.source.local.AppSettings;
import ocr.app.ui.widget.listener.ConfirmDialog;

import com.solnoren.aiocr.model.bean.RCOcrRecordBean;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.ui.fragment.area.AreaMeasurePreviewFragment;

/**
 * AreaPreviewRefresher - 按识别类型与设置显示提示弹窗。
 */
public final class AreaPreviewRefresher implements Runnable {
    public final AreaMeasurePreviewFragment fragment;

    public AreaPreviewRefresher(AreaMeasurePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AreaMeasurePreviewFragment fragment = this.fragment;
        RCOcrRecordBean recordBean = fragment.getRecordBean();
        // A null record bean yields null here, which never equals AreaMeasure, so it takes the
        // general-setting branch.
        if ((recordBean == null ? null : recordBean.getOcrType()) == RCOcrType.AreaMeasure) {
            if (AppSettings.INSTANCE.shouldShowAreaMeasureTip()) {
                fragment.getMShowAnimDialog().showDialog();
            }
        } else if (AppSettings.INSTANCE.shouldShowMeasureTip()) {
            fragment.getMShowAnimDialog().showDialog();
        }
    }
}
