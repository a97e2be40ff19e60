/*
 * Gives FileHandler the settings file's name, folder, two header lines and its map key "settings",
 * and supplies the three defaults.
 */
package src.worldhandler.config;

import java.util.HashMap;
import java.util.Map;

import src.worldhandler.handler.FileHandler;

/** The settings file for the map "settings", in config/WorldHandler/. */
public class FileSettings extends FileHandler {

    public FileSettings()
    {
        super("settings.txt", "config/WorldHandler/", new String[] {"# World Handler settings", "# key:value"}, "settings");
    }

    @Override
    public void addKeys(Map<String, String> map)
    {
        // Defaults are built in a separate map, so keys the caller already holds keep their
        // values; biomeIndicator:false stays false and only absent keys are added.
        Map<String, String> defaults = new HashMap<String, String>();
        loadDefaultMap(defaults);
        for (String key : defaults.keySet())
        {
            if (!map.containsKey(key))
                map.put(key, defaults.get(key));
        }
    }

    @Override
    public void loadDefaultMap(Map<String, String> map)
    {
        map.put("guiEnabled", "true");
        map.put("biomeIndicator", "true");
        map.put("potionsIndicator", "true");
    }
}
