/*
 * Opens the installer window on .minecraft under APPDATA, or under the user's home folder.
 */
package installer.worldhandler;

import java.io.File;

public class Main
{
	public static void main(String[] args)
	{
		String base = System.getenv("APPDATA");
		new Frame(new File(base != null ? base : System.getProperty("user.home"), ".minecraft"));
	}
}
