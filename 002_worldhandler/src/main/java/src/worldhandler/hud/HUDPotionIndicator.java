/*
 * Draws the player's active effects as a stack of icons in the bottom right corner, each with a
 * small bar showing how much of its duration is left and a countdown digit in its last 60 ticks.
 * potionDuration keeps the longest duration seen per effect id as the bar's full length.
 * clientTick marks the list non-empty once effects appear and clears those durations when none
 * remain.
 */
package src.worldhandler.hud;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import src.worldhandler.interfaces.IWorldHandlerHUD;
import src.worldhandler.main.WorldHandlerData;

@SideOnly(Side.CLIENT)
public class HUDPotionIndicator implements IWorldHandlerHUD {

    /**
     * Keyed by effect id; an entry is replaced when a larger duration shows up, as when an effect
     * is reapplied, and removed once the remaining duration reaches 0.
     */
    private static Map potionDuration = new HashMap();
    private static boolean isEmpty = true;

    @Override
    public void render() {
        if (!isEmpty)
        {
            ScaledResolution resolution = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
            int x = resolution.func_78326_a() - 28;
            int y = resolution.func_78328_b() - 29;
            int row = 0;
            ResourceLocation texture = new ResourceLocation("textures/gui/container/inventory.png");
            Gui screen = new Gui();
            Iterator iterator = Minecraft.func_71410_x().field_71439_g.func_70651_bq().iterator();
            while (iterator.hasNext())
            {
                // Every fifth effect starts a new column 20 pixels further left, and y moves back
                // down by 100, the five 20-pixel steps of the previous column. Rows 0–4 sit from
                // height - 29 up to height - 109, and row 5 returns to height - 29.
                if (row == 5 || row == 10 || row == 15)
                {
                    x -= 20;
                    y += 100;
                }
                row++;
                PotionEffect potionEffect = (PotionEffect) iterator.next();
                Potion potion = Potion.field_76425_a[potionEffect.func_76456_a()];
                GL11.glColor4f(1F, 1F, 1F, 1F);
                GL11.glDisable(GL11.GL_LIGHTING);
                Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
                if (potion.func_76400_d())
                {
                    int statusIconIndex = potion.func_76392_e();
                    // Status icons form a grid 8 cells wide of 18-pixel cells starting at v 198 of
                    // inventory.png; index 10 gives u 36, v 216.
                    screen.func_73729_b(x + 6, y + 7, statusIconIndex % 8 * 18, 198 + statusIconIndex / 8 * 18, 18, 18);
                }
                else
                {
                    screen.func_73729_b(x + 6, y + 7, 18, 216, 18, 18);
                }
                if (!potionDuration.containsKey(potionEffect.func_76456_a()))
                    potionDuration.put(potionEffect.func_76456_a(), potionEffect.func_76459_b());
                try
                {
                    if (Integer.parseInt(potionDuration.get(potionEffect.func_76456_a()).toString()) < potionEffect.func_76459_b())
                        potionDuration.put(potionEffect.func_76456_a(), potionEffect.func_76459_b());
                }
                catch (Exception e) {}
                // The bar's texture offset grows in steps of 2 as the effect runs down: 50 of 100
                // ticks left gives (14 - 7) * 2 = 14, so the 15x2 strip is read from v 46 of the
                // icons texture.
                int iconHeight = (14 - (int) (14 * (potionEffect.func_76459_b() / Float.parseFloat(potionDuration.get(potionEffect.func_76456_a()).toString())))) * 2;
                if (potionEffect.func_76459_b() <= 0)
                    potionDuration.remove(potionEffect.func_76456_a());
                // At 20 ticks per second the digits 1, 2 and 3 count down the seconds left; above
                // 60 ticks no digit is drawn.
                if (potionEffect.func_76459_b() <= 20)
                    fontRenderer.func_175063_a("1", x + 12, y + 13, 0xE0E0E0);
                else if (potionEffect.func_76459_b() <= 40)
                    fontRenderer.func_175063_a("2", x + 12, y + 13, 0xE0E0E0);
                else if (potionEffect.func_76459_b() <= 60)
                    fontRenderer.func_175063_a("3", x + 12, y + 13, 0xE0E0E0);

                Minecraft.func_71410_x().func_110434_K().func_110577_a(WorldHandlerData.icons);
                screen.func_73729_b(x + 6 + 2, y + 7 + 15, 0, 32 + iconHeight, 15, 2);

                y -= 20;
            }
        }
    }

    @Override
    public void clientTick()
    {
        try
        {
            // Any exception, such as when no player exists yet, is ignored and leaves both fields
            // as they were.
            if (!Minecraft.func_71410_x().field_71439_g.func_70651_bq().isEmpty())
                isEmpty = false;
            else
                potionDuration.clear();
        }
        catch (Exception e) {}
    }

    @Override
    public boolean shouldRender() {
        return Boolean.parseBoolean(WorldHandlerData.settings.get("potionsIndicator").toString());
    }
}
