/*
 * Models one fired projectile. resetItems places it at the ship, using Ship's static position and
 * straight-direction frame. While fire is set, a 50 ms timer task calls accelerate to step it
 * along one row of the direction table and animate to cycle its ten frames, and draw paints it.
 * Leaving the play area or having collision set sends it to outerSpace, which parks it off screen,
 * clears fire and sets Ship.handleOk.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Bullet 
{
	
	////////////////////////////////////////////////////////////////
	/////// ********************** Fields ************************ ///
	////////////////////////////////////////////////////////////////
	
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
	
	Timer AnimationTimer;
	Sprite spriteBullet;
	private Concept con;
	public boolean fire = false;
	public boolean collision = false;
	int bulletX; 
	int bulletY; 
	public int directionFrame;
	int frame;
	
	/**
	 * Per-tick x and y steps for each directionFrame from 0 to 24. Because y grows downward, row
	 * 12 moves straight up 8 pixels, row 4 moves straight left and row 20 moves straight right.
	 */
	int direction[][] ={
			                  {-4, 4},          //0	
			                  {-5, 3},          //1	
			                  {-6, 2},          //2	
			                  {-7, 1},          //3	
			                  {-8, 0},          //4	
			                  {-7, -1},          //5	
			                  {-6, -2},          //6	
			                  {-5, -3},  	//7
			                  {-4, -4},   	//8
			                  {-3, -5},		//9
			                  {-2, -6},		//10
			                  {-1, -7},		//11
			                  {0, -8},		//12
			                  {1, -7},		//13
			                  {2, -6},		//14
			                  {3, -5},		//15
			                  {4, -4},		//16
			                  {5, -3},		//17
			                  {6, -2},		//18
			                  {7, -1},		//19
			                  {8, 0},       //20
			                  {7, 1},         //21
			                  {6, 2},         //22
			                  {5, 3},         //23
			                  {4, 4},         //24
			           };	
	
	
	////////////////////////////////////////////////////////////////
	/////// ******************** Constructor *********************///
	////////////////////////////////////////////////////////////////
	
	public Bullet(Concept con) 
	{
		this.con = con;
		bulletX = screenW;
		bulletY = screenH;
	}
	
	////////////////////////////////////////////////////////////////
	/////// ************************ Methods ****************** ////
	////////////////////////////////////////////////////////////////
	
	public void resetItems()
	{
		fire = false;
		directionFrame = Ship.frameNoStraight;
		bulletX = Ship.posX + GameCanvas.imgPlayerLeftOrRight.getWidth()/16 - GameCanvas.imgEgg.getWidth()/2;
		bulletY = Ship.posY;
		spriteBullet.setVisible(true);
		collision = false;
	}
	public void createSprite() 
	{
		// The image is cut into ten equal-width frames, which is why animate wraps frame after 9.
		spriteBullet = new Sprite(GameCanvas.imgBullet, GameCanvas.imgBullet.getWidth()/10, GameCanvas.imgBullet.getHeight());
	}
	
	public void firePressed()
	{
		
	}
	
	public void fireReleased()
	{
		
	}
	
	public void draw(Graphics g )
	{
		if (fire)
		{
			spriteBullet.setFrame(frame);
			spriteBullet.setPosition(bulletX, bulletY);
			spriteBullet.paint(g);
		}
	}
	
	public void startTimer()
	{
		if ( AnimationTimer == null )
		{
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationBullet( this ) , 1l, 50 );
		}
	}
	
	synchronized void accelerate()	
	{	
		if ((GameCanvas.beginGame) && (fire))
		{
			bulletX = bulletX + direction[directionFrame][0];
			bulletY = bulletY + direction[directionFrame][1];
			
			// The bullet is retired when it passes the right limit, goes left of 0, comes within
			// 50 pixels of the top or bottom, or has collision set.
			if( (bulletX > (screenW - GameCanvas.imgBullet.getHeight() - 1) )||
				(collision) ||( bulletX < 0) || (bulletY < 50) || (bulletY > screenH - 50) )
			{
				outerSpace();
			}
		}
	}
	
	void animate ()
	{
		frame++;
		if ( frame > 9 )
			frame = 0;
	}
	void outerSpace()
	{
		fire = false;
		Ship.handleOk = true;
		// Parking at negative coordinates keeps the sprite out of view until resetItems places it
		// at the ship again.
		bulletX = - 100 ;
		bulletY = - 10;
		spriteBullet.setVisible(true);
		collision = false;
	}
}
