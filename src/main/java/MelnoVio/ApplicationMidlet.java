/*
 * MIDlet entry point. The constructor builds the ad wrapper and the loading, menu and game
 * canvases once, and the methods switch the Display between them. The static ScreenNo records the
 * current screen (0 ad, 1 menu, 2 game), so startApp, which runs at launch and on resume, shows
 * the ad form, the menu or the game. On resume the game is shown without being reset. instance
 * exposes the running MIDlet statically.
 */
package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet  extends MIDlet
{
    WrapperAd           wrapperAd;
    boolean game = false;
    boolean menu = false;
    LoadingCanvas lc ;
    MenuCanvas MC;
    GameCanvas GC;

    /**
     * Filled in the constructor from the App-ID application property, which is null if the
     * descriptor lacks it. Constants.MLID copies whatever this holds when Constants is first
     * loaded.
     */
    static String App_ID="";
    
    //-------------for managing Ad screen-------------------------------------------------
    public static int ScreenNo ;//0:for Ad screen 1:menu 2: game
    
    public static ApplicationMidlet instance;

    public ApplicationMidlet()
    {
        ScreenNo = 0;
        instance = this;
        App_ID =  this.getAppProperty("App-ID");
        wrapperAd = new WrapperAd(this);
        lc = new LoadingCanvas(this);
        MC = new MenuCanvas(this);
        GC = new GameCanvas(this);


    }
    
    protected void destroyApp(boolean unconditional)
    {
       
    }
    void StartResultAnimation() {
    }
    /*-------------------------------------------
        Function to start Browser
    -----------------------------------------------*/
        public void iOpenUrl(String URL)
        {
            System.out.println("oepn URL"+URL);
                try
                {
                    // Any failure to open the URL is ignored.
                    platformRequest(URL);
                }catch(Exception e){}
        }
    /*-------------------------------------------
        Stop The Midlet
    -----------------------------------------------*/
    void midpStop()
    {
            // destroyApp runs first for cleanup, then notifyDestroyed tells the application
            // manager that the MIDlet has ended.
            this.destroyApp(false);
            this.notifyDestroyed();
    }
    /*-------------------------------------------
        Pause The Midlet
    -----------------------------------------------*/
    protected void pauseApp()
    {
        
    }
    void StartMenuScreen()
    {
        ScreenNo =1;
        Display.getDisplay(this).setCurrent(MC);
    }
    
    void StartGameScreen()
    {
        ScreenNo =2;
        // A new game resets the game canvas before showing it; gameResume shows GC with its state
        // kept.
        GC.SetInitialValue();
        Display.getDisplay(this).setCurrent(GC);
    }
    
    void gameResume()
    {
        Display.getDisplay(this).setCurrent(GC);
    }
    private void lunchAdd(){
    }
    
    protected void startMainApp()
    {
        Display.getDisplay(this).setCurrent(lc);
    }
    public void constructorMainApp()
    {

    }
    public void startApp()
    {
        if(ScreenNo==0)
        {
        wrapperAd.AdsForm(true);
        Display.getDisplay(this).setCurrent(wrapperAd);
        }
        else if(ScreenNo==1)
            StartMenuScreen();
        else if(ScreenNo==2)
            gameResume();
    }
    

}
