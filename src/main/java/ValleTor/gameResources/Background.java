/*
 * Scrolls a two-tile background to the left. createSprite and setCoordinates must run before
 * drawRoad or the timer, since those read the sprites and position arrays. startTimer starts a 50
 * ms timer whose task calls accelerate. While the game runs, accelerate moves both tiles one pixel
 * left per tick and, once the first tile is a full screen width off the left edge, puts both back
 * at their start positions.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background 
{
	Sprite[] spriteRoad;
	int MaxBackground = 2;
	Timer AnimationTimer;
	public static int roadSpeed = 20;
	int tunnel_Background_X[];
	int tunnel_Background_Y[];
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
	
	public void createSprite(Image img) 
	{
		spriteRoad = new Sprite[MaxBackground];
		
		for(int i=0 ; i<MaxBackground ;i++)
		{
			spriteRoad[i] = new Sprite(GameCanvas.imgBackground, GameCanvas.imgBackground.getWidth(), GameCanvas.imgBackground.getHeight());
		}		
		
	}

	public void setCoordinates()
	{
		MaxBackground= 2;
		tunnel_Background_X = new int[MaxBackground];
		tunnel_Background_Y = new int[MaxBackground];
		int nextX = 0;
		for(int i=0 ; i < MaxBackground ; i++)
		{
			tunnel_Background_X[i] = nextX;
			
			nextX += GameCanvas.imgBackground.getWidth();
			
			tunnel_Background_Y[i]   = 0;
		}
	}
	

	public void drawRoad( Graphics g )	
	{
		spriteRoad[0].setFrame(0);
		spriteRoad[0].setPosition(tunnel_Background_X[0], tunnel_Background_Y[0]);
		spriteRoad[0].paint(g);
		
		spriteRoad[1].setFrame(0);
		spriteRoad[1].setPosition(tunnel_Background_X[1], tunnel_Background_Y[1]);
		spriteRoad[1].paint(g);
	}
			
	public void startTimer()
	{
		// The null check means repeated calls start only one timer per Background.
		if ( AnimationTimer == null )
		{
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationBackground( this ) , 1l, 50 );
		}
	}
	
	void accelerate()	
	{	
		if (GameCanvas.beginGame)
		{
			for (int i = 0; i < MaxBackground; i++)
			{
				tunnel_Background_X[i] = tunnel_Background_X[i] - 1;
			}
			
			// Example: with a 240-pixel-wide screen the reset happens after 240 ticks, about 12
			// seconds at 50 ms per tick.
			if (tunnel_Background_X[0] <= -screenW)
			{
				int nextX = 0;
				for (int j = 0 ; j < MaxBackground ; j++)
				{
					tunnel_Background_X[j] = nextX;
					
					nextX += GameCanvas.imgBackground.getWidth();
					
					tunnel_Background_Y[j] = 0;
				}
			}
		}
	}	
}
