/* Stand-in for the game's player: a name, a position and the active potion effects. */
package net.minecraft.client.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.PotionEffect;

public class EntityPlayerSP
{
    private final String name;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    private final Map<Integer, PotionEffect> effects = new LinkedHashMap<Integer, PotionEffect>();

    public EntityPlayerSP(String name)
    {
        this.name = name;
    }

    public String func_70005_c_()
    {
        return name;
    }

    public Collection<PotionEffect> func_70651_bq()
    {
        return effects.values();
    }

    public void addPotionEffect(PotionEffect effect)
    {
        effects.put(effect.func_76456_a(), effect);
    }

    /** Counts each effect down; one that runs out is removed. */
    public void tick()
    {
        effects.values().removeIf(effect -> !effect.tick());
    }
}
