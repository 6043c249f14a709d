// Stands in for the account API's profile edits: api/v4/changephoto (the profile library's avatar
// upload, RectificationEditDataActivity). The image is kept and becomes the user's head_portrait.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;

import static stubserver.Main.answer;
import static stubserver.Main.ok;
import static stubserver.Main.sendJson;

final class Profile {
    private Profile() {
    }

    static boolean handles(String lower) {
        return lower.equals("/api/v4/changephoto");
    }

    static void handle(Main.Req r, String lower) throws IOException {
        Accounts.User u = Accounts.userOf(r);
        if (u == null) {
            sendJson(r, answer(r, 10010, "usertoken无效"));
            return;
        }
        java.awt.image.BufferedImage img;
        try {
            img = Work.readImage(r.files.getOrDefault("file", new byte[0]));
        } catch (IOException e) {
            sendJson(r, answer(r, 20011, "图片格式不支持"));
            return;
        }
        u.head = Main.publish(r, Work.stem(r.fileNames.getOrDefault("file", "head")) + ".png", Work.png(img));
        JsonObject o = ok(r);
        o.addProperty("head_portrait", u.head);
        sendJson(r, o);
    }
}
