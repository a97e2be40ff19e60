/*
 * Persists a string map, held in a WorldHandlerData field that is named by map and fetched by
 * reflection, to a text file of fixed header lines followed by key:value lines. loadMap fills the
 * map with defaults when it is empty, reads the file over it and hands the result to addKeys.
 * saveMap and resetMap write the map back through format. The location, header and field name live
 * in static fields, so every constructor call overwrites them and all static methods act on
 * whichever FileHandler was built last.
 */
package src.worldhandler.handler;

import java.io.File;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import src.worldhandler.interfaces.IWorldHandlerFile;
import src.worldhandler.main.WorldHandlerData;
import src.worldhandler.main.WorldHandlerMain;
import src.worldhandler.reflection.WorldHandlerReflection;
import src.worldhandler.util.UtilWorldHandler;

@SideOnly(Side.CLIENT)
public abstract class FileHandler implements IWorldHandlerFile
{
    /**
     * Maps a file name to its handler, filled by addFile and read by getClass; adding a name that
     * is already present replaces the earlier entry.
     */
    public static Map<String, IWorldHandlerFile> files = new HashMap();

    private static Formatter formatter;
    private static Scanner scanner;
    private static String filename;
    private static String path;
    private static String[] prefix;
    private static String map;

    /**
     * path is joined to filename with no separator, so it must end with one for the file to land
     * inside that directory.
     */
    public FileHandler(String filename, String path, String[] prefix, String map)
    {
        this.filename = filename;
        this.path = path;
        this.prefix = prefix;
        this.map = map;
    }

    public static void loadMap(IWorldHandlerFile file)
    {
        if (!((Map<String, String>)WorldHandlerReflection.getField(map, WorldHandlerData.class)).isEmpty())
        {
            try
            {
                // Entries read from the file are put over those already present, so keys missing
                // from the file keep their default or current values.
                scan(filename, path, prefix.length, (Map<String, String>)WorldHandlerReflection.getField(map, WorldHandlerData.class));
                file.addKeys((Map<String, String>)WorldHandlerReflection.getField(map, WorldHandlerData.class));
            }
            catch (Exception e)
            {
                // An unreadable or malformed file is rewritten from the current map contents, then
                // loading starts again; if the rewrite fails too, the map keeps what it holds.
                UtilWorldHandler.printFileException(e, file.getClass());
                try
                {
                    format(filename, path, prefix, (Map<String, String>)WorldHandlerReflection.getField(map, WorldHandlerData.class));
                }
                catch (Exception e1)
                {
                    UtilWorldHandler.printFileException(e1, file.getClass());
                    return;
                }
                loadMap(file);
            }
        }
        else
        {
            // An empty map gets the defaults and the load is repeated, which then takes the first
            // branch and reads the file.
            file.loadDefaultMap((Map<String, String>)WorldHandlerReflection.getField(map, WorldHandlerData.class));
            loadMap(file);
        }
    }

    public static void saveMap(IWorldHandlerFile file)
    {
        try
        {
            format(filename, path, prefix, (Map<String, String>)WorldHandlerReflection.getField(map, WorldHandlerData.class));
            WorldHandlerMain.LOGGER.info("New Save: " + WorldHandlerReflection.getField(map, WorldHandlerData.class));
        }
        catch (Exception e)
        {
            UtilWorldHandler.printFileException(e, file.getClass());
        }
    }

    public static void resetMap(IWorldHandlerFile file)
    {
        ((Map<String, String>)WorldHandlerReflection.getField(map, WorldHandlerData.class)).clear();
        file.loadDefaultMap((Map<String, String>)WorldHandlerReflection.getField(map, WorldHandlerData.class));
        saveMap(file);
        file.addKeys((Map<String, String>)WorldHandlerReflection.getField(map, WorldHandlerData.class));
    }

    private static void format(String file, String path, String[] prefix, Map<String, String> map) throws Exception
    {
        File dir = new File(path);
        dir.mkdirs();
        // Formatter on a file name truncates any existing file, so each call rewrites it whole,
        // with entries in the map's iteration order.
        formatter = new Formatter(path + file);
        for (int i = 0; i < prefix.length; i++)
        {
            formatter.format("%s\n", prefix[i]);
        }
        for (String key : map.keySet())
        {
            formatter.format("%s\n", key + ":" + map.get(key));
        }
        formatter.close();
    }

    private static void scan(String file, String path, int prefixLength, Map<String, String> map) throws Exception
    {
        scanner = new Scanner(new File(path + file));
        // Skips as many lines as format wrote header lines; a file with fewer lines throws
        // NoSuchElementException, which sends loadMap into its rewrite path.
        for (int i = 0; i < prefixLength; i++)
        {
            scanner.nextLine();
        }
        try
        {
            while (scanner.hasNext())
            {
                String line = scanner.nextLine();
                String[] parts = line.split(":");
                // A line such as ":b" is skipped, while "a:" or a line without a colon splits to
                // one part and throws ArrayIndexOutOfBoundsException, handled by loadMap; "a:b"
                // stores a mapped to b.
                if (!parts[0].equals("") && !parts[1].equals(""))
                    map.put(parts[0], parts[1]);
            }
        }
        finally
        {
            scanner.close();
        }
    }

    public static String getFilename(IWorldHandlerFile file)
    {
        return filename;
    }

    public static String getPath(IWorldHandlerFile file)
    {
        return path;
    }

    public static String[] getPrefix(IWorldHandlerFile file)
    {
        return prefix;
    }

    public static Map<String, String> getMap(IWorldHandlerFile file)
    {
        return (Map<String, String>)WorldHandlerReflection.getField(map, WorldHandlerData.class);
    }

    public static IWorldHandlerFile getClass(String fileName)
    {
        return files.get(fileName);
    }

    public static void addFile(String fileName, IWorldHandlerFile file)
    {
        files.put(fileName, file);
    }
}
