/*
 * Runs one chick that walks along the platform and, after crossing a screen edge, switches to a
 * spinning animation drawn with an egg sprite. reset takes an x position and a property value that
 * picks speed and direction. createSprite must run first, since reset and draw use the sprites.
 * startTimer begins 50 ms ticks that call accelerate for movement and frame changes.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Chicks 
{
	////////////////////////////////////////////////////////////////
	/////// ********************** Fields ************************ ///
	////////////////////////////////////////////////////////////////
	
	Timer chickAnimation;
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
	Sprite spriteChickLeftRight;
	public boolean boolChickspin;
	int[] arraySpinChick = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15};///Eggs spining animation
	/**
	 * Walk frames by leftOrRight: row 0 is used while moving left and row 1 while moving right.
	 * The spin uses frames 0 to 15.
	 */
	int[][] arrayWalkChick = {{16,17,18,19,20,21,22,23},{24,25,26,27,28,29,30,31}};
	public int frameNo;
	public int leftOrRight;
	public int count;
	int posXChick;
	int posYChick;
	int posXEgg;
	int posYEgg;
	int property;
	/**
	 * Per-tick x speeds indexed by property, so property must be 0 to 4.
	 */
	int[] dy = {1,2,1,2,1};
	int[] tempDy;
	Sprite spriteEgg;
	boolean dead;
	public boolean boolVisible;

	
	////////////////////////////////////////////////////////////////
	/////// ******************** Constructor *********************///
	////////////////////////////////////////////////////////////////
	public Chicks() 
	{
		posYChick = screenH + 500;
		posXChick = screenW + 500;
	}
	
	public void reset(int x, int p)
	{
		boolChickspin = false;
		frameNo = 0;
		// tempDy refers to the same array as dy, so direction flips made in accelerate remain in
		// dy for later resets.
		tempDy = dy;
		posXChick = x;
		posYChick = screenH - GameCanvas.imgPlatform.getHeight() - GameCanvas.imgChickLeftRight.getHeight()/4;
		posXEgg = x;
		// The walking sprite starts 10 pixels below the screen and is lifted to the platform when
		// accelerate sends the chick past an edge.
		posYEgg = screenH + 10 ;
		property = p;
		// Properties below 3 walk right and use walk row 1; others walk left and use row 0.
		if (property < 3)
			leftOrRight = 1;
		else
			leftOrRight = 0;
		dead = false;
		spriteChickLeftRight.setVisible(true);
		boolVisible = true;
	}
	

	////////////////////////////////////////////////////////////////
	/////// ************************ Methods ****************** ////
	////////////////////////////////////////////////////////////////

	public void createSprite() 
	{
		spriteChickLeftRight = new Sprite(GameCanvas.imgChickLeftRight, GameCanvas.imgChickLeftRight.getWidth()/8, GameCanvas.imgChickLeftRight.getHeight()/4);
		spriteEgg = new Sprite(GameCanvas.imgEgg, GameCanvas.imgEgg.getWidth(), GameCanvas.imgEgg.getHeight());
	}
	
	public void draw(Graphics g) 
	{
		if (boolVisible)
		{
			if (boolChickspin) 
			{
				spriteEgg.setFrame(0);
				spriteEgg.setPosition(posXChick,  posYChick - GameCanvas.imgEgg.getHeight());
				spriteEgg.paint(g);
				spriteChickLeftRight.setFrame(arraySpinChick[frameNo]);
				spriteChickLeftRight.setPosition(posXEgg,  posYEgg);
				spriteChickLeftRight.paint(g);
			}
			else
			{
				spriteChickLeftRight.setFrame(arrayWalkChick[leftOrRight][frameNo]);
				spriteChickLeftRight.setPosition(posXEgg,  posYEgg);
				spriteChickLeftRight.paint(g);
			}
		}
	}

	public void accelerate() 
	{
		if (GameCanvas.beginGame)
			{
				count++;
				// At 50 ms per tick the frame advances every 150 ms. Spin frames wrap after 15 and
				// walk frames after 7.
				if (count == 3) 			//Chick's walking animation speed
				{
					count = 0;
					if (boolChickspin) 
					{
						frameNo++;
						if (frameNo > 15) {
							frameNo = 0;
						}
					}
					else
					{
						frameNo++;
						if (frameNo > 7) {
							frameNo = 0;
						}
					}
				}
			}
		if (GameCanvas.beginGame)
		{
			if (property < 3)
			{
				posXChick += tempDy[property];
				posXEgg += tempDy[property];
				if (posXChick > screenW)
				{
					// A right walker wraps to just left of the screen and starts spinning.
					// Example: property 1 adds 2 pixels per tick until x exceeds screenW.
					posXChick = -  GameCanvas.imgPlayerLeftOrRight.getWidth()/8;
					posXEgg = posXChick;
					boolChickspin = true;
					posYEgg = screenH - GameCanvas.imgPlatform.getHeight() - GameCanvas.imgEgg.getHeight();
					spriteEgg.setVisible(true);
				}
			}
			else
			{
				posXChick -= tempDy[property];
				posXEgg -= tempDy[property];
				if (posXChick + GameCanvas.imgPlayerLeftOrRight.getWidth()/8 < 0)
				{
					leftOrRight = 1;
					// Negating the shared speed turns subtraction into rightward motion. The check
					// below flips it back past the right edge, so left walkers bounce between the
					// edges.
					tempDy[property] = - tempDy[property]; 
					boolChickspin = true;
					posYEgg = screenH - GameCanvas.imgPlatform.getHeight() - GameCanvas.imgEgg.getHeight();
					spriteEgg.setVisible(true);
				}
				if (posXChick > screenW)
				{
					leftOrRight = 0;
					tempDy[property] = - tempDy[property]; 
					boolChickspin = true;
					posYEgg = screenH - GameCanvas.imgPlatform.getHeight() - GameCanvas.imgEgg.getHeight();
					spriteEgg.setVisible(true);
				}
			}
		}
	}
	
	void goLeft ()
	{
		leftOrRight = 0;
	}
	void goRight()
	{
		leftOrRight = 1;
	}
	public void startTimer() 
	{
		if (chickAnimation == null) 
		{
			chickAnimation = new Timer();
			chickAnimation.schedule(new ChicksAnimation(this), 500, 50);
		}
	}
	
}
