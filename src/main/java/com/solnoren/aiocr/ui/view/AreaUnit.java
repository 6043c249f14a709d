/*
 * Lists four length units from millimetre to kilometre, each with a combined label, a short symbol
 * and a Chinese name read through three getters; no conversion factors are stored.
 */
package com.solnoren.aiocr.ui.view;

/**
 * 描述：面积单位
 */
public enum AreaUnit {


    MM("毫米(mm)", "mm", "毫米"),//毫米
    CM("厘米(cm)", "cm", "厘米"),//厘米
    M("米(m)", "m", "米"),//米
    KM("千米(km)", "km", "千米");//千米


    private String des;//单位描述
    private String unit;//单位

    private String unitStr;


    AreaUnit(String des, String unit, String unitStr) {
        this.des = des;
        this.unit = unit;
        this.unitStr = unitStr;
    }

    public String getDes() {
        return des;
    }


    public String getUnit() {
        return unit;
    }

    public String getUnitStr() {
        return unitStr;
    }
}
