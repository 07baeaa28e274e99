package ValleTor.gameResources;

import java.util.TimerTask;

/****************
	Class:			AnimationEnemy
	Description:	responsible to move and animate the Enemy according to its time speed
*****************/

class AnimationEnemy extends TimerTask
{
	Enemy enemy;					// object of Enemy class
	int countInShip;				// counter used to specify interval between two frame changes
	int countShip;					// interval between two frame changes
	
/****************
	Constructor:	public AnimationEnemy(Enemy enemy)
	Description:	frame interval is derived from the Enemy's time speed
*****************/

	public AnimationEnemy(Enemy enemy)
	{
		this.enemy = enemy;
		countInShip = 0;
		// For example, a timeSpeed of 50 gives a new frame every 6 runs. A timeSpeed of 0 throws
		// ArithmeticException, and one above 300 gives 0, so the frames never change.
		countShip = 300 / enemy.timeSpeed;
	}

/****************
	Method:			run()
	Description:	moves the Enemy and advances its sprite frames at the set interval
*****************/

	public void run()
	{
		enemy.accelerate();
		countInShip++;
		// Both sprites change frame together, on the same count.
		if (countInShip == countShip)
		{
			countInShip = 0;
			enemy.spriteEnemyFlying.nextFrame();
			enemy.spriteEnemyDead.nextFrame();
		}
	}
}
