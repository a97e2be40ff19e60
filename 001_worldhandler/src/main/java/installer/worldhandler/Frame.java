/*
 * Opens the installer window: a fixed-size frame holding the ButtonPanel, with icons loaded from
 * resources beside this class and Install as the Enter-key default. The window is kept in a static
 * field so ActionHandler can close it through close() without holding a reference.
 */
package installer.worldhandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.io.File;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Frame extends JFrame
{
	private static final long serialVersionUID = 1L;
	private static JFrame frame;
	private static JPanel panel;
	private static ArrayList<Image> icons;
	
	public Frame(File defaultDir)
	{
		// The shown window is this separate JFrame, not the Frame instance itself.
		frame = new JFrame(Util.TITLE);
		panel = new ButtonPanel(defaultDir);
		icons = new ArrayList<Image>();
		
		icons.add(new ImageIcon(this.getClass().getResource("assets/img/icon/icon16.png")).getImage());
		icons.add(new ImageIcon(this.getClass().getResource("assets/img/icon/icon32.png")).getImage());
		icons.add(new ImageIcon(this.getClass().getResource("assets/img/icon/icon64.png")).getImage());
		icons.add(new ImageIcon(this.getClass().getResource("assets/img/icon/icon128.png")).getImage());
		icons.add(new ImageIcon(this.getClass().getResource("assets/img/icon/icon256.png")).getImage());
		
		// Size is fixed at 450 by 243 pixels (150 times 3 by 81 times 3).
		frame.setMinimumSize(new Dimension(Util.WIDTH * Util.SCALE, Util.HEIGHT * Util.SCALE));
		frame.setMaximumSize(new Dimension(Util.WIDTH * Util.SCALE, Util.HEIGHT * Util.SCALE));
		frame.setPreferredSize(new Dimension(Util.WIDTH * Util.SCALE, Util.HEIGHT * Util.SCALE));
		frame.setResizable(false);
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setIconImages(icons);
        frame.add(panel, BorderLayout.SOUTH);
        // Must follow the ButtonPanel construction, which assigns the static install button.
        frame.getRootPane().setDefaultButton(ButtonPanel.install);
        frame.setVisible(true);
	}
	
	public static void close()
	{
		// Requires a Frame to have been constructed first, since frame is only set in the
		// constructor.
		frame.dispose();
	}
}
