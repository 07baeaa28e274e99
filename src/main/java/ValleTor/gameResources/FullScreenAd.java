/*
 * Shows a full-screen ad with a click button and a close button, and handles key and pointer input
 * on them. The constructor builds a GetAddsData fetcher with this object as callback, then starts
 * a thread that asks for an ad every 10 seconds while either image slot is empty. adsReceived
 * stages an ad in addImg1 and moves it to addImg, the slot that is drawn. LoadImages must run
 * before drawing or pointer input, and either button returns GameCanvas to GScreen and clears
 * addImg.
 */
package ValleTor.gameResources;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.GameCanvas;
import MelnoVio.LoadingCanvas;

import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class FullScreenAd implements AddsResponce{
    ApplicationMidlet aMidlet;
    
    GetAddsData getAds;
    
    /**
     * Two static slots: addImg is the ad on screen, and addImg1 holds the next one until addImg is
     * free.
     */
    public static Image addImg = null;
    public static Image addImg1 = null;
    
    /**
     * Button images; SelectedMenu decides which image of each pair is drawn.
     */
    public static Image click;
    public static Image close;
    
    public static Image click1;
    public static Image close1;
    
    String addURL1 = "";
    String addURL = "";
    
    
    
     /**
      * 1 selects the click button, 2 the close button.
      */
     int SelectedMenu = 1;
     int MaxMenuItem = 2;
    
    int ScreenW , ScreenH ;
    
    public FullScreenAd(ApplicationMidlet midlet)
    {
        // Constructor
        aMidlet = midlet;
        // ScreenW and ScreenH are still 0 here, because only LoadImages sets them.
        getAds = new GetAddsData(aMidlet, Constants.MLID ,ScreenW ,ScreenH, this, Constants.AppStore, "true");
        getAdd();

    }
    
    public void getAdd(){
              // The polling thread never stops: it calls getAd, sleeps 10 s, and ignores any
              // exception.
              new Thread(new Runnable(){
            public void run(){
                while(true){
                    try{
                        
                        getAd();
                        Thread.sleep(10000);
                    }
                    catch(Exception ee){}
                }
            }
        }).start();
              
      
    }
    
    public void getAd()
    {
        // This is for finding AD
        // Get Ad For only one AdComponent
        if(addImg == null || addImg1==null){
            
            getAds.getAdsBannerInThread();
             System.out.println("IN GETAD");
        }
    }
    
    
    
    // Loads the button images of the full screen ad
    public void LoadImages(int w,int h)
    {
        ScreenH = h;
        ScreenW =  w;
        try
        {
             // All four button images are scaled to 50x50.
             click = LoadingCanvas.scaleImage(Image.createImage("/res/FullAdIcon/click.png"),50,50);
             close = LoadingCanvas.scaleImage(Image.createImage("/res/FullAdIcon/close.png"),50,50);
                 click1 = LoadingCanvas.scaleImage(Image.createImage("/res/FullAdIcon/click1.png"),50,50);
             close1 = LoadingCanvas.scaleImage(Image.createImage("/res/FullAdIcon/close1.png"),50,50);
        }
        catch(Exception ee)
        {
            System.out.println("Full Screen Ad Image Load Error");
        }
    }
    
    public void DrawFullScreenAd(Graphics g)
    {
             System.out.println("IN AD DRAW");
            // The ad is centred, and addImg must be non-null here.
            g.drawImage(addImg,ScreenW/2, ScreenH/2, Graphics.VCENTER|Graphics.HCENTER);

            if(SelectedMenu == 1)
            {
                // Each button straddles an ad edge by half its height. With ScreenH 320, ad 200
                // and button 50, click spans y 235–285 around the ad bottom at 260, and close
                // spans 35–85 around the ad top at 60.
                g.drawImage(click, ScreenW, (ScreenH+addImg.getHeight()-click.getHeight())/2, Graphics.TOP|Graphics.RIGHT);
                g.drawImage(close1, 0, (ScreenH-addImg.getHeight()+click.getHeight())/2, Graphics.BOTTOM|Graphics.LEFT);
            }
            else
            {
                g.drawImage(click1, ScreenW, (ScreenH+addImg.getHeight()-click.getHeight())/2, Graphics.TOP|Graphics.RIGHT);
                g.drawImage(close, 0, (ScreenH-addImg.getHeight()+click.getHeight())/2, Graphics.BOTTOM|Graphics.LEFT);
            }
    }
    
    
    // This is for key pressed event
    public void keyPressed(int keyCode) {

        switch (keyCode) {
            case Constants.UP_KEY:
                HandleUp();
                break;

            case Constants.DOWN_KEY:
                HandleDown();
                break;

            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;

            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                 break;

            case Constants.OK_KEY:
                HandelOKKey();
                
                break;

            default:
                break;
        }
    }

    public void HandleUp()
    {
        // Up and Down both toggle between the two buttons.
        if(SelectedMenu == 1)
            SelectedMenu = 2;
        else
            SelectedMenu = 1 ;
        
    }
    public void HandleDown()
    {
        if(SelectedMenu == 1)
            SelectedMenu = 2;
        else
            SelectedMenu = 1 ;
    }
    
    public void HandelOKKey()
    {
        // Any value other than 1 cancels.
        switch (SelectedMenu) {
            case 1:
                OpenAd();
                break;

            default:
                CancelAd();
                break;
        }
    }

    public void HandleLeft()
    {
        
    }
    public void HandleRight()
    {
        
    }
    
    
    // Pointer release event
    public void pointerReleased(int x, int y)
    {
        // Hit zones use the same numbers: with the example above, click is y 235–260 at the right
        // edge, and close is x 0–50, y 35–110.
        if(x < ScreenW && x > ScreenW-click.getWidth()  && y> (ScreenH+addImg.getHeight()-click.getHeight())/2 && y< (ScreenH+addImg.getHeight())/2)
        {
            OpenAd();
        }
        if(x <close1.getWidth() && x > 0 && y > ((ScreenH-addImg.getHeight() - click.getHeight())/2) && y < (ScreenH-addImg.getHeight())/2+click.getHeight())
        {
            CancelAd();
        }
    }
    
    
    /**
     * Returns to the game screen with beginGame cleared, asks the platform to open addURL, and
     * clears addImg only if that request did not throw.
     */
    public void OpenAd(){
        try {
            // When Clicked on "CLICK"
            GameCanvas.CurrentScreen = GameCanvas.GScreen;
            GameCanvas.beginGame = false;
            
            aMidlet.platformRequest(addURL);
            
            addImg = null;
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
      
    }
    
    public void CancelAd()
    {
        GameCanvas.CurrentScreen = GameCanvas.GScreen;
        GameCanvas.beginGame = false;
        
        // Clearing addImg lets getAd fetch again and lets adsReceived promote the staged ad.
        addImg = null;
    }
    
    
    
    // This is interface implemented method to get the Ads
    public void adsReceived(Vector vector)
    {
        // The vector holds the image at index 0 and its URL at index 1. A new ad is kept only
        // while addImg1 is empty, so one that arrives when both slots are full is dropped.
        if( addImg1==null) { 
            addImg1 = (Image) vector.elementAt(0);
            addURL1 = (String) vector.elementAt(1);
        }
        
        
        if(addImg1 != null && addImg == null){ 
            addImg = addImg1;
            addURL = addURL1;
            
           addImg1=null;
           addURL1 = "";
        }
          System.out.println("addImg :"+addImg);
          System.out.println("addImg1 :"+addImg1);
    }

    /**
     * Errors are ignored; the polling thread simply retries on its next pass.
     */
    public void adsReceivedError(int errorcode)
    {
    }
    
}
