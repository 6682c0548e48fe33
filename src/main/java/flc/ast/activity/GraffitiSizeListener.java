/*
 * Applies the seek bar value as the brush size. It also records the value as the pen size or the
 * eraser size, depending on the brush's current mode, so each mode keeps its own remembered size.
 */
package flc.ast.activity;

import android.widget.SeekBar;

public final class GraffitiSizeListener implements SeekBar.OnSeekBarChangeListener {

    public final GraffitiActivity activity;

    public GraffitiSizeListener(GraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both branches set the brush size and differ only in which stored size they update; e.g.
        // progress 12 in eraser mode sets the erase size to 12.
        if (!GraffitiActivity.getPenBrush(activity).isEraser()) {
            GraffitiActivity.getPenBrush(activity).setSize(progress);
            GraffitiActivity.setPenSize(activity, progress);
        } else {
            GraffitiActivity.getPenBrush(activity).setSize(progress);
            GraffitiActivity.setEraseSize(activity, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
