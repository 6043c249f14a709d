/*
 * Deferred task that starts a capture on the add-image fragment. It holds the fragment, the corner
 * points and the inner width and height given at construction until run reads them.
 */
package app.ocr.main.ui.fragment;

import android.graphics.Point;

import com.solnoren.aiocr.ui.fragment.RCAddImageFragment;

import app.suite.common.util.PointUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AddImageRunnable2 implements Runnable {
	public final RCAddImageFragment fragment;
	public final Point[] points;
	public final int innerWidth;
	public final int innerHeight;

	@Override
	public final void run() {
		RCAddImageFragment this_run = this.fragment;
		Point[] $points = this.points;
		int $innerW = this.innerWidth;
		int $innerH = this.innerHeight;
		Intrinsics.checkNotNullParameter(this_run, "this$0");
		Intrinsics.checkNotNullParameter($points, "$points");
		int i2 = RCAddImageFragment.defaultIndex;
		int currentRotation = this_run.getCurrentRotation();
		// The angle is negated, so a current rotation of 90 rotates the points by -90 within the
		// inner width and height before capture starts with that rotation.
		this_run.startCapture(currentRotation, PointUtils.rotatePoints($points, $innerW, $innerH, 0 - currentRotation));
	}

	public AddImageRunnable2(RCAddImageFragment fragment, Point[] points, int innerWidth, int innerHeight) {
		this.fragment = fragment;
		this.points = points;
		this.innerWidth = innerWidth;
		this.innerHeight = innerHeight;
	}
}
