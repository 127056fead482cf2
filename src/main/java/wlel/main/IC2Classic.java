package wlel.main;

import cpw.mods.fml.common.Loader;

/**
 * IC2 Classic registers itself with FML under its own mod id, beside or instead of IC2.
 */
public class IC2Classic
{
	/**
	 * Only the Classic id counts; IC2 alone gives false.
	 */
	public static boolean isIc2ClassicLoaded() {
		return Loader.isModLoaded("IC2-Classic-Spmod");
	}
}
