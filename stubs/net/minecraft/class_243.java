// Stand-in for the game's Vec3d.
package net.minecraft;

/**
 * No x, y or z, unlike the game's Vec3d.
 */
public class class_243 {
}
