/* Stand-in for Forge's client-only mark; no effect at run time. */
package net.minecraftforge.fml.relauncher;

public @interface SideOnly
{
    Side value();
}
