package ValleTor.gameResources;

/**
 * Sets from a test what chance decides in the game: where a laid egg lies and where an enemy falls.
 */
public class Place {

    // the first chick's egg, laid where the ship stands
    public static void eggOnShip(Concept co) {
        co.objChicks[0].posXChick = Ship.posX;
        co.objChicks[0].boolChickspin = true;
        co.objChicks[0].spriteEgg.setVisible(true);
    }

    public static int eggs(Concept co) {
        return co.ship.avaliableEggCount;
    }

    public static int backgroundX(Background background) {
        // The first background piece's x; the test watches it change to see the scrolling.
        return background.tunnel_Background_X[0];
    }

    // the first enemy, falling straight down (type 3) from x, y
    public static void enemy(Concept co, int x, int y) {
        // Only enemy 0 is changed; the others keep their state.
        co.objEnemies[0].type = 3;
        co.objEnemies[0].InAir = true;
        co.objEnemies[0].posX = x;
        co.objEnemies[0].posY = y;
    }
}
