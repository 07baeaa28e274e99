/*
 * Timer task that moves, then animates, one Bullet per tick while GameCanvas.beginGame is set.
 */
package ValleTor.gameResources;

import MelnoVio.GameCanvas;

import java.util.TimerTask;

class AnimationBullet extends TimerTask
{
	Bullet bullet;
	
	public AnimationBullet ( Bullet bullet)
	{
		this.bullet = bullet;
	}
	
	public void run()
	{
		if ( GameCanvas.beginGame )
		{
			bullet.accelerate();
			bullet.animate();
		}
	}
}
