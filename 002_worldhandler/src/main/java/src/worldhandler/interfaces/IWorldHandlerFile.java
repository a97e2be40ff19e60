package src.worldhandler.interfaces;

import java.util.Map;

public interface IWorldHandlerFile {

    /** Adds the keys that the map lacks, with their default values. */
    void addKeys(Map<String, String> map);

    void loadDefaultMap(Map<String, String> map);
}
