package app.sensor.measure.callback;

import app.sensor.callback.ViewController;

/**
 * What a measure screen asks of its AR measuring fragment: setOrientation = measure mode
 * (0 two-point distance, other = polygon area), onReady = add a point at the screen centre,
 * clear, setLevel = unit (0 metres, other centimetres), getLabel = unit label. The same
 * operations as {@link ViewController}, under the name the AR fragments use.
 */
public interface MeasureController extends ViewController {
}
