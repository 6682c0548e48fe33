package flc.ast.bean;

/**
 * A sticker in the sticker screen's list, by its drawable.
 */
public class StickerBean {
    private final int stickerIcon;

    public StickerBean(int stickerIcon) {
        this.stickerIcon = stickerIcon;
    }

    public int getStickerIcon() {
        return stickerIcon;
    }
}
