/*
 * Draws the main menu, its three items between a top and a bottom banner, and the About screen,
 * and turns keys and taps into actions. SelectedItem runs from 0 to 4 over the top banner, the
 * items and the bottom banner; up and down wrap at the ends, and OK, or a tap released over the
 * item it pressed, calls openSelectedItem. Banners arrive through adsReceived, and a timer runs
 * Animation on this canvas every 100 ms. While Currentscreen is AScreen, drawing and input go to
 * Aboutscreen, with the banners still drawn beneath it.
 */
package MelnoVio;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class MenuCanvas extends Canvas implements AddsResponce {

    ApplicationMidlet AppMidlet;
    /**
     * Copied from Constants when the canvas is constructed.
     */
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    static final int MScreen = 0;
    static final int AScreen = 1;
    int Currentscreen = MScreen;
    int AdsHeightDisplacement = 0;
    Image addImg, addImg1, tempImg;
    String addURL, addURL1;
    String menuItems[] = {"Play", "About", "Exit"};
    int SelectedItem = 1;   // 0: top ad, 1 to 3: menuItems, 4: bottom ad
    Font menuFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    Aboutscreen about;
    GetAddsData getAds;
    Timer AnimationTimer;

    public MenuCanvas(ApplicationMidlet AppMidlet) {
        this.AppMidlet = AppMidlet;
        setFullScreenMode(true);
        about = new Aboutscreen(this);
        try {
            tempImg = Image.createImage("/res/TempAd.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Asks for banners screenW wide and 50 high, the same 50-pixel strips that paint and
        // itemAt keep at the top and bottom.
        getAds = new GetAddsData(AppMidlet, Constants.MLID, screenW, 50, this, Constants.AppStore, "true");
        AnimationTimer = new Timer();
        AnimationTimer.schedule(new Animation(this), 0, 100);
    }

    //---------------------draw--------------------------------------------
    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screenW, screenH);
        if (addImg != null) {
            // The top banner hangs from y = 0 and the bottom one sits on screenH, both centred.
            g.drawImage(addImg, screenW / 2, 0, Graphics.TOP | Graphics.HCENTER);
        }
        if (addImg1 != null) {
            g.drawImage(addImg1, screenW / 2, screenH, Graphics.BOTTOM | Graphics.HCENTER);
        }
        // About is drawn over the banners and the menu items are skipped.
        if (Currentscreen == AScreen) {
            about.draw(g);
            return;
        }
        g.setFont(menuFont);
        for (int i = 0; i < menuItems.length; i++) {
            // SelectedItem counts the items from 1, since 0 is the top banner.
            if (SelectedItem == i + 1) {
                g.setColor(246, 234, 46);
            } else {
                g.setColor(255, 255, 255);
            }
            // Rows are 40 pixels apart, the first 60 above the centre: on a 400-pixel screen at y
            // = 140, 180 and 220.
            g.drawString(menuItems[i], screenW / 2, screenH / 2 - 60 + i * 40, Graphics.TOP | Graphics.HCENTER);
        }
        g.setColor(246, 234, 46);
        if (SelectedItem == 0) {
            // A 2-pixel line marks a selected banner: just below the top strip, or ending at
            // screenH - 50 just above the bottom strip.
            g.fillRect(0, 50, screenW, 2);
        } else if (SelectedItem == 4) {
            g.fillRect(0, screenH - 52, screenW, 2);
        }
    }

    void mypaint() {
        repaint();
        serviceRepaints();
    }

    //----------------------------Key Handling-----------------------------------
    protected void keyPressed(int keyCode) {
        if (Currentscreen == AScreen) {
            about.keyPressed(keyCode);
        } else if (keyCode == Constants.UP_KEY) {
            // Wraps around: up from 0 goes to 4, and down from 4 goes back to 0.
            SelectedItem = SelectedItem == 0 ? 4 : SelectedItem - 1;
        } else if (keyCode == Constants.DOWN_KEY) {
            SelectedItem = SelectedItem == 4 ? 0 : SelectedItem + 1;
        } else if (keyCode == Constants.OK_KEY) {
            openSelectedItem();
        }
        // Repaints after every key, the About screen's included.
        repaint();
    }

    void openSelectedItem() {
        switch (SelectedItem) {
            case 0:
                // Cases 0 and 4 open the link that came with the top or bottom banner.
                AppMidlet.iOpenUrl(addURL);
                break;
            case 1:
                AppMidlet.StartGameScreen();
                break;
            case 2:
                Currentscreen = AScreen;
                break;
            case 3:
                AppMidlet.midpStop();
                break;
            case 4:
                AppMidlet.iOpenUrl(addURL1);
                break;
        }
    }

    // the item under y, or -1 between them
    int itemAt(int y) {
        // The top and bottom 50 pixels belong to the banners, whatever x is.
        if (y < 50) {
            return 0;
        } else if (y >= screenH - 50) {
            return 4;
        }
        int item = y - (screenH / 2 - 60);
        // On a 400-pixel screen, y = 200 gives 200 - 140 = 60, so 60 / 40 + 1 = 2 (About); y from
        // 140 to 259 hits an item, and y = 260 gives 120, past the three rows, so -1.
        return item >= 0 && item < 40 * menuItems.length ? item / 40 + 1 : -1;
    }

    protected void pointerPressed(int x, int y) {
        int item = itemAt(y);
        if (Currentscreen == AScreen) {
            about.pointerPressed(x, y);
        } else if (item >= 0) {
            // A press only selects; nothing opens until the release.
            SelectedItem = item;
        }
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        if (Currentscreen == AScreen) {
            about.pointerReleased(x, y);
        } else if (itemAt(y) == SelectedItem) {
            openSelectedItem();
        }
        repaint();
    }

    //----------------------------Ads-----------------------------------
    void getAd() {
        getAds.getAdsBannerInThread();
    }

    // the banner takes the top placeholder's place, then the bottom one's
    public void adsReceived(Vector vector) {
        // Only when addImg is the very tempImg object does the banner fill the top slot; otherwise
        // it fills the bottom slot, and each later banner replaces the bottom one.
        if (addImg == tempImg) {
            addImg = (Image) vector.elementAt(0);
            addURL = (String) vector.elementAt(1);
        } else {
            addImg1 = (Image) vector.elementAt(0);
            addURL1 = (String) vector.elementAt(1);
        }
    }

    /**
     * Errors are ignored, and the banners on show stay as they are.
     */
    public void adsReceivedError(int errorcode) {
    }
}
