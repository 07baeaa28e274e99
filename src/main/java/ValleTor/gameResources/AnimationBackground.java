/*
 * Timer task that, on each tick, asks its Background to scroll one step.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationBackground extends TimerTask
{
	Background background;
	
	public AnimationBackground ( Background background)
	{
		this.background = background;
	}
	public void run()
	{
		background.accelerate();
	}
}
