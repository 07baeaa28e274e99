/*
 * Boots the MIDlet in headless MicroEmulator on a 240 by 400 screen; the test methods run in name
 * order, so each one starts from the state the one before left. Checks poll through waitFor,
 * because timers and the loading and ad threads move the game on by themselves, and requested URLs
 * are caught through a listener on the emulator's messages. Place puts eggs and enemies where
 * chance would, and throwEggAtEnemy combines them into a sure hit.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import ValleTor.gameResources.CustomFont;
import ValleTor.gameResources.FullScreenAd;
import ValleTor.gameResources.Place;
import ValleTor.gameResources.Ship;

/**
 * Starts the MIDlet once in MicroEmulator, headless, and plays it through its own screens, in order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CakeFightTest {

    /**
     * Shared by all the tests, which hand the MIDlet on from one to the next.
     */
    static ApplicationMidlet midlet;
    /**
     * A Vector, so it is synchronized: emulator threads add to it while the tests poll it.
     */
    static final Vector messages = new Vector();

    @BeforeClass
    public static void startMidlet() throws Exception {
        // Records the text of every message the emulator reports.
        Message.addListener((level, title, text, throwable) -> messages.addElement(text));
        // Runs the emulator with the system class loader on a resizable 240 by 400 device,
        // starting ApplicationMidlet.
        Headless.main(new String[]{"--usesystemclassloader", "--resizableDevice", "240", "400", "MelnoVio.ApplicationMidlet"});
        waitFor("the MIDlet", () -> ApplicationMidlet.instance != null);
        midlet = ApplicationMidlet.instance;
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Gives each wait 10 seconds, polling every 5 ms; past that the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(5);
        }
    }

    static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    static void waitForUrl(String url) throws InterruptedException {
        // The emulator reports each URL the MIDlet asks the device to open as a message with this
        // exact text.
        waitFor(url + " requested", () -> messages.contains("MIDlet requests that the device handle the following URL: " + url));
    }

    /**
     * Press and release at the same point, so pointerReleased finds the item pressPointer selected
     * and opens it.
     */
    static void tap(MenuCanvas mc, int x, int y) {
        mc.pointerPressed(x, y);
        mc.pointerReleased(x, y);
    }

    // picks up an egg, aims straight up and throws it at an enemy placed in its path
    static void throwEggAtEnemy() throws InterruptedException {
        GameCanvas gc = midlet.GC;
        // beginGame turning true marks the end of the ready count.
        waitFor("the ready count to end", () -> GameCanvas.beginGame);
        int eggs = Place.eggs(gc.CO);
        Place.eggOnShip(gc.CO);
        // Waits until the ship's available egg count grows past its value before the egg was
        // placed.
        waitFor("the egg picked up", () -> Place.eggs(gc.CO) > eggs);
        gc.keyPressed(Constants.DOWN_KEY);
        // DOWN is held, with Ship.frameNoStraight polled until it reaches 12, and then released.
        waitFor("the aim turned up", () -> Ship.frameNoStraight >= 12);
        gc.keyReleased(Constants.DOWN_KEY);
        // The enemy is placed 80 pixels straight above the ship, in the path of the upward throw.
        Place.enemy(gc.CO, Ship.posX, Ship.posY - 80);
        gc.keyPressed(Constants.OK_KEY);
        gc.keyReleased(Constants.OK_KEY);
    }

    @Test
    public void test1StartAdLeadsThroughLoadingToMenu() throws Exception {
        waitFor("the start ad", () -> current() == midlet.wrapperAd);
        // Pressing the start command on the start ad leads through the loading canvas to the menu.
        midlet.wrapperAd.commandAction(midlet.wrapperAd.startCommand, midlet.wrapperAd);
        waitFor("the menu", () -> current() == midlet.MC);
        // Loading ran: the first and the last of the loaded images are set.
        assertTrue(LoadingCanvas.back != null && GameCanvas.imgEnemyInShip != null);
    }

    @Test
    public void test2MenuReachesAboutAndBackIcon() throws Exception {
        MenuCanvas mc = midlet.MC;
        // DOWN moves from Play (1) to About (2), and OK opens it.
        mc.keyPressed(Constants.DOWN_KEY);
        mc.keyPressed(Constants.OK_KEY);
        assertEquals(MenuCanvas.AScreen, mc.Currentscreen);
        // The tap goes to the About screen, which returns to the menu with About still selected.
        tap(mc, 239, 399);
        assertEquals(MenuCanvas.MScreen, mc.Currentscreen);
        assertEquals(2, mc.SelectedItem);
        // With both banners cleared, the menu is painted into an offscreen image, so its drawing
        // runs without the screen.
        mc.addImg = mc.addImg1 = null;
        mc.paint(Image.createImage(240, 400).getGraphics());
    }

    @Test
    public void test3MenuBannerOpensItsLink() throws Exception {
        MenuCanvas mc = midlet.MC;
        // Waits for the banner to reach the top slot, then taps inside the top 50 pixels, which is
        // item 0.
        waitFor("a banner from the ads library", () -> "http://localhost/".equals(mc.addURL));
        tap(mc, 120, 20);
        waitForUrl("http://localhost/");
        assertEquals(0, mc.SelectedItem);
    }

    @Test
    public void test4AboutOpensPrivacyLinkAndRightSoftKeyLeaves() throws Exception {
        MenuCanvas mc = midlet.MC;
        mc.Currentscreen = MenuCanvas.MScreen;
        mc.SelectedItem = 2;
        mc.keyPressed(Constants.OK_KEY);
        // Taps 55 pixels above the bottom, just above the bottom banner strip, on the About
        // screen.
        tap(mc, 120, mc.screenH - 55);
        waitForUrl("http://www.studio.example/privacy-policy.html");
        mc.keyPressed(Constants.RIGHT_SOFT_KEY);
        assertEquals(MenuCanvas.MScreen, mc.Currentscreen);
    }

    @Test
    public void test5PlayMovesAimsPicksUpThrowsAndScores() throws Exception {
        // y = 400 / 2 - 50 = 150, and 150 - 140 = 10 gives 10 / 40 + 1 = 1, the Play item.
        tap(midlet.MC, 120, midlet.MC.screenH / 2 - 50);
        waitFor("the game", () -> current() == midlet.GC);
        assertTrue(GameCanvas.boolready);
        Image text = Image.createImage(240, 400);
        // Renders Ready offscreen; the pixel one row above the centre must no longer be the
        // image's opaque white, so the text crosses the centre line.
        midlet.GC.font.paint(text.getGraphics(), "Ready", 120, 200, CustomFont.HCENTER, CustomFont.VCENTER, CustomFont.NONE, CustomFont.FONT2);
        int[] aboveCentre = new int[1];
        text.getRGB(aboveCentre, 0, 1, 120, 199, 1, 1);
        assertTrue("Ready drawn across its centre line", aboveCentre[0] != 0xFFFFFFFF);
        throwEggAtEnemy();
        // One hit is worth 10 points.
        waitFor("the hit scored", () -> GameCanvas.score == 10);
        int x = Ship.posX;
        midlet.GC.keyPressed(Constants.RIGHT_KEY);
        // The ship must move more than 5 pixels right.
        waitFor("the ship moved right", () -> Ship.posX > x + 5);
        midlet.GC.keyReleased(Constants.RIGHT_KEY);
        int backgroundX = Place.backgroundX(midlet.GC.background);
        waitFor("the background scrolled", () -> Place.backgroundX(midlet.GC.background) != backgroundX);
    }

    @Test
    public void test6FullScreenAdAtHundredPointsThenGameGoesOn() throws Exception {
        waitFor("an ad in hand", () -> FullScreenAd.addImg != null);
        // Set to 90 so that the next 10-point hit reaches 100.
        GameCanvas.score = 90;
        throwEggAtEnemy();
        waitFor("the full-screen ad", () -> GameCanvas.CurrentScreen == GameCanvas.FSAScreen);
        // Reaching 100 points also brought a second enemy into play.
        assertTrue("one more enemy", GameCanvas.level[1]);
        // DOWN then OK, sent while the ad shows, close it and start the ready count again.
        midlet.GC.keyPressed(Constants.DOWN_KEY);
        midlet.GC.keyPressed(Constants.OK_KEY);
        assertEquals(GameCanvas.GScreen, GameCanvas.CurrentScreen);
        assertTrue(GameCanvas.boolready);
        waitFor("the game to go on", () -> GameCanvas.beginGame);
    }

    @Test
    public void test7EnemyOnShipEndsGameAndMenuReturns() throws Exception {
        // An enemy placed on the ship ends the game, and the menu then returns without any input.
        Place.enemy(midlet.GC.CO, Ship.posX, Ship.posY);
        waitFor("game over", () -> GameCanvas.boolGameOver);
        waitFor("the menu", () -> current() == midlet.MC);
    }

    @Test
    public void test8ResumeBringsBackTheGame() throws Exception {
        // Plays, covers the game with a Form as an incoming call, then pauses and restarts the
        // MIDlet, which must bring the game back.
        midlet.MC.SelectedItem = 1;
        midlet.MC.keyPressed(Constants.OK_KEY);
        Form call = new Form("Incoming call");
        Display.getDisplay(midlet).setCurrent(call);
        waitFor("the call shown", () -> current() == call);
        midlet.pauseApp();
        midlet.startApp();
        waitFor("the game back", () -> current() == midlet.GC);
    }

    @Test
    public void test9ExitEndsMidlet() throws Exception {
        // From the menu, item 3 is Exit; the emulator's current MIDlet stops being this one.
        midlet.StartMenuScreen();
        midlet.MC.SelectedItem = 3;
        midlet.MC.keyPressed(Constants.OK_KEY);
        waitFor("the MIDlet destroyed", () -> MIDletBridge.getCurrentMIDlet() != midlet);
    }
}
