/*
 * Start screen that shows a title line, can ask the ads library for a banner, appends the image it
 * returns and passes control to the midlet when Start is chosen.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class WrapperAd extends Form implements CommandListener, AddsResponce {

    ApplicationMidlet AppMidlet;
    GetAddsData getAds;
    Command startCommand = new Command("Start", Command.OK, 1);

    public WrapperAd(ApplicationMidlet AppMidlet) {
        super("Cake Fight");
        this.AppMidlet = AppMidlet;
        // This form is passed as the callback, so the library's results arrive in adsReceived or
        // adsReceivedError below.
        getAds = new GetAddsData(AppMidlet, Constants.MLID, Constants.CANVAS_WIDTH, 50, this, Constants.AppStore, "true");
        addCommand(startCommand);
        setCommandListener(this);
    }

    // Fills the form, asking the ads library for the start ad when showAd is set
    void AdsForm(boolean showAd) {
        // Clearing first keeps repeated calls from stacking titles and ad images.
        deleteAll();
        append("Example Studio presents Cake Fight");
        if (showAd) {
            getAds.getAdsBannerInThread();
        }
    }

    public void commandAction(Command c, Displayable d) {
        if (c == startCommand) {
            AppMidlet.startMainApp();
        }
    }

    public void adsReceived(Vector vector) {
        // Only the first element is shown, cast to Image; an empty vector throws
        // ArrayIndexOutOfBoundsException.
        append(new ImageItem(null, (Image) vector.elementAt(0), ImageItem.LAYOUT_CENTER, "Ad"));
    }

    /**
     * On failure the form keeps only its title text.
     */
    public void adsReceivedError(int errorcode) {
    }
}
