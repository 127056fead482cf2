/*
 * Mod entry point: it reads the config, registers blocks, items, tile entities and a world-unload
 * handler, then adds recipes and render setup in the later load phases. Forge calls preInit, init
 * and postInit in that order. So the config fields are set before init runs, and recipes are added
 * only after the blocks and items they use exist. The side-specific proxy chosen by @SidedProxy
 * does the client-only or server-only work.
 */
package wlel.main;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

import wlel.blocks.BlockRegistry;
import wlel.event.WorldUnloadEventHandler;
import wlel.item.ItemRegistry;
import wlel.network.CommonProxy;
import wlel.tile.TileEntityEMFS;
import wlel.tile.TileEntityReceiver;
import wlel.tile.TileEntityTransmitter;

/**
 * required-after makes Forge refuse to start without IC2 and load this mod after it.
 */
@Mod(modid = WirelessElectricity.MODID, name = WirelessElectricity.NAME, version = "0.2.0",
		dependencies = "required-after:IC2")
public class WirelessElectricity
{
	public static final String MODID = "wlel";
    public static final String NAME = "Wireless Electricity";
    
    @Mod.Instance
    public static WirelessElectricity instance;
    
    @SidedProxy(
    		clientSide = "wlel.network.ClientProxy",
    		serverSide = "wlel.network.ServerProxy"
    		)
    public static CommonProxy proxy;
    
    /**
     * These limits are filled from the config in preInit. maxPackets and maxEuPerPacket only shape
     * the receiver's IC2 packet output.
     */
    public static int maxPackets;
    public static int maxEuPerPacket;
    public static int maxEupt;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {    	
    	Configuration c = new Configuration(e.getSuggestedConfigurationFile());
    	c.load();
    	
    	final String GEN = "general";
    	final String CLASSIC = "ic2_classic";
    	
    	c.setCategoryComment(CLASSIC, "These settings only apply to IC2 Classic");
    	
    	// Default 16384, kept within 0 to Integer.MAX_VALUE. TileEntityNode copies it into
    	// MAX_STORAGE, the EU buffer size of each node.
    	maxEupt = c.getInt("maxEupt", GEN, 16384, 0, Integer.MAX_VALUE, "max eu/t output per reciver");
    	
    	// Both IC2 Classic limits are kept within 1 to 1<<14, which is 16384.
    	maxPackets = c.getInt(
    			"maxPackets",
    			CLASSIC,
    			512,
    			1,
    			1<<14,
    			"max # of packets per tick per receiver"
    			);
    	
    	maxEuPerPacket = c.getInt(
    			"maxEuPerPacket",
    			CLASSIC,
    			32,
    			1,
    			1<<14,
    			"max eu per packet"
    			);
    	
    	// Saving writes back any entry that was missing, so a first run leaves a complete config
    	// file.
    	c.save();
    	
    	BlockRegistry.registerBlocks();
    	ItemRegistry.registerItems();
    	// Renderers are bound before any tile entity can render; only ClientProxy does anything
    	// here.
    	proxy.registerTileEntityRenderers();
    	
    	// These string IDs are saved with placed tiles, so changing them breaks existing worlds.
    	GameRegistry.registerTileEntity(TileEntityReceiver.class, MODID + ":receiver");
    	GameRegistry.registerTileEntity(TileEntityTransmitter.class, MODID + ":transmitter");
    	GameRegistry.registerTileEntity(TileEntityEMFS.class, MODID + ":emfs");
    	
    	MinecraftForge.EVENT_BUS.register(new WorldUnloadEventHandler());
    }
	    
    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
    	CraftingRegistry.registerRecipes();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
    	proxy.registerRenderInformation();
    }
}
