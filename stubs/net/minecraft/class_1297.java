// Stand-in for the game's Entity.
package net.minecraft;

public class class_1297 {
    /**
     * Public here, but protected in the game's Entity.
     */
    public static final class_2940<Byte> field_5990 = new class_2940<>();
}
