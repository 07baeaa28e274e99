/*
 * Shows a black Loading... screen while a thread started from showNotify loads every image into
 * static fields, builds the game's sprites from them and then asks the MIDlet for the menu. The
 * constructor stores the screen size and touch support in Constants, which the game and menu
 * canvases copy when they are built. scaleImage is a separate nearest-pixel resize helper.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas implements Runnable {

    ApplicationMidlet AppMidlet;
    public static Image back;

    public LoadingCanvas(ApplicationMidlet AppMidlet) {
        this.AppMidlet = AppMidlet;
        setFullScreenMode(true);
        // GameCanvas and MenuCanvas copy these into their own fields when constructed, so they get
        // whatever is stored here by then.
        Constants.CANVAS_WIDTH = getWidth();
        Constants.CANVAS_HEIGHT = getHeight();
        Constants.isTouch = hasPointerEvents();
    }

    protected void showNotify() {
        // MIDP calls showNotify each time the canvas becomes visible, and each call starts a new
        // loading thread.
        new Thread(this).start();
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(255, 255, 255);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }

    //---------------------loads the images, makes the sprites, then shows the menu----------
    public void run() {
        // An IOException stops at the failing image, leaving it and every later one null; the
        // sprite and menu steps below still run.
        try {
            back = Image.createImage("/res/back.png");
            GameCanvas.imgBackground = Image.createImage("/res/Background.png");
            GameCanvas.imgPlatform = Image.createImage("/res/Platform.png");
            GameCanvas.imgPlayerLeftOrRight = Image.createImage("/res/Player.png");
            GameCanvas.imgPlayerDead = Image.createImage("/res/PlayerDead.png");
            GameCanvas.imgChickLeftRight = Image.createImage("/res/Chick.png");
            GameCanvas.imgEgg = Image.createImage("/res/Egg.png");
            GameCanvas.imgBullet = Image.createImage("/res/Bullet.png");
            GameCanvas.imgArrows = Image.createImage("/res/Arrows.png");
            GameCanvas.imgEnemyInShip = Image.createImage("/res/Enemy.png");
            GameCanvas.imgEnemyDead = Image.createImage("/res/EnemyDead.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reaches the game canvas through AppMidlet.GC, so it must already exist when this thread
        // gets here.
        AppMidlet.GC.CO.createSprite();
        // The background sprite needs imgBackground, loaded above.
        AppMidlet.GC.background.createSprite(GameCanvas.imgBackground);
        AppMidlet.GC.background.setCoordinates();
        AppMidlet.StartMenuScreen();
    }

    // Scales the image to the given width and height (nearest pixel)
    public static Image scaleImage(Image img, int width, int height) {
        int srcW = img.getWidth();
        int srcH = img.getHeight();
        // One ARGB int per source pixel, row by row.
        int[] src = new int[srcW * srcH];
        img.getRGB(src, 0, srcW, 0, 0, srcW, srcH);
        int[] dst = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each target pixel takes the source pixel at the proportional position, rounded
                // down: shrinking 100 pixels wide to 50, x = 10 reads source column 10 * 100 / 50
                // = 20.
                dst[y * width + x] = src[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        // true keeps the alpha of each pixel, so transparent parts stay transparent.
        return Image.createRGBImage(dst, width, height, true);
    }
}
