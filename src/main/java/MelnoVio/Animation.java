package MelnoVio;

import java.util.TimerTask;

class Animation extends TimerTask
{
    MenuCanvas lc;  
    int adscount=1;
    public Animation(MenuCanvas lc)
    {
        this.lc=lc;
    }

    public void run()
    {
        lc.mypaint();
        // Fall back to the placeholder ad when none has been loaded
        if(lc.addImg == null){
            lc.addImg = lc.tempImg;
            lc.addURL = "http://www.studio.example/";

        }
        if(lc.addImg1 == null){
            lc.addImg1 = lc.tempImg;
            lc.addURL1 = "http://www.studio.example/";

        }
         if(adscount%25==0)
        {
            lc.getAd();
            adscount=0;
        }
        adscount++;
    }
}
