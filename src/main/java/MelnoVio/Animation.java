/*
 * Timer task that repaints the menu canvas on each tick and puts MC.tempImg with a default URL in
 * any empty ad slot.
 */
package MelnoVio;

import java.util.TimerTask;

class Animation extends TimerTask
{
    MenuCanvas MC;  
    int adscount=1;
    public Animation(MenuCanvas MC)
    {
        this.MC=MC;
    }

    public void run()
    {
        MC.mypaint();
        // Fall back to the placeholder ad when none has been loaded
        if(MC.addImg == null){
            MC.addImg = MC.tempImg;
            MC.addURL = "http://www.studio.example/";

        }
        if(MC.addImg1 == null){
            MC.addImg1 = MC.tempImg;
            MC.addURL1 = "http://www.studio.example/";

        }
         // adscount starts at 1, so getAd runs on the 25th tick and then every 25 ticks after the
         // reset.
         if(adscount%25==0)
        {
            MC.getAd();
            adscount=0;
        }
        adscount++;
    }
}
