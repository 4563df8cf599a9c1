// Stand-in for Forge.
package net.minecraftforge.network;

public enum NetworkProtocol { PLAY }
