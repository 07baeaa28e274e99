/*
 * Runs the game screen: the constructor builds the game objects and a timer that runs
 * AnimationGame on this canvas every gameTimerSpeed milliseconds, and paint layers the background,
 * the game objects, the score and any Ready, Game Over or full-screen ad text on top. Game state
 * sits in public static fields (images, flags, score, level, CurrentScreen), so the loading canvas
 * and the tests read and set it directly. Keys go to the ad while it shows, else to CO.ship;
 * SetInitialValue prepares a new game and changeScreen returns to the menu after a game over.
 */
package MelnoVio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import ValleTor.gameResources.Background;
import ValleTor.gameResources.Concept;
import ValleTor.gameResources.CustomFont;
import ValleTor.gameResources.FullScreenAd;
import ValleTor.gameResources.Sound;

public class GameCanvas extends Canvas {

    /**
     * Static and filled by LoadingCanvas.run, so each stays null until loading reaches it.
     */
    public static Image imgBackground, imgPlatform, imgPlayerLeftOrRight, imgPlayerDead, imgChickLeftRight,
            imgEgg, imgBullet, imgArrows, imgEnemyInShip, imgEnemyDead;
    /**
     * paint draws Ready while boolready is true and Game Over while boolGameOver is true;
     * changeScreen clears beginGame together with boolGameOver.
     */
    public static boolean beginGame, boolready, boolGameOver;
    public static int score;
    public static boolean level[] = new boolean[5];   // level[i]: enemy i is in play
    public static int bulletCount;
    /**
     * Read once, when the constructor schedules the timer; a java.util.Timer keeps the period it
     * was scheduled with, so later changes here do not speed the game up.
     */
    public static int gameTimerSpeed = 50;
    public static final int GScreen = 0;
    public static final int FSAScreen = 1;
    /**
     * Decides whether paint covers the game with the ad and whether keys and taps go to the ad
     * instead of the ship.
     */
    public static int CurrentScreen = GScreen;
    int selectedMenu;
    ApplicationMidlet AppMidlet;
    Concept CO;
    Sound sound;
    FullScreenAd fullScreenAd;
    Background background;
    CustomFont font;
    Timer AnimationTimer;
    /**
     * Copied from Constants when this canvas is constructed; later changes to Constants are not
     * seen here.
     */
    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;

    public GameCanvas(ApplicationMidlet AppMidlet) {
        this.AppMidlet = AppMidlet;
        setFullScreenMode(true);
        CO = new Concept(this, AppMidlet);
        sound = new Sound();
        fullScreenAd = new FullScreenAd(AppMidlet);
        fullScreenAd.LoadImages(screenW, screenH);
        background = new Background();
        background.startTimer();
        font = new CustomFont();
        AnimationTimer = new Timer();
        // No delay, then every 50 ms by default; AnimationGame runs on the timer's own thread,
        // apart from the key and paint calls.
        AnimationTimer.schedule(new AnimationGame(this), 0, gameTimerSpeed);
    }

    // A new game: the ready count first
    void SetInitialValue() {
        score = 0;
        for (int i = 0; i < level.length; i++) {
            // True only for index 0, so a new game starts as {true, false, false, false, false}:
            // one enemy in play.
            level[i] = i == 0;
        }
        bulletCount = 0;
        beginGame = false;
        boolGameOver = false;
        CurrentScreen = GScreen;
        CO.resetItems();
        // Set last, after the items are reset; paint shows Ready for as long as it stays true.
        boolready = true;
    }

    //---------------------draw--------------------------------------------
    protected void paint(Graphics g) {
        // Drawing order is the stacking order: background, then game objects, then text, and the
        // ad last so it covers everything.
        background.drawRoad(g);
        CO.draw(g);
        font.paint(g, "Score: " + score, 5, 5, CustomFont.LEFT, CustomFont.TOP, CustomFont.NONE, CustomFont.FONT1);
        if (boolready) {
            font.paint(g, "Ready", screenW / 2, screenH / 2, CustomFont.HCENTER, CustomFont.VCENTER, CustomFont.NONE, CustomFont.FONT2);
        }
        if (boolGameOver) {
            font.paint(g, "Game Over", screenW / 2, screenH / 2, CustomFont.HCENTER, CustomFont.VCENTER, CustomFont.NONE, CustomFont.FONT3);
        }
        if (CurrentScreen == FSAScreen) {
            fullScreenAd.DrawFullScreenAd(g);
        }
    }

    void mypaint() {
        // repaint only queues a paint; serviceRepaints blocks until it has run, so the caller's
        // frame is on screen when this returns.
        repaint();
        serviceRepaints();
    }

    //----------------------------Key Handling-----------------------------------
    protected void keyPressed(int keyCode) {
        // While the ad shows, every key goes to it and the ship receives none.
        if (CurrentScreen == FSAScreen) {
            fullScreenAd.keyPressed(keyCode);
            goOnAfterAd();
            return;
        }
        switch (keyCode) {
            case Constants.LEFT_KEY:
                CO.ship.HandleLeft();
                break;
            case Constants.RIGHT_KEY:
                CO.ship.HandleRight();
                break;
            case Constants.UP_KEY:
                CO.ship.HandleUp();
                break;
            case Constants.DOWN_KEY:
                CO.ship.HandleDown();
                break;
            case Constants.OK_KEY:
                CO.ship.HandleOk();
                break;
        }
    }

    /**
     * Sent to the ship for any key and on either screen, even while the ad is showing.
     */
    protected void keyReleased(int keyCode) {
        CO.ship.keyReleased();
    }

    /**
     * Taps matter only on the ad screen; during play they are ignored.
     */
    protected void pointerReleased(int x, int y) {
        if (CurrentScreen == FSAScreen) {
            fullScreenAd.pointerReleased(x, y);
            goOnAfterAd();
        }
    }

    // once the full-screen ad is opened or closed, the game goes on through the ready count
    void goOnAfterAd() {
        // The ad's own handler decides whether it closes; if a key or tap leaves CurrentScreen at
        // FSAScreen, boolready is left as it was.
        if (CurrentScreen == GScreen) {
            boolready = true;
        }
    }

    //----------------------------Sound and game over-----------------------------------
    void playMusic() {
        sound.playMusic();
    }

    void stopMusic() {
        sound.stopMusic();
    }

    public void playMusicEnemyBlast() {
        sound.playMusicEnemyBlast();
    }

    public void gameOver() {
        boolGameOver = true;
        sound.playMusicGameOver();
    }

    // back to the menu once the game is over
    void changeScreen() {
        // Both flags are cleared before the menu shows, so paint no longer draws Game Over.
        boolGameOver = false;
        beginGame = false;
        AppMidlet.StartMenuScreen();
    }
}
