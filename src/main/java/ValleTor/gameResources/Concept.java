package ValleTor.gameResources;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Concept {

	///////////////////////// Variable Declaration ////////////////////////  
	
	private int MaxLevels=3;
	public Bullet bullet[];
	
	public Ship ship;
	
	public Sprite spriteAsteroid_1;
	public Sprite SpriteBird;

	
	private GameCanvas GC;
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
	ApplicationMidlet AppMidlet;
	Chicks[] objChicks ;
	Enemy[] objEnemies;
	
	////////////////////////////////////////////////////////////////
	/////// ******************** Constructor *********************///
	////////////////////////////////////////////////////////////////
	
	public Concept( GameCanvas GC , ApplicationMidlet appMidlet ) {
		
		AppMidlet = appMidlet;
		// Overrides the field initializer and sizes the chick and enemy arrays. It must not exceed
		// 5, because ExactRandom_forProperty can only produce five distinct values and would loop
		// forever.
		MaxLevels = 5;
		this.GC = GC;
		
		// The count of 20 is repeated in the loops below; keep them equal.
		bullet = new Bullet[20];
		for (int i = 0 ; i < 20 ; i++)
		{
			bullet[i] = new Bullet(this);
		}
		
		objChicks = new Chicks[MaxLevels];
		objEnemies = new Enemy[MaxLevels];
		
		for(int i = 0; i < MaxLevels; i++)
		{
			objChicks[i] = new Chicks();
			objEnemies[i] = new Enemy();
		}
		ship = new Ship( this, appMidlet);
		ship.startTimer();
	}
	
    ////////////////////////////////////////////////////////////////
	/////// ************************ Methods ****************** ////
	////////////////////////////////////////////////////////////////
	
	public void resetItems()
	{

		int[] x = new int[MaxLevels];
		int[] p = new int[MaxLevels];
		// x holds distinct start positions and p distinct values in 1..5, so p-1 indexes a chick's
		// five speeds.
		ExactRandom_forX(x);
		ExactRandom_forProperty(p);

		for(int i = 0; i < MaxLevels; i++)
		{
			objChicks[i].reset(x[i], p[i]-1);
			objChicks[i].startTimer();
			objEnemies[i].resetItems(x[i], p[i]-1);
			objEnemies[i].startTimer();
		}
		
		ship.resetItems();
		
		for (int i = 0; i < 20; i++)
		{
			bullet[i].resetItems();
			bullet[i].fire = false;
		}
	}
	
	public void createSprite ()
	{
		//Creating sprite for Player Ships
		ship.createSprite();
	
		
		//Creating Sprite for Bullets
		for (int i = 0; i < 20; i++)
			{
				bullet[i].createSprite();
			}
		for(int i = 0; i < MaxLevels; i++)
			{
				objChicks[i].createSprite();
				objEnemies[i].createSprite();
			}
	    
	    
	}

	
	
	public void draw (Graphics g)
	{		
		// The platform is drawn over the bottom quarter; for a height of 320 it starts at y=240.
		g.drawImage(GameCanvas.imgPlatform, 0, screenH - screenH/4, Graphics.TOP | Graphics.LEFT);

		//Draw player Ship
		
	    ship.draw(g);
		
    	// Draw Bullets
	    for ( int i = 0; i < bullet.length ; i++)
			{
			  bullet[i].draw( g );
			  // Hit detection runs as part of painting, so score and game over change only when
			  // draw is called.
			  for ( int k = 0; k < MaxLevels; k++)
			  {
				  if((bullet[i].spriteBullet.collidesWith(objEnemies[k].spriteEnemyFlying, false))&&
			       (GameCanvas.beginGame)&&(bullet[i].fire)) 
				  {
					  objEnemies[k].InAir = false;
					  GameCanvas.score += 10;
					  /*
					   * In this section if score reaches 100, 200, 300 and so on, we will display the FullScreenAD
					   */
					  if ( GameCanvas.score % 400 == 0 )
					  {
						  GameCanvas.level[4] = true;
						  // The game pauses for the full-screen ad only when an ad image is
						  // loaded.
						  if ( FullScreenAd.addImg != null )
						  {
							  GameCanvas.beginGame = false;
							  GameCanvas.CurrentScreen = GameCanvas.FSAScreen;
						  }
					}else if ( GameCanvas.score % 300 == 0 )
					  {
						  GameCanvas.level[3] = true;
						  
						  if ( FullScreenAd.addImg != null )
						  {
							  GameCanvas.beginGame = false;
							  GameCanvas.CurrentScreen = GameCanvas.FSAScreen;
						  }
					}
					  else if ( GameCanvas.score % 200 == 0)
					  {
						  GameCanvas.level[2] = true;
						  if ( FullScreenAd.addImg != null )
						  {
							  GameCanvas.beginGame = false;
							  GameCanvas.CurrentScreen = GameCanvas.FSAScreen;
						  }
					}
					  else if ( GameCanvas.score % 100 == 0)
					  {
						  GameCanvas.level[1] = true;
						  if ( FullScreenAd.addImg != null )
						  {
							  GameCanvas.beginGame = false;
							  GameCanvas.CurrentScreen = GameCanvas.FSAScreen;
						  }
					}
					  /*
					   * This section ends here
					   */
					  bullet[i].outerSpace();
					  GC.playMusicEnemyBlast();
				  }
			  }
			  
			}
		for(int i = 0; i < MaxLevels; i++)
		{
			objChicks[i].draw(g);
			// An egg is collected only while it is visible and its chick is spinning. frameNo is
			// reset so the walking frames stay in range.
			if (objChicks[i].spriteEgg.collidesWith
					(ship.spritePlayerLeftOrRight, false) && objChicks[i].boolChickspin && objChicks[i].spriteEgg.isVisible())
			{
				objChicks[i].spriteEgg.setVisible(false);
				objChicks[i].boolChickspin = false;
				objChicks[i].posYEgg = - screenH;
				objChicks[i].frameNo = 0;
				ship.avaliableEggCount++;
			}
		}
		for(int i = 0; i < MaxLevels; i++)
		{
			// Enemies are drawn in level order and the loop stops at the first locked level. A
			// later unlocked level stays hidden while an earlier one is locked.
			if(GameCanvas.level[i])
			{
				objEnemies[i].draw(g);
				if(objEnemies[i].spriteEnemyFlying.collidesWith
						(ship.spritePlayerLeftOrRight, false))
				{
					System.out.println("Collision");
					// The guard stops gameOver from running again on every frame the collision
					// lasts.
					if(!GameCanvas.boolGameOver)
						GC.gameOver();
				}
			}
			else
				break;
		}
	}
	/**
	 * Function created to make randam numbers and all randam numbers be different For x coordinates of chicks too be exact randam
	 */
	public void ExactRandom_forX( int[] array ) 
    {
		int i = 0;
		boolean UnfilledArray = true; // Remains true until each Eligible position is filled
		boolean Found = false;// checks whether a Number exist in array or Not
		while ( UnfilledArray ) // check if array is Filled with Exact Random Number or Not
		{
			// Draws are 1..(screenW - chick frame width - 1) and never 0, so the zero-filled new
			// array never gives a false match. The range must hold at least array.length values,
			// or the loop never ends.
			int RandomNumber = randam(1,screenW - GameCanvas.imgChickLeftRight.getWidth()/8); // generates randam Number			
			for ( int j = 0; j<array.length; j++ )// check if randam number generated is exist in the array or Not
			{
				if ( array[j] == RandomNumber ) 
				{
					Found = true;
					break;
				}
			}
			
			if ( Found )// if randam Number generated Exist in array then go to beginning to generate new Randam Number
			{ 
				Found = false; 
			}
			
			else //if randam Number generated does not Exist in array then put it in the array
				{
				array[i] = RandomNumber;
				i++;
				}
			
			if ( i > array.length-1 ) // i = No of eligible position
			{
				UnfilledArray = false; // No need to fill the array Further 
			}
		}	
    }
	public void ExactRandom_forProperty( int[] array ) 
    {
		int i = 0;
		boolean UnfilledArray = true; // Remains true until each Eligible position is filled
		boolean Found = false;// checks whether a Number exist in array or Not
		while ( UnfilledArray ) // check if array is Filled with Exact Random Number or Not
		{
			// Draws are 0..5. A 0 always matches an unfilled zero slot and is rejected, so the
			// stored values are 1..5.
			int RandomNumber = randam(0,6); // generates randam Number			
			for ( int j = 0; j<array.length; j++ )// check if randam number generated is exist in the array or Not
			{
				if ( array[j] == RandomNumber ) 
				{
					Found = true;
					break;
				}
			}
			
			if ( Found )// if randam Number generated Exist in array then go to beginning to generate new Randam Number
			{ 
				Found = false; 
			}
			
			else //if randam Number generated does not Exist in array then put it in the array
				{
				array[i] = RandomNumber;
				i++;
				}
			
			if ( i > array.length-1 ) // i = No of eligible position
			{
				UnfilledArray = false; // No need to fill the array Further 
			}
		}	
    }
	
	 /**
	  * Function Created to make Randam Number
	  */
	public static int randam(int st, int end)
	{
		// Returns st..end-1; e.g. randam(0,6) gives 0..5. end equal to st makes the modulus zero
		// and throws.
		int no=Math.abs(new Random().nextInt());
		return st+ no%(end-st);
	}	
}
