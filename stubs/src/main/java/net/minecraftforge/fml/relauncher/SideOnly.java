package net.minecraftforge.fml.relauncher;

/** Stand-in for Forge's client-only mark; no effect at run time. */
public @interface SideOnly
{
    Side value();
}
