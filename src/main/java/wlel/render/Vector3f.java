/*
 * Plain mutable three-float point, used for a NodeBuffer's box corners.
 */
package wlel.render;

public class Vector3f
{
	public float x;
	public float y;
	public float z;
}
