/*
 * Draws a transmitter or receiver node from its pre-baked NodeBuffer. It binds the node texture,
 * moves to the tile's render position and undoes its GL changes afterwards.
 */
package wlel.render;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import wlel.tile.TileEntityReceiver;

public class TileEntityNodeRenderer extends TileEntitySpecialRenderer
{
	private ResourceLocation texture = new ResourceLocation("wlel", "textures/model/node.png");
	
	@Override
	public void func_147500_a(TileEntity te, double translationX, double translationY, double translationZ, float partialTicks) {
		func_147499_a(this.texture);
		
		GL11.glTranslated(translationX, translationY, translationZ);
		// With culling off, faces show from both sides.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_LIGHTING);
		
		Tessellator t = Tessellator.field_78398_a;
		int r = 0;
		
		if(te instanceof TileEntityReceiver)
			r = 1;
		
		t.func_78382_b();
		// Metadata (facing 0 to 5) times two, plus one for a receiver, picks the buffer; for
		// example, a receiver with metadata 3 uses index 7.
		NodeBuffer.nodeBuffers[te.func_145832_p() * 2 + r].render();
		t.func_78381_a();
		
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_CULL_FACE);
		// No matrix push or pop is used, so translating back restores the position for whatever
		// renders next.
		GL11.glTranslated(-translationX, -translationY, -translationZ);
	}
}
