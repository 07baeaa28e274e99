package ValleTor.gameResources;

/**
* Utility class to handle anchor and positions of different items.
*/

public class AnchorClass 
{
	public static final int TOP=16;
	public static final int BOTTOM=32;
	public static final int LEFT=4;
	public static final int RIGHT=8;
	public static final int HCENTER=1;				//center on x-axis
	public static final int VCENTER=2;			 		//center on y-axis
	
	AnchorClass( )
	{
		
	}
	
	/**
	 * Anchors are compared with ==, so a combined value such as HCENTER|TOP matches no branch and
	 * x is returned unchanged. E.g. x=100, width=40, HCENTER gives 80.
	 */
	public static int createPos_X(int x, int width, int anchor)//Creates exact x location according to anchor	
	{
		if(anchor ==HCENTER)
			{
				x -= (width/2); 		//x positions of left edge
			}
		if(anchor ==RIGHT)
			{
				x -= width; //x position of right edge
			}
		
		return x;
	}

	public static int createPos_Y(int y, int height, int anchor)//Creates exact y location according to anchor	
	{	
	
		if(anchor == VCENTER)
			{
				y -= (height/2); 		//Y positions of TOP edge
			}
		if(anchor ==BOTTOM)
			{
				y -= height; 		//y position of bottom edge
			}
		
		return y;
	}
}
