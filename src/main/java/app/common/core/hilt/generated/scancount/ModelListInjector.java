/*
 * Interface the Hilt component implements to inject a ModelListFragment's dependencies.
 */
package app.common.core.hilt.generated.scancount;

import com.solnoren.aiocr.ui.fragment.scancount.ModelListFragment;

public interface ModelListInjector {
    void injectModelListFragment(ModelListFragment modelListFragment);
}
