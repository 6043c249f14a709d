package com.app.shared.ui.support;

import android.content.Intent;
import android.provider.MediaStore;

import com.solnoren.aiocr.ui.activity.RectificationEditDataActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the head-photo permissions are granted: opens the image picker with request code
 * 1001, whose result the profile page uploads as the new head photo.
 */
public final class HeadPermissionCallback implements Function0<Unit> {
    public final RectificationEditDataActivity activity;

    public HeadPermissionCallback(RectificationEditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1001);
        return Unit.INSTANCE;
    }
}
