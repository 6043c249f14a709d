package com.app.shared.ui.support;

import android.Manifest;

/** Permissions the profile page asks for before a new head photo is taken or picked. */
public final class PermissionConstants {
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private PermissionConstants() {
    }
}
