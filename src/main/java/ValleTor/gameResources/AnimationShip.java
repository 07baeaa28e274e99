package ValleTor.gameResources;

import MelnoVio.GameCanvas;

import java.util.TimerTask;

/****************
	Class:			AnimationShip
	Description:	responsible to move and animate the Ship
*****************/

class AnimationShip extends TimerTask
{
	Ship ship;					// object of Ship class
	int animateCounter = 0;				// interval between two animation frames
	int moveCounter = 0;				// interval between two movements
	int count = 0;				// counter used to specify interval between two animation frames
	int moveCount = 0;				// counter used to specify interval between two movements
/****************
	Constructor:	public AnimationShip(Ship ship)
	Description:	sets the animation and movement intervals
*****************/

	public AnimationShip(Ship ship)
	{
		this.ship = ship;
		
		// The ship frame advances on every fifth tick of this task.
		animateCounter = 5;
		moveCounter = 2;
	}

/****************
	Method:			run()
	Description:	moves the Ship while the game runs and animates it while firing or on game over
*****************/

	public void run()
	{
		if(GameCanvas.beginGame)
		{
			ship.accelerate();
		}
		
		if( Ship.boolFireLeft || Ship.boolFireRight|| GameCanvas.boolGameOver )
		{
			// count only grows while firing or after game over, and it keeps its value in between.
			// So the first frame after firing resumes can come in fewer than five ticks.
			count++;				
			if (animateCounter == count)
			{
				count = 0;				
				ship.animate();
			}
		}
	}
}
