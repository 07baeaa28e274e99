/*
 * Per-tick task for the game canvas. It repaints, then counts ticks through the ready phase before
 * starting music and play. After game over it counts the same span before changing screen and
 * stopping music; both phases share count.
 */
package MelnoVio;

import java.util.TimerTask;

class AnimationGame extends TimerTask {

    GameCanvas GC;
    int count = 0;
    int readyTime;
    int gameOverTime;
    boolean check = true;

    public AnimationGame(GameCanvas GC) {
        this.GC = GC;
        // Converts 1500 ms into ticks; for example, a 30 ms timer period gives 50 ticks.
        readyTime = 1500 / GameCanvas.gameTimerSpeed;
        gameOverTime = 1500 / GameCanvas.gameTimerSpeed;
        check = true;
    }

    public void run() {

        GC.mypaint();
        if (GameCanvas.boolready) {
            count++;
            if (count == readyTime) {
                count = 0;
                GameCanvas.boolready = false;
                GC.playMusic();
                GC.selectedMenu = 1;
                GameCanvas.beginGame = true;
            }
        }


        if (GameCanvas.boolGameOver) {
            count++;
            if (count == gameOverTime) {
                GC.changeScreen();
                GC.stopMusic();
                count = 0;
            }

        }

    }
}
