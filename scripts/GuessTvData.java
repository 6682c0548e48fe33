// Makes the guess-the-drama data once: src/main/assets/data/tv.txt and data/actor.txt (a JSON array of
// "name-imgName" strings, Base64-encoded, as GtDataUtil reads it), a placeholder still per level,
// src/main/assets/img/<imgName>.jpg (64x64, one solid shape, a colour each: circles for dramas, squares for
// actors), and the guesstv module's sounds src/main/res/raw/gt_click|gt_error|gt_pass.wav (0.1 s of silence).
// Run from the project's root: java scripts/GuessTvData.java
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import javax.imageio.ImageIO;

public class GuessTvData {
    /**
     * Array order fixes each image name: index 0 becomes tv_01 and index 14 becomes tv_15, so
     * reordering changes which picture pairs with which name.
     */
    static final String[] TV = {"西游记", "红楼梦", "三国演义", "水浒传", "还珠格格", "甄嬛传", "琅琊榜", "武林外传",
            "家有儿女", "士兵突击", "潜伏", "亮剑", "人民的名义", "父母爱情", "闯关东"};
    static final String[] ACTOR = {"成龙", "周星驰", "刘德华", "巩俐", "章子怡", "周润发", "梁朝伟", "张曼玉",
            "李连杰", "赵薇", "孙俪", "胡歌", "刘亦菲", "陈道明", "葛优"};

    public static void main(String[] args) throws Exception {
        Path assets = Path.of("src/main/assets");
        Files.createDirectories(assets.resolve("data"));
        Files.createDirectories(assets.resolve("img"));
        write(assets, "tv", TV, true);
        write(assets, "actor", ACTOR, false);
        Path raw = Path.of("src/main/res/raw");
        Files.createDirectories(raw);
        for (String name : new String[]{"gt_click", "gt_error", "gt_pass"}) {
            // 800 samples at the 8000 Hz rate written in the header last 0.1 s.
            Files.write(raw.resolve(name + ".wav"), silentWav(800));
        }
    }

    static void write(Path assets, String kind, String[] names, boolean circle) throws Exception {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < names.length; i++) {
            // %02d pads to two digits, so actor index 0 gives actor_01; past 99 names the number
            // grows to three digits.
            String imgName = String.format("%s_%02d", kind, i + 1);
            // Each entry is name-imgName, for example "成龙-actor_01"; names go in unescaped, so
            // none may contain a quote or backslash.
            json.append(i > 0 ? "," : "").append('"').append(names[i]).append('-').append(imgName).append('"');
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 64, 64);
            // Hue i/length spreads the colours evenly: with 15 names, index 5 gets hue 1/3.
            g.setColor(Color.getHSBColor((float) i / names.length, 0.7f, 0.85f));
            // Both shapes are centred: 8+48+8 and 10+44+10 each span 64 pixels.
            if (circle) g.fillOval(8, 8, 48, 48); else g.fillRect(10, 10, 44, 44);
            g.dispose();
            ImageIO.write(img, "jpg", new File(assets.resolve("img/" + imgName + ".jpg").toString()));
        }
        // The whole JSON array is encoded as UTF-8 bytes, then Base64, into one line of text.
        String text = Base64.getEncoder().encodeToString(json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        Files.writeString(assets.resolve("data/" + kind + ".txt"), text);
    }

    // 8 kHz, 8-bit, mono PCM; 128 is silence
    static byte[] silentWav(int samples) {
        // 44 header bytes plus one byte per 8-bit mono sample.
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus 8 (36 + samples); the 16-byte fmt chunk gives PCM
        // format 1, one channel, 8000 Hz, byte rate 8000 = 8000 × 1 × 1, block align 1 and 8 bits.
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        // Unsigned 8-bit PCM centres on 128, so every sample is silent.
        for (int i = 0; i < samples; i++) b.put((byte) 128);
        return b.array();
    }
}
