/*
 * Holds version strings and window dimensions for the installer; VERSION evaluates to "1.8-2.8"
 * and TITLE to "World Handler Installer 1.8-2.8".
 */
package installer.worldhandler;

public class Util 
{
	public static final String VERSION_MOD = "2.8";
	public static final String VERSION_MC = "1.8";
	public static final String VERSION = VERSION_MC + "-" + VERSION_MOD;
	public static final String TITLE = "World Handler Installer" + " " + VERSION;
	
	public static final int WIDTH = 150;
	public static final int HEIGHT = 81;
	public static final int SCALE = 3;
}
