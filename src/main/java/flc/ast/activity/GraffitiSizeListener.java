/*
 * Sends the size seek bar's value to either the pen size or the eraser size, depending on
 * GraffitiActivity's current mode, and applies it to the pen brush in both cases.
 */
package flc.ast.activity;

import android.widget.SeekBar;

public final class GraffitiSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final GraffitiActivity activity;

    public GraffitiSizeListener(GraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (GraffitiActivity.isPenSizeMode(this.activity)) {
            GraffitiActivity.setPenSize(this.activity, progress);
        } else {
            GraffitiActivity.setEraseSize(this.activity, progress);
        }
        // Runs in both modes, so the brush always takes the new progress, while only the current
        // mode's stored size is updated.
        GraffitiActivity.getPenBrush(this.activity).setSize(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
