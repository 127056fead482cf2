/*
 * Item form of the transmitter and receiver blocks. Its name comes from the block's name without
 * its first five characters. One icon, registered from "wlel:" plus the trimmed item name, is
 * returned by all four icon getters, whatever the stack, meta or pass.
 */
package wlel.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemNode extends ItemBlock
{
	public ItemNode(Block block)
	{
		super(block);
		// The func_149739_a() string must have at least five characters or substring throws; its
		// first five characters are replaced by "item".
		this.func_77655_b("item" + block.func_149739_a().substring(5));
	}

    @SideOnly(Side.CLIENT)
    @Override
    public int func_94901_k()
    {
        return 1;
    }
    
    @Override
    public void func_94581_a(IIconRegister ir)
    {
    	// Trims five characters from func_77658_a() as well, so the icon path follows the name set
    	// in the constructor.
    	this.field_77791_bV = ir.func_94245_a("wlel:" + this.func_77658_a().substring(5));
    }

    @Override
    public IIcon getIcon(ItemStack stack, int pass)
    {
        return this.field_77791_bV;
    }

    @Override
    public IIcon func_77617_a(int meta) {
        return this.field_77791_bV;
	}

    @Override
	public IIcon func_77618_c(int meta, int pass) {
        return this.field_77791_bV;
	}

    @Override
	public IIcon getIcon(ItemStack stack, int pass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
        return this.field_77791_bV;
	}
}
