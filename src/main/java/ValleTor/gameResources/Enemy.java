/*
 * Models one falling enemy that drifts sideways as it descends, bounces off the side edges and
 * respawns at a new random position once it passes the bottom. resetItems sets type and speeds,
 * then resetSprite picks a start point through the two ExactRandom helpers.
 * GameCanvas.imgEnemyInShip must be loaded first, since every range uses its size, and
 * createSprite must run before draw. startTimer schedules an AnimationEnemy built with this enemy;
 * accelerate moves only while GameCanvas.beginGame is set, and draw picks the sprite from InAir.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Enemy {
    // Variables
    Image imageOtherCars;
    /**
     * Both sheets are cut into five equal frames across their width.
     */
    Sprite spriteEnemyFlying;
    Sprite spriteEnemyDead;
    int screenW = Constants.CANVAS_WIDTH, screenH = Constants.CANVAS_HEIGHT;
    GameCanvas GC;
    Timer AnimationTimer, objectAnimation;
    public int X[], Y[];
    /**
     * Static, so it is shared by every Enemy; it is always reset to 1, giving X and Y one slot
     * each.
     */
    public static int maxLetters=1;
    /**
     * Pixels moved per tick: dx sideways and dy down while flying. timeSpeed is the timer period
     * in ms.
     */
    int dx = 3, dy=2, timeSpeed=50;
    Concept CO;
    public boolean flag = false;
    /**
     * type selects the drift: below 3 it starts rightward, above 3 it starts leftward, and 3 gives
     * no sideways motion.
     */
    int frameNo, type;
    int nos;
    public boolean InAir;
    int count;
    int posX,posY;  //position of sprite

    int shipFlyingArray[] = {0,1,2,3,4};
    public Enemy() {
      maxLetters=1;
      posX=0;
      posY=0;
    }
    
    /**
     * posY ends at the random Y picked by resetSprite, which lies above the screen top, while posX
     * keeps -10.
     */
    void resetItems(int x, int p){
        type = p;
        posX=x;
        dx=3;
        dy=2;
        nos = 0;
        count=0;
        InAir=true;
        posX=-10;
        posY=-100;
        resetSprite();
    } 
    
    void resetSprite(){
        // temp has room for three distinct values: X takes the third value drawn, and Y the second
        // from the ExactRandom_forY pass over the same array.
        int[] temp = new int[3];        
        maxLetters=1;
        this.X = new int[maxLetters];
        this.Y = new int[maxLetters];
        this.X[0]=this.X[0]+10;        
        ExactRandom_forX(temp);
        X[0]=temp[2];
        ExactRandom_forY(temp);
        Y[0]=temp[1];
        posY=Y[0];
    }
    
    
    public void createSprite() {
      spriteEnemyFlying = new Sprite(GameCanvas.imgEnemyInShip, GameCanvas.imgEnemyInShip.getWidth() / 5, GameCanvas.imgEnemyInShip.getHeight());
      spriteEnemyDead = new Sprite(GameCanvas.imgEnemyDead, GameCanvas.imgEnemyDead.getWidth() / 5, GameCanvas.imgEnemyDead.getHeight());
      
      spriteEnemyFlying.setFrameSequence(shipFlyingArray);
      spriteEnemyDead.setFrameSequence(shipFlyingArray);
     }
    
    /* Draws the flying or the dead enemy sprite on the given Graphics object */
    public void draw(Graphics g) {
        if (InAir) {
            spriteEnemyFlying.setPosition(posX, posY); // set position of the dropping images 
            spriteEnemyFlying.paint(g);

        } else {
            spriteEnemyDead.setPosition(posX, posY); // set postion of the droped images
            spriteEnemyDead.paint(g);
        }
    }
    

    /**
     * A dead enemy falls at 10 pixels per tick instead of dy.
     */
    void accelerate() {
        int deadDy=10;
        if (GameCanvas.beginGame) {
            
            if (InAir) {
                posY += dy;
            } else {
                posY += deadDy;
            }
            if (type < 3) {

                posX += dx;
                if (posX<0) {
                    posX = 1;
                    dx = -dx;
                }                
                // Bounce at the right edge. For example, screenW 240 and a 30-pixel frame: posX
                // 212 is set to 208 and dx changes sign.
                if (posX>screenW-GameCanvas.imgEnemyInShip.getWidth()/5) {
                    posX = screenW-GameCanvas.imgEnemyInShip.getWidth()/5-2;
                    dx = -dx;
                }
            } else if(type != 3){
                
                posX -= dx;
                if (posX<0) {
                    posX = 1;
                    dx = -dx;
                } 
                
                if (posX>screenW-GameCanvas.imgEnemyInShip.getWidth()/5) {
                    posX = screenW-GameCanvas.imgEnemyInShip.getWidth()/5-2;
                    dx = -dx;
                }
            }

            //if sprite has fallen below the screen, place it again
            if (posY > screenH) {
                set(X, Y);
            }
        }
    }
    
    /**
     * With a one-element array, Y comes from the first band, from 1 to screenH minus the image
     * height, negated so the enemy reappears above the top.
     */
    void set(int[] x, int[] y) {
        InAir=true;
        int[]d = new int[1];
        ExactRandom_forY(d);
        Y[0]=d[0];
        posY=Y[0];
        
        ExactRandom_forX(d);
        X[0]=d[0];
        
           posX=X[0];
    }
    
    /**
     * The timer is created once; later calls do nothing. It starts after 500 ms and repeats every
     * timeSpeed ms.
     */
    public void startTimer(){
        if(AnimationTimer == null){
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationEnemy(this), 500, timeSpeed);
        }
    }
  
    /* This functions generate the exact random values */
    public void ExactRandom_forY(int a[]) {
        // Splits the height into maxLetters bands and draws one value per band. Each value is
        // stored negated, then the window moves down one band. Example: screenH 320, image height
        // 40, maxLetters 1 gives randam(1, 281), so 1..280, stored as -1..-280.
        int start = 1;
        int band = screenH / maxLetters;
        int end = band - GameCanvas.imgEnemyInShip.getHeight();
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;
        while (UnfilledArray == true) {
            int RandomNumber = randam(start,end+1);
            for (int j = 0; j < a.length; j++) {
                if (a[j] == RandomNumber) {
                    Found = true;
                    break;
                }
            }
            if (Found) {
                Found = false;
            } else {
                RandomNumber = -1*RandomNumber;
                a[i] = RandomNumber;
                i++;
                start=end;
                end+=band;
            }
            if (i > a.length - 1) {
                UnfilledArray = false;
            }

        }

    }
    
/* This functions generate the exact random values */
    public void ExactRandom_forX(int a[]) {
        int i = 0; 
        boolean UnfilledArray = true;
        boolean Found = false;
        while (UnfilledArray == true) {
            // Candidates run from 0 to screenW minus the frame width minus 1. Because a new array
            // holds zeros, 0 is treated as a duplicate and drawn again.
            int RandomNumber = randam(0, screenW-GameCanvas.imgEnemyInShip.getWidth()/5); //For X axis
            for (int j = 0; j < a.length; j++) {
                if (a[j] == RandomNumber) {
                    Found = true;
                    break;
                }
            }
            if (Found) {
                Found = false;
            } else {
                a[i] = RandomNumber;
                i++;
            }
            if (i > a.length - 1) {
                UnfilledArray = false;
            }
            
        }
        
    }
    
     /**
      * Returns st plus a non-negative remainder below end-st, so the result lies in [st, end-1].
      * For example, randam(1, 281) gives 1..280.
      */
     public static int randam(int st, int end) {
        int no = Math.abs(new Random().nextInt());
        return st + (no % (end - st));
    }

}
