/*
 * Drives the installer window on the Swing thread against a fresh temporary game folder. Each test
 * creates some folders, clicks a static ButtonPanel button, answers the dialog it raises, and then
 * checks files and visibility. A click is queued rather than awaited, and dialogs are found by
 * polling every open window, so the test thread can answer while the click's handler is still
 * running. All windows are disposed after each test so that searches never find a stale one. The
 * install tests read the mod jar from 002_worldhandler/target, so that module must be built first.
 */
package installer.worldhandler;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InstallerTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder(new File("target").getAbsoluteFile());
	
	private File start(String... folders) throws Exception
	{
		File dir = tmp.newFolder();
		for(String f : folders) {new File(dir, f).mkdirs();}
		// The frame is built on the Swing thread and is fully set up before the test touches
		// ButtonPanel's static fields.
		SwingUtilities.invokeAndWait(() -> new Frame(dir));
		return dir;
	}
	
	private void press(JButton button)
	{
		SwingUtilities.invokeLater(button::doClick);
	}
	
	private static Component search(Component c, Class<?> type)
	{
		if(type.isInstance(c)) {return c;}
		// Depth-first, so the first match in component order wins; a non-container is treated as
		// having no children.
		for(Component k : c instanceof Container ? ((Container) c).getComponents() : new Component[0])
		{
			Component found = search(k, type);
			if(found != null) {return found;}
		}
		return null;
	}
	
	/** Waits for a showing dialog holding a T, answers it on the EDT and lets the handler go on. */
	private <T extends Component> T answer(Class<T> type, Consumer<T> action) throws Exception
	{
		// Up to 200 polls, 50 ms apart, which is about 10 seconds before the test fails.
		for(int i = 0; i < 200; i++, Thread.sleep(50))
		{
			for(Window w : Window.getWindows())
			{
				T t = type.cast(w instanceof JDialog && w.isShowing() ? search(w, type) : null);
				if(t == null) {continue;}
				SwingUtilities.invokeAndWait(() -> action.accept(t));
				// The empty task runs only after the EDT has handled what the answer set off, so
				// the caller's checks see its result.
				SwingUtilities.invokeAndWait(() -> {});
				return t;
			}
		}
		throw new AssertionError("no dialog");
	}
	
	private String answer(int option) throws Exception
	{
		// Setting the pane's value closes its dialog; the message is cast to String, so this suits
		// only text messages.
		return (String) answer(JOptionPane.class, p -> p.setValue(option)).getMessage();
	}
	
	@After
	public void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {for(Window w : Window.getWindows()) {w.dispose();}});
	}
	
	@Test
	public void installWithoutForgeWarnsAndWritesNothing() throws Exception
	{
		// Neither folder names a 1.8 Forge version in the form the next test uses, so the
		// installer warns and creates no mods folder.
		File dir = start("versions/1.8", "versions/Forge1.7.10");
		press(ButtonPanel.install);
		assertTrue(answer(JOptionPane.OK_OPTION).startsWith("Please install"));
		assertFalse(new File(dir, "mods").exists());
		assertTrue(ButtonPanel.install.isShowing());
	}
	
	@Test
	public void installPutsModJarIntoMods() throws Exception
	{
		File dir = start("versions/1.8-Forge11.14.4.1563");
		press(ButtonPanel.install);
		assertTrue(answer(JOptionPane.OK_OPTION).endsWith("installed successfully"));
		assertArrayEquals(Files.readAllBytes(new File("../002_worldhandler/target/WorldHandler-1.8-2.8.jar").toPath()),
			Files.readAllBytes(new File(dir, "mods/WorldHandler-1.8-2.8.jar").toPath()));
		assertFalse(ButtonPanel.install.isShowing());
	}
	
	@Test
	public void updateReplacesOldJarAndRemovesConfigOnlyOnNo() throws Exception
	{
		// Runs once per answer, and start makes a new folder each time, so the two runs share no
		// files.
		for(int keep : new int[]{JOptionPane.NO_OPTION, JOptionPane.YES_OPTION})
		{
			File dir = start("versions/1.8-Forge11.14.4.1563", "mods", "config/WorldHandler");
			File old = new File(dir, "mods/WorldHandler-1.8-2.7.jar");
			assertTrue(old.createNewFile());
			press(ButtonPanel.install);
			assertTrue(answer(JOptionPane.OK_OPTION).startsWith("Another version"));
			assertTrue(answer(keep).startsWith("Do you wish to keep"));
			answer(JOptionPane.OK_OPTION);
			assertFalse(old.exists());
			assertTrue(new File(dir, "mods/WorldHandler-1.8-2.8.jar").isFile());
			assertEquals(keep == JOptionPane.YES_OPTION, new File(dir, "config/WorldHandler").exists());
		}
	}
	
	@Test
	public void changeFolderSetsPathAndCancelKeepsIt() throws Exception
	{
		start();
		File other = tmp.newFolder();
		press(ButtonPanel.directory);
		answer(JFileChooser.class, c -> {c.setSelectedFile(other); c.approveSelection();});
		assertEquals(other.getPath(), ButtonPanel.path.getText());
		press(ButtonPanel.directory);
		answer(JFileChooser.class, JFileChooser::cancelSelection);
		assertEquals(other.getPath(), ButtonPanel.path.getText());
	}
	
	@Test
	public void changelogShowsAndCancelCloses() throws Exception
	{
		start();
		press(ButtonPanel.changelog);
		assertTrue(answer(JOptionPane.OK_OPTION).startsWith("Changelog 1.8-2.8:"));
		assertTrue(ButtonPanel.install.isShowing());
		// Clicked and awaited on the EDT, so the frame is already hidden by the next check.
		SwingUtilities.invokeAndWait(ButtonPanel.cancel::doClick);
		assertFalse(ButtonPanel.install.isShowing());
	}
}
