package MelnoVio;

import java.util.TimerTask;

class AnimationGame extends TimerTask {

    GameCanvas lc;
    int count = 0;
    int readyTime;
    int gameOverTime;
    boolean check = true;

    public AnimationGame(GameCanvas lc) {
        this.lc = lc;
        readyTime = 1500 / GameCanvas.gameTimerSpeed;
        gameOverTime = 1500 / GameCanvas.gameTimerSpeed;
        check = true;
    }

    public void run() {

        lc.mypaint();
        if (GameCanvas.boolready) {
            count++;
            if (count == readyTime) {
                count = 0;
                GameCanvas.boolready = false;
                lc.playMusic();
                lc.selectedMenu = 1;
                GameCanvas.beginGame = true;
            }
        }


        if (GameCanvas.boolGameOver) {
            count++;
            if (count == gameOverTime) {
                lc.changeScreen();
                lc.stopMusic();
                count = 0;
            }

        }

    }
}
