package com.solnoren.album.camerax

enum class CameraLightMode {
    AUTO,        // 自动
    OPEN,        // 打开
    CLOSE,       // 关闭
    ALWAYS       // 常亮
}
