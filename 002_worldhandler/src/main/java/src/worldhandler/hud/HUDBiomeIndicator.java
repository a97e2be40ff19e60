/*
 * Shows the name of the biome under the player as large centred text that fades in, stays, then
 * fades out. Each render resolves the biome name, drops names caught by the black list unless the
 * white list exempts them, and applies renames. A changed name starts a new display cycle by
 * storing the world time in timeStamp. The text's alpha is then derived from the ticks elapsed
 * since that stamp.
 */
package src.worldhandler.hud;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import src.worldhandler.interfaces.IWorldHandlerHUD;
import src.worldhandler.main.WorldHandlerData;

@SideOnly(Side.CLIENT)
public class HUDBiomeIndicator implements IWorldHandlerHUD {

    /**
     * World time at which displayBiome last changed; it starts at 0, so the first delta equals the
     * current world time.
     */
    private static double timeStamp;

    /**
     * One cycle lasts alphaTicks + solidTicks + alphaTicks = 120 ticks: fade in over 0–20, opaque
     * up to 100, fade out up to 120.
     */
    private static final double solidTicks = 80;
    private static final double alphaTicks = 20;

    private static String displayBiome = "Biome Indicators";

    /**
     * Black list keys are substrings tested with contains; white list and replace list keys are
     * whole names compared ignoring case. Only the keys of the first two maps matter.
     */
    private static Map blackList = new HashMap();
    private static Map whiteList = new HashMap();
    private static Map replaceList = new HashMap();

    public HUDBiomeIndicator() {
        blackList.put("River", "");
        blackList.put("Beach", "");
        blackList.put("Deep", "");
        blackList.put("Edge", "");
        blackList.put("Plateau", "");
        blackList.put("Bryce", "");
        blackList.put("Shore", "");
        blackList.put("Sunflower", "");
        blackList.put("Hills", "");
        blackList.put(" F", "");
        blackList.put(" M", "");
        blackList.put("+", "");

        whiteList.put("Roofed Forest", "");
        whiteList.put("Extreme Hills", "");

        replaceList.put("MushroomIsland", "Mushroom Island");
    }

    @Override
    public void render() {
        // Coordinates are floored so negative positions map to the block the player stands in,
        // e.g. -0.5 becomes -1.
        int posX = MathHelper.func_76128_c(Minecraft.func_71410_x().field_71439_g.field_70165_t);
        int posY = MathHelper.func_76128_c(Minecraft.func_71410_x().field_71439_g.field_70163_u);
        int posZ = MathHelper.func_76128_c(Minecraft.func_71410_x().field_71439_g.field_70161_v);
        final BlockPos pos = new BlockPos(posX, posY, posZ);

        if (Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71441_e.func_175667_e(pos))
        {
            Chunk chunk = Minecraft.func_71410_x().field_71441_e.func_175726_f(pos);
            String biome = chunk.func_177411_a(pos, Minecraft.func_71410_x().field_71441_e.func_72959_q()).field_76791_y;
            boolean isBlackListed = false;
            // The first black key found in the name decides the result. Roofed Forest contains "
            // F" but is cleared by its exact white list entry, as Extreme Hills is for "Hills".
            blackListSearch:
            for (Object blackKey : blackList.keySet())
            {
                if (biome.contains(blackKey.toString()))
                {
                    isBlackListed = true;
                    for (Object whiteKey : whiteList.keySet())
                    {
                        if (biome.equalsIgnoreCase(whiteKey.toString()))
                        {
                            isBlackListed = false;
                            break blackListSearch;
                        }
                    }
                    break blackListSearch;
                }
            }
            // Renaming runs after the black list check, so that check sees the name as the world
            // reports it, e.g. MushroomIsland.
            for (Object replaceKey : replaceList.keySet())
            {
                if (biome.equalsIgnoreCase(replaceKey.toString()))
                {
                    biome = replaceList.get(replaceKey).toString();
                    break;
                }
            }
            final int deltaTime = (int) (Minecraft.func_71410_x().field_71441_e.func_82737_E() - timeStamp);
            // A new name is taken only after the previous cycle has fully ended (more than 120
            // ticks), so biomes passed through while a name is showing are not shown. A negative
            // delta means a world with an earlier time was joined, so the old cycle is over.
            if (!isBlackListed && !displayBiome.equals(biome) && (deltaTime > solidTicks + alphaTicks * 2 || deltaTime < 0))
            {
                displayBiome = biome;
                timeStamp = Minecraft.func_71410_x().field_71441_e.func_82737_E();
            }
            // deltaTime was computed before any restart above, so a cycle started in this call is
            // first drawn on the next render.
            if (deltaTime < solidTicks + alphaTicks * 2)
            {
                ScaledResolution resolution = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // Offsets are in scaled units, half the text width left and half the font height
                // plus 6 up, so after the 4x scale the text is centred on a point 24 pixels above
                // the screen centre.
                int displayWidth = fontRenderer.func_78256_a(displayBiome) / -2;
                int displayHeight = fontRenderer.field_78288_b / -2 - 6;
                GL11.glPushMatrix();
                GL11.glTranslatef(width / 2, height / 2, 0);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glScalef(4F, 4F, 4F);
                // At deltaTime 0 none of the three branches draws, so a cycle shows nothing in its
                // first tick.
                if (deltaTime <= alphaTicks && deltaTime > 0)
                {
                    // Alpha grows with deltaTime and goes into the top byte: at 10 ticks, 255 * 10
                    // / 20 gives 127, and 0x01FFFFFF + (127 << 24) = 0x80FFFFFF.
                    fontRenderer.func_175063_a(displayBiome, displayWidth, displayHeight, 0x1FFFFFF + ((int) (255F * (float) (deltaTime / alphaTicks)) << 24));
                }
                if (deltaTime >= alphaTicks && deltaTime <= solidTicks + alphaTicks)
                {
                    fontRenderer.func_175063_a(displayBiome, displayWidth, displayHeight, 0xffffff);
                }
                if (deltaTime <= alphaTicks * 2 + solidTicks && deltaTime > alphaTicks + solidTicks)
                {
                    // Alpha falls from opaque: at 110 ticks, (110 - 20 - 80) / 20 = 0.5 gives 127,
                    // and 0xFFFFFFFF - (127 << 24) = 0x80FFFFFF.
                    fontRenderer.func_175063_a(displayBiome, displayWidth, displayHeight, 0xffffffff - ((int) (255F * (float) ((deltaTime - alphaTicks - solidTicks) / alphaTicks)) << 24));
                }
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }
        }
    }

    @Override
    public void clientTick() {}

    @Override
    public boolean shouldRender() {
        // parseBoolean makes any text other than "true", ignoring case, hide the indicator.
        return Boolean.parseBoolean(WorldHandlerData.settings.get("biomeIndicator").toString());
    }
}
