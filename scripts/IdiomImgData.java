// Makes the picture-idiom game's data once: src/main/assets/idiom_img_encrypt.json (each level's answer
// encrypted with DES/ECB under crypt.IdiomAnswerKey's key, then Base64, as IdiomGuessImgProvider reads it) and
// a placeholder picture per level, src/main/assets/img/guess/<n>.png (64x64, one solid circle, a colour each).
// Run from the project's root: java scripts/IdiomImgData.java
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class IdiomImgData {
    // the same key as src/main/java/crypt/IdiomAnswerKey.java
    static final byte[] KEY = "flcImg08".getBytes(StandardCharsets.US_ASCII);
    static final String[] IDIOMS = {"画蛇添足", "守株待兔", "对牛弹琴", "井底之蛙", "亡羊补牢", "掩耳盗铃",
            "刻舟求剑", "叶公好龙", "胸有成竹", "杞人忧天", "老马识途", "愚公移山"};

    public static void main(String[] args) throws Exception {
        Path assets = Path.of("src/main/assets");
        Files.createDirectories(assets.resolve("img/guess"));
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "DES"));
        StringBuilder json = new StringBuilder("[\n");
        for (int i = 0; i < IDIOMS.length; i++) {
            String answer = Base64.getEncoder().encodeToString(cipher.doFinal(IDIOMS[i].getBytes(StandardCharsets.UTF_8)));
            String imgName = (i + 1) + ".png";
            json.append("  {\"imgName\": \"").append(imgName).append("\", \"answer\": \"").append(answer).append("\"}")
                    .append(i < IDIOMS.length - 1 ? ",\n" : "\n");
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 64, 64);
            g.setColor(Color.getHSBColor((float) i / IDIOMS.length, 0.7f, 0.85f));
            g.fillOval(8, 8, 48, 48);
            g.dispose();
            ImageIO.write(img, "png", new File(assets.resolve("img/guess/" + imgName).toString()));
        }
        Files.writeString(assets.resolve("idiom_img_encrypt.json"), json.append("]\n"));
    }
}
