/*
 * Handles every button of the installer window by comparing the event source against the static
 * buttons of ButtonPanel. The directory button writes the chosen folder into the shared path text
 * field. The install button reads that field back as the game root, requires a versions entry
 * whose name contains VERSION_MC and "Forge", and removes older mod jars and optionally the config
 * folder. It then copies the bundled jar into mods and closes the window through Frame.
 */
package installer.worldhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class ActionHandler implements ActionListener
{
	/**
	 * Start folder for the chooser; only the constructor sets it, so each chooser opens at this
	 * same folder rather than at the last pick.
	 */
	File dir;
	
	public ActionHandler(File defaultDir)
	{
		this.dir = defaultDir;
	}
	
	@Override public void actionPerformed(ActionEvent e)
	{
		// All four buttons share this class, so the branch is picked by which static ButtonPanel
		// button fired the event.
		if(e.getSource().equals(ButtonPanel.directory))
		{
			System.out.println("Changing directory...");
			
			JFileChooser fileChooser = new JFileChooser();
			fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fileChooser.setCurrentDirectory(dir);
            fileChooser.showOpenDialog(null);
            File file = fileChooser.getSelectedFile();
            // Null means nothing was chosen, so the path field keeps its current value.
            if(file == null) {return;}
            ButtonPanel.path.setText(file.getPath());
            System.out.println("Minecraft directory: \"" + file.getPath() + "\"");
		}
		else if(e.getSource().equals(ButtonPanel.changelog))
		{
			JOptionPane.showMessageDialog(null, "Changelog 1.8-2.8:\n - Added \"Sign Editor\"\n - Added \"Noteblock Editor\"\n - " +
			"Changes to \"Give Custom Item\"\n - Changes to \"Default Settings\"\n - Changes to Skins (Editable Config)\n - Fixes to \"Give Custom Item\" (Attributes)" +
			"\n - Fixes to \"Command Syntax\"\n - Fixes to \"Edit Blocks\" (Command Syntax)\n - Fixes to Performance\n - Removed \"Flat\"-Skin\n - Removed \"Alpha\"-Skin" +
			"\n - Removed \"Mini\"-GUI", Util.TITLE, JOptionPane.INFORMATION_MESSAGE);
		}
		else if(e.getSource().equals(ButtonPanel.install))
		{
			System.out.println("Installation...");
			
			// The text field is the only record of the chosen root; later steps re-read it to
			// build the versions, mods and config paths.
			String mcDir = ButtonPanel.path.getText();
			System.out.println("Searching for Minecraft Forge...");
			// Example: with VERSION_MC "1.8", an entry named "1.8-Forge11.14" matches because its
			// name contains both parts.
			if(!getIsFileInFolder(mcDir + "/versions/", new String[]{Util.VERSION_MC, "Forge"}))
			{
				System.out.println("Minecraft Forge not found.");
				JOptionPane.showMessageDialog(null, "Please install Mineceaft Forge and try again\nVisit http://www.minecraftforge.net", Util.TITLE, JOptionPane.WARNING_MESSAGE);
			}
			else
			{
				System.out.println("Minecraft Forge installed.");
				System.out.println("Searching for previous version(s)...");
				if(!getIsFileInFolder(mcDir + "/mods/", new String[]{"World", "Handler"})){System.out.println("Previous version(s) not found."); install();}
				else
				{
					System.out.println("Previous version(s) installed.");
					JOptionPane.showMessageDialog(null, "Another version of the World Handler has already been installed." +
					"\nThe Installer will update the World Handler to the current version.", Util.TITLE, JOptionPane.WARNING_MESSAGE);
					System.out.println("Removing previous version(s)...");
					// Runs only after the check above found a match in mods, so listFiles there
					// returns a non-null array.
					delete(ButtonPanel.path.getText() + "/mods");
					System.out.println("Core file removed.");
					
					int keepChoice = JOptionPane.showConfirmDialog(null, "Do you wish to keep your previous settings ?\nWARNING: This may cause problems.\n", Util.TITLE, JOptionPane.YES_NO_OPTION);
					// Only an explicit No resets settings; Yes or closing the dialog
					// (CLOSED_OPTION) keeps the config folder.
					if(keepChoice == JOptionPane.NO_OPTION)
					{
						if(deleteDirectory(new File(ButtonPanel.path.getText() + "/config/WorldHandler")))
						{
							System.out.println("Config removed.");
						}
						else
						{
							JOptionPane.showMessageDialog(null, "Your setting could not be reset.", Util.TITLE, JOptionPane.ERROR_MESSAGE);
							System.out.println("Config could not be removed.");
						}
					}
					install();
				}
			}
		}
		else if(e.getSource().equals(ButtonPanel.cancel))
		{
			System.out.println("Aborting...");
			Frame.close();
		}
	}
	
	/**
	 * Deletes depth-first so each folder is emptied before its own delete. The result reflects
	 * only the top folder, so a child left behind makes it false, and a missing or non-directory
	 * path yields false too.
	 */
	private boolean deleteDirectory(File dir)
	{
	    if(dir.exists() && dir.isDirectory())
	    {
	        String[] files = dir.list();
	        for (int i = 0, j = files.length; i < j; i++)
	        {
	            File file = new File(dir, files[i]);
	            if (file.isDirectory()) {deleteDirectory(file);}
	            else {file.delete();}
	        }
	        return dir.delete();
	    }
	    else {return false;}
	}
	
	private void install()
	{
		try
		{
			System.out.println("Extracting...");
			// With the Util constants, both the resource name and the target file name are
			// "WorldHandler-1.8-2.8.jar", written into the mods folder under the chosen path.
			export("WorldHandler-" + Util.VERSION + ".jar", ButtonPanel.path.getText());
			System.out.println("Installation successful.");
			JOptionPane.showMessageDialog(null, "World Handler " + Util.VERSION + " has been installed successfully", Util.TITLE, JOptionPane.INFORMATION_MESSAGE);
			Frame.close();
		}
		catch(Exception e)
		{
			// Any failure in export ends here, such as a missing resource or an unwritable target;
			// the window is closed in both outcomes.
			System.out.println("Could not extract file.");
			JOptionPane.showMessageDialog(null, "Error Occured", Util.TITLE, JOptionPane.ERROR_MESSAGE);
			System.out.println("Aborting...");
			Frame.close();
			e.printStackTrace();
		}
	}

	/**
	 * Removes each entry directly in the folder whose name contains both "World" and "Handler",
	 * the same test used to detect a previous install; sub-folders are not descended and a failed
	 * delete is not reported.
	 */
	private void delete(String modsDir)
	{
		for(File f: new File(modsDir).listFiles())
		{
			if(f.getName().contains("World") && f.getName().contains("Handler")){f.delete();}
		}
	}
	
	/**
	 * This method exports a resource from the JAR-File into the "mods" folder of the given destination on the hard drive.
	 * 
	 * @param resourceName (the name of the resource inside the JAR-File)
	 * @param outputPath (the path where to export)
	 * 
	 * @exception java.lang.Exception
	 * 
	 */
	private void export(String resourceName, String outputPath) throws Exception
	{
		InputStream stream = null;
	    OutputStream resStreamOut = null;
	    try
	    {
	        // A name without a leading slash resolves relative to this class's package, so the jar
	        // must sit under installer/worldhandler inside the installer.
	        stream = ActionHandler.class.getResourceAsStream(resourceName);
	        if(stream == null) {throw new Exception("Cannot get resource \"" + resourceName + "\" from Jar file.");}
	         
	        byte[] buffer = new byte[4096];
	        int readBytes;
	        
	        // mkdir creates just the last level; if the root itself is missing, the
	        // FileOutputStream below throws and install reports the error.
	        new File(outputPath + "/mods").mkdir();
	        resStreamOut = new FileOutputStream(outputPath + "/mods/" + resourceName);
	        // read returns -1 at end of stream, which ends the loop; each pass writes exactly the
	        // bytes read, at most 4096.
	        while ((readBytes = stream.read(buffer)) > 0) {resStreamOut.write(buffer, 0, readBytes);}
	    } 
	    finally
	    {
	    	// Both streams are closed whether copying finished or threw.
	    	if(stream != null) {stream.close();}
	    	if(resStreamOut != null) {resStreamOut.close();}
	    }
	}

	/**
	 * Parts spread across different entries do not count. A missing or unreadable folder gives a
	 * null listing and false, and an empty parts array never reaches the count check, so it also
	 * gives false.
	 */
	private boolean getIsFileInFolder(String path, String[] nameParts)
	{
		File[] files = new File(path).listFiles();
		if(files == null) {return false;}
		
		for(File f : files)
		{
			// a single file name has to contain every part
			int contains = 0;
			
			for(String arg : nameParts)
			{
				if(f.getName().contains(arg)){contains++;}
				if(contains == nameParts.length){return true;}
			}
		}
		
		return false;
	}
}
