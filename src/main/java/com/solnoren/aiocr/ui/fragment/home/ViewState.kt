/*
 * Panel states that the tools search screen switches between.
 */
package com.solnoren.aiocr.ui.fragment.home

enum class ViewState {
    ShowHot, ShowHotWithEmpty, ShowResult
}
