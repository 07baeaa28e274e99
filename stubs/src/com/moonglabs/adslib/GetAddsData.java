/*
 * Stand-in for the ads library's GetAddsData, which asks an ad service for a
 * banner. Not the service: it hands back a blank Image of the asked size
 * (240x50 when asked 0) and a link to this machine.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAddsData {

    int width;
    int height;
    AddsResponce responce;

    public GetAddsData(MIDlet midlet, String id, int width, int height, AddsResponce responce, String appStore, String test) {
        this.width = width > 0 ? width : 240;
        this.height = height > 0 ? height : 50;
        this.responce = responce;
    }

    public void getAdsBannerInThread() {
        new Thread(new Runnable() {
            public void run() {
                int[] white = new int[width * height];
                for (int i = 0; i < white.length; i++) {
                    white[i] = 0xFFFFFFFF;
                }
                Vector banner = new Vector();
                banner.addElement(Image.createRGBImage(white, width, height, false));
                banner.addElement("http://localhost/");
                responce.adsReceived(banner);
            }
        }).start();
    }
}
