// Stand-in for the game's PlayerEntity.
package net.minecraft;

/**
 * Concrete with a no-arg constructor; the game's PlayerEntity is abstract.
 */
public class class_1657 extends class_1297 {
}
