/*
 * Loads four WAV clips from /sound/ in the JAR as MMAPI Players when constructed. Each is realized
 * and prefetched up front so that start() can begin with little delay. The background music loops
 * without end and the other clips play once. The play and stop wrappers print any MediaException
 * and swallow it.
 */
package ValleTor.gameResources;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public  class Sound
{
    Player soundBgMusic;   
    Player soundFire;     
    Player soundBlast;
    Player soundGameOver;
    
    public Sound()
    {
       loadSounds();
    }   
    
    void loadSounds()
    {
        try{           
            
            soundBgMusic = Manager.createPlayer(getClass().getResourceAsStream("/sound/bgMusic.wav"), 
            "audio/x-wav");
                
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        // A count of -1 loops without end. The count is set while the player is still unrealized;
        // setLoopCount is not allowed once the player has started.
        soundBgMusic.setLoopCount(-1);
        try {
            soundBgMusic.realize();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        try {
            soundBgMusic.prefetch();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }

         
      try{           
            
            soundFire = Manager.createPlayer(getClass().getResourceAsStream("/sound/fire.wav"), 
            "audio/x-wav");
                
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        // A loop count of 1 plays the clip once per start().
        soundFire.setLoopCount(1);
        try {
            soundFire.realize();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        try {
            soundFire.prefetch();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }

        try{           
            
            soundBlast = Manager.createPlayer(getClass().getResourceAsStream("/sound/enemy_blast.wav"),
                                                                     "audio/x-wav");
                
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        soundBlast.setLoopCount(1);
        try {
            soundBlast.realize();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        try {
            soundBlast.prefetch();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        
        try{           
            
            soundGameOver = Manager.createPlayer(getClass().getResourceAsStream("/sound/gameOver.wav"),
                                                                    "audio/x-wav");
                
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        soundGameOver.setLoopCount(1);
        try {
            soundGameOver.realize();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        try {
            soundGameOver.prefetch();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
        
    }

    public void playMusic()
    {
        try {
            // Playback loops because of the -1 count set in loadSounds.
            soundBgMusic.start();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    public void stopMusic()
    {
        try {
            // stop() keeps the media time, so the next playMusic resumes from where it paused, not
            // from the beginning.
            soundBgMusic.stop();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    void playMusicFire()
    {
        try {
            soundFire.start();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    void stopMusicFire()
    {
        try {
            soundFire.stop();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    public void playMusicEnemyBlast()
    {
        try {
            soundBlast.start();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    public void stopMusicEnemyBlast()
    {
        try {
            soundBlast.stop();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }
    
    public void playMusicGameOver()
    {
        try {
            soundGameOver.start();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }

    public void stopMusicGameOver()
    {
        try {
            soundGameOver.stop();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }
    }    
}
