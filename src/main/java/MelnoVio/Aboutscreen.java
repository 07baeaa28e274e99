/*
 * Draws the about page of the menu canvas and handles key and touch input on it. The selection
 * runs from selectedMenuMinValue to selectedMenuMaxValue: index 0 is the top ad band, 1 is the
 * privacy-policy link and MaxItem + 1 is the bottom ad band. OK opens the matching URL through the
 * MIDlet's platformRequest. Touch first picks an item on press, then acts on release. The right
 * soft key, or a tap on the back image, puts MC back on its MScreen.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {

    public MenuCanvas MC;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
            Font.SIZE_SMALL);
    /**
     * Starts at 1, so the privacy-policy link is the first item highlighted.
     */
    int SelectedItem = 1;
    /**
     * Number of entries between the two ad slots; MaxItem + 1 is the index of the bottom ad.
     */
    int MaxItem = 1;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    /**
     * Index 0 enables the top ad slot and index 1 the bottom one; both are turned on in the
     * constructor, so the selection range is 0..2.
     */
    boolean isAsdOn[] = new boolean[2];

    public Aboutscreen(MenuCanvas MC) {
        this.MC = MC;
        isAsdOn[0] = true;
        isAsdOn[1] = true;
        selectedMenuMinMaxValue();

    }

    /**
     * Sets the wrap bounds. With both slots on, min is 0 and max is MaxItem + 1 = 2; turning the
     * top off gives min 1, and turning the bottom off gives max MaxItem = 1. Call it again after
     * changing isAsdOn or MaxItem.
     */
    void selectedMenuMinMaxValue() {
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxItem + 1;
        } else {
            selectedMenuMaxValue = MaxItem;
        }


    }

    //---------------------draw--------------------------------------------
    void draw(Graphics g) {
        g.setColor(255, 255, 255);
        g.setFont(Aboutfont);
        // Text rows start at y = 55 and are spaced font height + 5 apart, then shifted up by
        // AdsHeightDisplacement. With a 12 px font and no displacement, the rows sit at 55, 72,
        // 89, 106 and 123.
        g.drawString("Cake", screenW/2, 55 - MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Fight", screenW/2, 55 + Aboutfont.getHeight() + 5 - MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Version: 1.0.0", screenW/2, 55 + 2 * (Aboutfont.getHeight() + 5)- MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Developed By:", screenW/2, 55 + 3 * (Aboutfont.getHeight() + 5)- MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Example Studio", screenW/2, 55 + 4 * (Aboutfont.getHeight() + 5)- MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
        drawHyperLink(g);
        drawBack(g);
        drawAdd(g);
        drawBack(g);

    }

    private void drawHyperLink(Graphics g) {
        g.setColor(255, 255, 255);
        // Places the link one row (font height + 5) above the bottom 50 px band, shifted down by
        // the ad displacement.
        g.drawString("Read Privacy policy", screenW / 2, screenH - 50 - (Aboutfont.getHeight() + 5)+ MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * Marks the current selection with a 2 px bar: yellow under the top band for 0, yellow just
     * above the bottom band for MaxItem + 1, otherwise an underline as wide as the link text. Any
     * exception is swallowed so the rest of the frame still paints.
     */
    private void drawAdd(Graphics g) {

        try {

            if (MC.addImg != null && SelectedItem == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0,50 - MC.AdsHeightDisplacement, screenW, 2);

            } else if (MC.addImg1 != null && SelectedItem == MaxItem + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - 50 - 2 + MC.AdsHeightDisplacement, screenW, 2);

            } else {

                // Draws in the colour drawHyperLink left set, white, because drawBack does not
                // change the colour.
                g.fillRect(screenW / 2 - Aboutfont.stringWidth("Read Privacy policy") / 2, screenH - 50 - 5 + MC.AdsHeightDisplacement, Aboutfont.stringWidth("Read Privacy policy"), 2);

            }
        } catch (Exception e) {
        }


    }

    /**
     * Anchors the back image to the bottom-right corner by subtracting its size;
     * LoadingCanvas.back must already be loaded.
     */
    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
    }
    //----------------------------Key Handling-----------------------------------

    protected void keyPressed(int keyCode) {

        // The left and right arrows do nothing here; only the soft keys act.
        switch (keyCode) {
            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;
            case Constants.LEFT_KEY:
                break;
            case Constants.RIGHT_KEY:
                break;
            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                break;
            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;
            case Constants.OK_KEY:
                HandelOKKey();
                break;

        }
    }

    /**
     * Wraps upward. With range 0..2, pressing up at 0 gives -1, which becomes 2.
     */
    private void HandleUp() {
        SelectedItem--;
        if (SelectedItem < selectedMenuMinValue) {
            SelectedItem = selectedMenuMaxValue;
        }

    }

    /**
     * Wraps downward. Pressing down at 2 gives 3, which becomes 0.
     */
    private void HandleDown() {
        SelectedItem++;
        if (SelectedItem > selectedMenuMaxValue) {
            SelectedItem = selectedMenuMinValue;
        }

    }

    /**
     * Index 0 opens the top ad URL, 1 the privacy page and MaxItem + 1 the bottom ad URL. A failed
     * platformRequest is only printed.
     */
    private void HandelOKKey() {
        if (SelectedItem == 0) {
            try {
                MC.AppMidlet.platformRequest(MC.addURL);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        } else if (SelectedItem == 1) {

            try {

                MC.AppMidlet.platformRequest(Constants.HyperLink);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        } else if (SelectedItem == MaxItem + 1) {
            try {
                MC.AppMidlet.platformRequest(MC.addURL1);
            } catch (Exception ee) {
                System.out.println("Add");
            }

        }

    }

    private void HandleLeft() {
    }

    private void HandleRight() {
        MC.Currentscreen = MC.MScreen;
    }

    /**
     * Picks an item from y alone. Above 50 - displacement gives 0, the bottom 50 px gives 2, and
     * the row just above that gives 1; anywhere else keeps the current selection. With screenH 400
     * and a 12 px font, y ≥ 350 gives 2 and y from 333 to 349 gives 1.
     */
    void calculateSelectionitem(int x, int y) {
        if (y < 50 - MC.AdsHeightDisplacement) {
            System.out.println("Top ADS");
            SelectedItem = 0;
        } else if (y >= screenH - 50 ) {
            System.out.println("Bottum ADS");
            SelectedItem = 2;
        } else if (y >= screenH - 50 - (Aboutfont.getHeight() + 5) && y < screenH - 50) {
            System.out.println("HyperLink");
            SelectedItem = 1;
        }

    }

    protected void pointerPressed(int x, int y) {
        calculateSelectionitem(x, y);
    }

    /**
     * A release in the bottom band outside the back-image corner, in the link row, or in the top
     * 50 px sends OK for the item chosen on press. Only a release inside the back-image corner
     * returns to the menu, which is why that test comes last.
     */
    protected void pointerReleased(int x, int y) {
        if ((x > 0 && x < screenW && y > screenH - 50 && y < screenH - LoadingCanvas.back.getHeight())
                || (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - 50 && y < screenH)) {
            keyPressed(Constants.OK_KEY);
        } else if (y >= screenH - 50 - (Aboutfont.getHeight() + 5) && y < screenH - 50) {

            keyPressed(Constants.OK_KEY);
        } else if (x > 0 && x < screenW && y > 0 && y < 50) {
            keyPressed(Constants.OK_KEY);
        } else if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            MC.Currentscreen = MC.MScreen;
        }
    }

    protected void pointerDragged(int x, int y) {
    }
}
