/* Stand-in for the game's resource name, "domain:path"; the file is assets/domain/path. */
package net.minecraft.util;

public class ResourceLocation
{
    private final String name;

    public ResourceLocation(String name)
    {
        this.name = name.contains(":") ? name : "minecraft:" + name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
