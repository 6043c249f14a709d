package ocr.app.ui.widget.listener;

import app.main.ui.databinding.SearchListBinding;
import ocr.app.ui.widget.util.UiUtils;

import com.solnoren.aiocr.ui.dialog.InputWeatherDialog;

/**
 * Runnable that opens the soft keyboard on the temperature field. dialog.binding is the
 * SearchPageBinding of layout dialog_input_weather.
 */
public final class WeatherDialogRunnable implements Runnable {
    public final InputWeatherDialog dialog;

    public WeatherDialogRunnable(InputWeatherDialog inputWeatherDialog) {
        this.dialog = inputWeatherDialog;
    }

    @Override
    public final void run() {
        UiUtils.showKeyboard(((SearchListBinding) dialog.binding).searchInput);
    }
}
