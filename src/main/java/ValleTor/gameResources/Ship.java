/*
 * The player's ship. It keeps its position and its movement and fire flags in statics that other
 * classes read. It draws the alive or dying sprite, plus an egg and an aiming arrow when an egg is
 * held, and fires bullets from con.bullet. Key handlers only set flags, and accelerate and animate
 * turn those flags into position and frame changes. startTimer schedules an AnimationShip task
 * every 10 ms. createSprite must run before resetItems and draw, because both need
 * imgPlayerLeftOrRight and the sprites.
 */
package ValleTor.gameResources;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Ship {

    private Concept con;
    public Sprite spritePlayerLeftOrRight, spriteArrows;
    public Sprite spritePlayerDead;
    private int screenW = Constants.CANVAS_WIDTH, screenH = Constants.CANVAS_HEIGHT;
    public static int posX = 2;
    public static int posY = 2;
    public static boolean boolGoLeft = false;
    public static boolean boolGoRight = false;

    public static boolean boolFireRight = false;
    public static boolean boolFireLeft = false;
    public static boolean boolFirePressed = false;

    
    Timer AnimationTimer;

    Image imgPlayerStraight;
    Image imgPlayerLeftOrRight;

    public static boolean handleOk = false;
    ApplicationMidlet AppMidlet;

    /**
     * Row comes from leftOrRight (0 left, 1 right, 2 after a key release); column is
     * frameNoLeftOrRight, 0..7. This matches the 8 × 3 frame grid that createSprite cuts.
     */
    int frameArray[][] = {{0, 1, 2, 3, 4, 5, 6, 7},
        {8, 9, 10, 11, 12, 13, 14, 15},
        {16, 17, 18, 19, 20, 21, 22, 23},};

    public static int leftOrRight;

    public static int frameNoLeftOrRight;
    
    public static int frameNoStraight;
    
    int pointerPressedX, pointerReleasedX;
    int pointerPressedY, pointerReleasedY;
    
    Sprite spriteEgg;
    /**
     * Eggs currently held. Each HandleOk uses one, and the count never goes below 0.
     */
    int avaliableEggCount;
    
    int count = 0;

    public Ship(Concept con, ApplicationMidlet appMidlet) {

        this.con = con;
	AppMidlet = appMidlet;
    }

    
    public void resetItems(){

        avaliableEggCount = 0;
        leftOrRight = 0;
        frameNoLeftOrRight = 0;
        // Starting frame of the aiming arrow; animate keeps it within 0..24.
        frameNoStraight = 8;
        posX = screenW / 2;
        count = 0;
        // Sheet height / 3 is one frame row, so the frame's bottom rests on top of the platform.
        posY = screenH - GameCanvas.imgPlatform.getHeight() - imgPlayerLeftOrRight.getHeight() / 3;
        boolGoLeft = false;
        boolGoRight = false;
        boolFireRight = false;
        boolFireLeft = false;
        boolFirePressed = false;
        handleOk = true;

        frameDead = 0;
    }
    
    void vibratePhone() {
        // Vibrates for 20 ms.
        Display.getDisplay(AppMidlet).vibrate(20);
    }

    
    
    
    
    
    
    
    public void createSprite() {

        getImages();
        
        // Cuts the arrow sheet into 10 columns × 3 rows, giving 30 frames.
        spriteArrows = new Sprite(GameCanvas.imgArrows, GameCanvas.imgArrows.getWidth() / 10, GameCanvas.imgArrows.getHeight() / 3);

        spritePlayerLeftOrRight = new Sprite(imgPlayerLeftOrRight, imgPlayerLeftOrRight.getWidth() / 8, imgPlayerLeftOrRight.getHeight() / 3);
        
        spriteEgg = new Sprite(GameCanvas.imgEgg, GameCanvas.imgEgg.getWidth(), GameCanvas.imgEgg.getHeight());

        // The death sheet is one row of 8 frames; animate holds frameDead at 7 at most.
        spritePlayerDead = new Sprite(GameCanvas.imgPlayerDead, GameCanvas.imgPlayerDead.getWidth()/8, GameCanvas.imgPlayerDead.getHeight());
        
    }

    public void draw(Graphics g) {

        if(GameCanvas.boolGameOver){
            
            spritePlayerDead.setFrame(frameDead);
            spritePlayerDead.setPosition(posX, posY);
            spritePlayerDead.paint(g);
        }else{
            
            if(!boolGoLeft && !boolGoRight){
                spritePlayerLeftOrRight.setFrame(frameArray[leftOrRight][frameNoLeftOrRight]);
                spritePlayerLeftOrRight.setPosition(posX, posY);
                spritePlayerLeftOrRight.paint(g);
            }else{
                spritePlayerLeftOrRight.setFrame(frameArray[leftOrRight][frameNoLeftOrRight]);
                spritePlayerLeftOrRight.setPosition(posX, posY);
                spritePlayerLeftOrRight.paint(g);
            }
        }
        
        if(avaliableEggCount > 0){


            spriteEgg.setFrame(0);
            // The player sheet width / 16 is half a frame, because the sheet is 8 frames wide, so
            // the egg sits centred over the ship. The arrow uses / 20 and / 6 for half of a frame
            // in its 10 × 3 grid.
            spriteEgg.setPosition(posX + GameCanvas.imgPlayerLeftOrRight.getWidth() / 16 - GameCanvas.imgEgg.getWidth() / 2 ,
                                    posY - GameCanvas.imgEgg.getHeight());
            spriteEgg.paint(g);

            spriteArrows.setFrame(frameNoStraight);
            spriteArrows.setPosition(posX + GameCanvas.imgPlayerLeftOrRight.getWidth() / 16 - GameCanvas.imgArrows.getWidth() / 20,
                                    posY - GameCanvas.imgArrows.getHeight() / 6);
            spriteArrows.paint(g);

        }
    }

    public void HandleLeft() {
        leftOrRight = 0;
        boolGoLeft = true;
    }

    public void HandleRight() {
        leftOrRight = 1;
        boolGoRight = true;
    }

    public void HandleUp() {
        
        boolFireLeft = true;
    }

    public void HandleDown() {

        boolFireRight = true;
    }

    /**
     * Bullets come from a 20-slot ring: the index wraps to 0 on reaching 20 before it is used, so
     * con.bullet needs at least 20 entries. A bullet fires only while an egg is held. The count is
     * decremented either way and then clamped at 0.
     */
    public void HandleOk() {
        
        boolFirePressed = true;
        
        if (GameCanvas.bulletCount >= 20) {
               GameCanvas.bulletCount = 0;
        }
        
        if(avaliableEggCount > 0){
            handleOk = false;
            con.bullet[GameCanvas.bulletCount].resetItems();
            con.bullet[GameCanvas.bulletCount].fire = true;
            con.bullet[GameCanvas.bulletCount].startTimer();
            GameCanvas.bulletCount++;


        }
            avaliableEggCount--;
            if( avaliableEggCount < 0){
                avaliableEggCount = 0;
            }
    }

    void getImages() {

            imgPlayerLeftOrRight = GameCanvas.imgPlayerLeftOrRight;
        
    }

    /**
     * Releasing any key picks row 2 of frameArray and clears every movement and fire flag.
     */
    public void keyReleased() {
        
        leftOrRight = 2;
        boolGoLeft = false;
        boolGoRight = false;
        boolFireRight = false;
        boolFireLeft = false;
        boolFirePressed = false;
    }
    
    
    /**
     * Creates the timer only once; later calls do nothing.
     */
    public void startTimer()
    {
        if(AnimationTimer == null)
        {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationShip(this),1,10);
        }
    }
        
    /**
     * Moves 1 px per call once beginGame is set. The right limit is screenW minus sheet width /
     * 10; with screenW 240 and a 400 px sheet, a posX above 200 is reset to 198. Below 0 on the
     * left, posX is reset to 2.
     */
    void accelerate() {
        
        if(GameCanvas.beginGame){
            if (boolGoRight) {
                if(posX > screenW - imgPlayerLeftOrRight.getWidth() / 10){
                        posX = screenW - imgPlayerLeftOrRight.getWidth()/ 10 - 2;
                }else{
                    posX++;
                }
            }else if(boolGoLeft){
                if(posX < 0){
                    posX = 2;
                }else{
                    posX--;
                }
            }
        }
        
        // Reads as (beginGame && boolGoLeft) || boolGoRight, so moving right cycles frames 0..7
        // even before beginGame is set.
        if(GameCanvas.beginGame && boolGoLeft ||  boolGoRight){

            frameNoLeftOrRight++;

            if (frameNoLeftOrRight > 7) {
                frameNoLeftOrRight = 0;
            }
        }
    }
    
    
    
    public void pointerPressed(int x, int y){
    }
    
    public void pointerReleased(int x, int y){
    }
    
    int frameDead;

    /**
     * Up and down step the arrow frame, clamped to 0..24. During game over the death frames
     * advance to 7 and stay there.
     */
    void animate() {

        if (boolFireLeft) {
            frameNoStraight--;
            if (frameNoStraight < 0) {
                frameNoStraight = 0;
            }
        } else if (boolFireRight) {
            frameNoStraight++;
            if (frameNoStraight > 24) {
                frameNoStraight = 24;
            }
        }

        if(GameCanvas.boolGameOver){
            frameDead++;
            if(frameDead > 7){
                frameDead = 7;
            }
        }
    }
}
