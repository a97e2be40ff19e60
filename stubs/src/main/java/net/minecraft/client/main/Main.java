/*
 * Stand-in for the game's entry point. The game dir is the working directory: the @Mod classes of
 * the jars in its mods folder are loaded and started, the player joins a small world, and a short
 * example scene prints what its frames drew.
 */
package net.minecraft.client.main;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

import org.apache.logging.log4j.LogManager;
import org.lwjgl.input.Keyboard;

public class Main
{
    public static void main(String[] args) throws Exception
    {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        List<Object> mods = new ArrayList<Object>();
        File[] jars = new File("mods").listFiles();
        for (File jar : jars == null ? new File[0] : jars)
        {
            if (jar.getName().endsWith(".jar"))
                mods.addAll(findMods(jar));
        }
        System.out.println("Mods loaded: " + mods.size());
        load(mods);

        Minecraft minecraft = Minecraft.func_71410_x();
        WorldClient world = new WorldClient();
        world.loadChunk(0, 0, new BiomeGenBase("Plains"));
        world.loadChunk(1, 0, new BiomeGenBase("Desert"));
        EntityPlayerSP player = new EntityPlayerSP("Player");
        player.field_70165_t = 8;
        player.field_70163_u = 64;
        player.field_70161_v = 8;
        minecraft.joinWorld(player, world);
        play(60, "joined the world in the Plains");
        play(80, "stayed in the Plains");
        player.field_70165_t = 24;
        player.addPotionEffect(new PotionEffect(1, 200));
        play(110, "walked into the Desert and took an effect of 200 ticks");
        play(40, "the effect's last seconds");
        minecraft.pressKey(Keyboard.KEY_V);
        play(1, "pressed V");
        GuiScreen screen = minecraft.field_71462_r;
        if (screen != null && screen.field_146292_n.size() > 2)
        {
            screen.func_146284_a(screen.field_146292_n.get(2));
            play(1, "clicked the screen's third button");
        }
        minecraft.pressKey(Keyboard.KEY_ESCAPE);
        play(1, "pressed Escape");
    }

    /** Runs that many ticks, a frame after each, and prints what the last frame drew. */
    private static void play(int ticks, String title)
    {
        List<String> drawn = null;
        for (int i = 0; i < ticks; i++)
        {
            Minecraft.func_71410_x().runTick();
            drawn = Minecraft.func_71410_x().runFrame();
        }
        System.out.println("== " + title + " (world time " + Minecraft.func_71410_x().field_71441_e.func_82737_E() + ")");
        for (String line : drawn)
            System.out.println("   " + line);
    }

    /** Creates the jar's classes that are marked with @Mod. */
    private static List<Object> findMods(File jar) throws Exception
    {
        List<Object> mods = new ArrayList<Object>();
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Main.class.getClassLoader());
        try (JarFile file = new JarFile(jar))
        {
            for (JarEntry entry : Collections.list(file.entries()))
            {
                String name = entry.getName();
                if (!name.endsWith(".class"))
                    continue;
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                if (type.isAnnotationPresent(Mod.class))
                    mods.add(type.newInstance());
            }
        }
        return mods;
    }

    /** The host's part of starting mods: pre-init, then init, each through their @Mod.EventHandler methods. */
    public static void load(List<Object> mods)
    {
        // Only pre-init and init are fired here, while Forge also runs other phases such as
        // post-init.
        for (Object mod : mods)
            EventBus.invokeAll(mod, Mod.EventHandler.class, new FMLPreInitializationEvent(LogManager.getLogger(mod.getClass().getAnnotation(Mod.class).modid())));
        for (Object mod : mods)
            EventBus.invokeAll(mod, Mod.EventHandler.class, new FMLInitializationEvent());
    }
}
