/*
 * Holds the baked geometry for the node model: twelve buffers, each with 24 vertices of five
 * floats plus a bounding box. The static block reads all twelve in order from two classpath
 * resources, so both files must list the buffers in the same order. TileEntityNodeRenderer picks a
 * buffer by metadata and tile type and feeds it to the Tessellator. The server proxy calls
 * cleanUpServer to drop the vertex arrays.
 */
package wlel.render;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import net.minecraft.client.renderer.Tessellator;

public class NodeBuffer
{
	/**
	 * 120 floats are 24 vertices of five floats each; loadVertex fills them from 480 bytes, 4 per
	 * float.
	 */
	private float[] vertexBuffer = new float[120];
	private static float PIXEL_SIZE = 1F / 16F;
	
	private Vector3f max = new Vector3f();
	private Vector3f min = new Vector3f();
	
	/**
	 * The index is facing times 2, plus 1 for a receiver, so each facing's transmitter and
	 * receiver buffers sit side by side.
	 */
	public static NodeBuffer[] nodeBuffers = new NodeBuffer[12]; // 6 senders 6 receivers
	
	static {
		try {
			InputStream nb = NodeBuffer.class.getClassLoader().getResourceAsStream("assets/wlel/nodebuffers.vertexData");
			InputStream bb = NodeBuffer.class.getClassLoader().getResourceAsStream("assets/wlel/boundboxes.vertexData");
			
			// Each pass reads the next 480 vertex bytes and the next 24 box bytes from the shared
			// streams, so buffer i gets the i-th record of each file.
			for(int i = 0; i < 12; i++) {
				nodeBuffers[i] = new NodeBuffer();
				
				nodeBuffers[i].loadVertex(nb);
				nodeBuffers[i].loadBoundBox(bb);
			}
			
			nb.close();
			bb.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * After this, render throws on any buffer, so this must only run where nothing renders.
	 */
	public static void cleanUpServer() {
		for(NodeBuffer nb : nodeBuffers) {
			nb.clear();
		}
	}
	
	public NodeBuffer() {
	}
	
	public void clear() {
		vertexBuffer = null;
	}
	
	public Vector3f getMin() {
		return min;
	}
	
	public Vector3f getMax() {
		return max;
	}
	
	/**
	 * Adds vertices to the Tessellator in groups of five floats; the caller must start and finish
	 * the draw around this call.
	 */
	public void render() {
		Tessellator t = Tessellator.field_78398_a;
		
		for(int i = 0; i < vertexBuffer.length; i += 5) {
			t.func_78374_a(
					vertexBuffer[i],
					vertexBuffer[i + 1],
					vertexBuffer[i + 2],
					vertexBuffer[i + 3],
					vertexBuffer[i + 4]);
		}
	}
	
	public void loadVertex(InputStream is) {
		byte[] buffer = new byte[480];
		
		try {
			// A single read may return fewer bytes, so read on until the buffer is full.
			new DataInputStream(is).readFully(buffer);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		
		// ByteBuffer reads big-endian by default, so the resource must store its floats in that
		// byte order.
		ByteBuffer bb = ByteBuffer.allocate(480);
		bb.put(buffer);
		// Rewinding makes getFloat start at byte 0.
		bb.position(0);
		
		for(int i = 0; i < 120; i++)
			vertexBuffer[i] = bb.getFloat();
	}
	
	public void loadBoundBox(InputStream is) {
		byte[] buffer = new byte[24];
		
		try {
			new DataInputStream(is).readFully(buffer);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		
		ByteBuffer bb = ByteBuffer.allocate(24);
		bb.put(buffer);
		bb.position(0);
		
		// Six floats: the min corner x, y, z, then the max corner.
		min.x = bb.getFloat();
		min.y = bb.getFloat();
		min.z = bb.getFloat();
		max.x = bb.getFloat();
		max.y = bb.getFloat();
		max.z = bb.getFloat();
	}
}
