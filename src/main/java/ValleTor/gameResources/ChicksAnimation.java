/*
 * Timer task that advances one Chicks object per tick while it is visible.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class ChicksAnimation extends TimerTask
{
	Chicks chicks;

	public ChicksAnimation(Chicks chicks) 
	{
		this.chicks = chicks;
	}

	public void run() 
	{
		if (chicks.boolVisible)
			{chicks.accelerate();}
		
	}
}
