package flc.ast.activity;

import android.widget.SeekBar;

public final class GraffitiSizeListener implements SeekBar.OnSeekBarChangeListener {

    public final GraffitiActivity activity;

    public GraffitiSizeListener(GraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (!GraffitiActivity.getPenBrush(activity).isEraser()) {
            GraffitiActivity.getPenBrush(activity).setSize(i);
            GraffitiActivity.setPenSize(activity, i);
        } else {
            GraffitiActivity.getPenBrush(activity).setSize(i);
            GraffitiActivity.setEraseSize(activity, i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
