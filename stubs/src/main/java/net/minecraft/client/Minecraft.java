/* Stand-in for the game: one running client with its player, world, screen, key bindings and frames. */
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

public class Minecraft
{
    private static final Minecraft instance = new Minecraft();
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public boolean field_71415_G;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    public final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x()
    {
        return instance;
    }

    public TextureManager func_110434_K()
    {
        return textureManager;
    }

    /** Opens the screen, or with null closes it and gives the game focus back while in a world. */
    public void func_147108_a(GuiScreen screen)
    {
        field_71462_r = screen;
        field_71415_G = screen == null && field_71441_e != null;
        if (screen != null)
        {
            ScaledResolution resolution = new ScaledResolution(this, field_71443_c, field_71440_d);
            screen.field_146297_k = this;
            screen.field_146289_q = field_71466_p;
            screen.field_146294_l = resolution.func_78326_a();
            screen.field_146295_m = resolution.func_78328_b();
            screen.field_146292_n.clear();
            screen.func_73866_w_();
        }
    }

    public void joinWorld(EntityPlayerSP player, WorldClient world)
    {
        field_71439_g = player;
        field_71441_e = world;
        func_147108_a(null);
    }

    /** One game tick: the world's clocks and the player's effects advance. */
    public void runTick()
    {
        field_71441_e.tick();
        field_71439_g.tick();
    }

    /** One frame; the world is drawn between the two render ticks, over what came before it. */
    public List<String> runFrame()
    {
        Gui.drawn.clear();
        FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent());
        Gui.drawn.clear();
        FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent());
        if (field_71462_r != null)
            field_71462_r.func_73863_a(0, 0, 0F);
        return Gui.drawn;
    }

    /** A key press goes to the open screen (Escape closes it), else to the key bindings on that key. */
    public void pressKey(int keyCode)
    {
        if (field_71462_r != null)
        {
            if (keyCode == Keyboard.KEY_ESCAPE)
                func_147108_a(null);
            return;
        }
        for (KeyBinding binding : keyBindings)
        {
            if (binding.keyCode == keyCode)
                binding.press();
        }
        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    }
}
