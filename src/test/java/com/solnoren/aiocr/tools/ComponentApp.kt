package com.solnoren.aiocr.tools

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.scanner.AppComponentImpl
import com.app.shared.ui.lifecycle.ActivityViewModelFactories
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/** The app's injection component, as RecognizeApp builds it, without the rest of its start. */
class ComponentApp : android.app.Application(), GeneratedComponentManager<Any> {
    val component by lazy {
        AppContextHolder.viewModelFactoryProvider = { owner: Any -> ActivityViewModelFactories.createFactory(owner) }
        AppComponentImpl(ApplicationContextModule(this))
    }

    override fun generatedComponent(): Any = component
}
