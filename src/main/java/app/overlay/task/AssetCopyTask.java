/*
 * Task that, when run, passes the asset folder name "map_assets/VM3DRes", the engine config's
 * OFHAQva value and the Android Context to AssetFiles.copyAssets.
 */
package app.overlay.task;

import mapsdk.internal.maps.offline.download.AssetTaskBase;

import android.content.Context;

import com.autonavi.base.ae.gmap.GLMapEngine;

public final class AssetCopyTask extends AssetTaskBase {
    public final Context context;
    public final GLMapEngine.edbgMWX engineConfig;

    public AssetCopyTask(GLMapEngine.edbgMWX engineConfig, Context context) {
        this.engineConfig = engineConfig;
        this.context = context;
    }

    @Override
    public final void runTask() {
        AssetFiles.copyAssets("map_assets/VM3DRes", this.engineConfig.OFHAQva, this.context);
    }
}
