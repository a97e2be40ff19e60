/*
 * Builds the installer's single-column form and publishes its controls as static fields.
 * ActionHandler compares event sources against these fields and reads the path from them, and
 * Frame uses them to pick the default button. Each button gets its own ActionHandler sharing the
 * same start folder.
 */
package installer.worldhandler;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ButtonPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	/**
	 * Static and reassigned by each constructor call, so only the most recently built panel's
	 * controls are seen by the handler.
	 */
	static JButton install;
	static JButton directory;
	static JButton changelog;
	static JButton cancel;
	static JLabel title;
	static JTextField path;
	
	public ButtonPanel(File defaultDir)
	{
		this.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 5, 5);
		
		install = new JButton("Install");
		install.addActionListener(new ActionHandler(defaultDir));
		install.requestFocusInWindow();
		
		directory = new JButton("Change Installation Folder");
		directory.addActionListener(new ActionHandler(defaultDir));
		
		changelog = new JButton("View Changelog");
		changelog.addActionListener(new ActionHandler(defaultDir));
		
		cancel = new JButton("Cancel");
		cancel.addActionListener(new ActionHandler(defaultDir));
		
		// Read-only so the folder can change only through the chooser; caret at 0 shows the start
		// of a long path.
		path = new JTextField(defaultDir.getAbsolutePath());
		path.setEditable(false);
		path.setCaretPosition(0);

		title = new JLabel("Welcome to " + Util.TITLE);
		
		addElement(title, 1, 0, GridBagConstraints.CENTER, gbc);
		addElement(path, 1, 1, GridBagConstraints.CENTER, gbc);
		addElement(directory, 1, 2, GridBagConstraints.CENTER, gbc);
		addElement(changelog, 1, 3, GridBagConstraints.CENTER, gbc);
		addElement(install, 1, 4, GridBagConstraints.CENTER, gbc); 
		addElement(cancel, 1, 5, GridBagConstraints.CENTER, gbc);
	}
	
	private void addElement(Component comp, int x, int y, int anchor, GridBagConstraints gbc)
	{
		// add stores a copy of the constraints, so the single gbc can be mutated for each row;
		// every element sits in column 1 and stretches to the column width.
		gbc.gridx = x; gbc.gridy = y; gbc.anchor = anchor; gbc.fill = GridBagConstraints.HORIZONTAL;
		add(comp, gbc);
	}
}
